package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Queue/CancelQueue: the queue cancelled and why.
 */
data class RequestCounterServiceCancelQueue(
        var queue_code: String = "",
        var reason_code: String = ""
) : Serializable
