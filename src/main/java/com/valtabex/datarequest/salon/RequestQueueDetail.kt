package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon ReqQueueDetail and CancelQueue: the queue shown or cancelled.
 */
data class RequestQueueDetail(
        var queue_code: String = ""
) : Serializable
