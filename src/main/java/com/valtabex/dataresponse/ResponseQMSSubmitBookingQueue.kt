package com.valtabex.dataresponse

/**
 * The reply of taking, submitting or looking up a True QMS queue or booking.
 */
class ResponseQMSSubmitBookingQueue : ReturnResponse()
