package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Queue/ReqMyQueueList: the language of the answer.
 */
data class RequestCounterServiceMyQueueList(
        var lang: String = ""
) : Serializable
