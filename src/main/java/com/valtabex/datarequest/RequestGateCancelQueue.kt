package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Queue/CancelQueue: the queue cancelled.
 */
data class RequestGateCancelQueue(
        var queue_code: String = ""
) : Serializable
