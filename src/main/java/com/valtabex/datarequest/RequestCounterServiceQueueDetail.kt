package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Queue/ReqQueueDetail: the queue shown.
 */
data class RequestCounterServiceQueueDetail(
        var queue_code: String = ""
) : Serializable
