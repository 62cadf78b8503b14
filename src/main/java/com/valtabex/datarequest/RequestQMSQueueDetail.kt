package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/GetQueueDetail: the queue shown.
 */
data class RequestQMSQueueDetail(
        var queue_id: String = ""
) : Serializable
