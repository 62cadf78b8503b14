package com.valtabex.dataresponse

/**
 * The reply of taking, submitting or looking up a True QMS queue or booking: the queue itself.
 */
class ResponseQMSSubmitBookingQueue(
    var queue_info: QueueInfo = QueueInfo()
) : ReturnResponse()
