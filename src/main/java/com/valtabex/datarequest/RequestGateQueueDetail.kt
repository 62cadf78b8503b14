package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Queue/ReqQueueDetail: the queue shown.
 */
data class RequestGateQueueDetail(
        var queue_code: String = ""
) : Serializable
