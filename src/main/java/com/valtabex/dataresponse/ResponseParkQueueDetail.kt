package com.valtabex.dataresponse

/**
 * The detail reply of a park ticket booked without payment.
 */
class ResponseParkQueueDetail : Response_Return()
