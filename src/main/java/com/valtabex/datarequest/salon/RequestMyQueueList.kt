package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon ReqMyQueueList: the language of the answer.
 */
data class RequestMyQueueList(
        var lang: String = ""
) : Serializable
