package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Queue/ReqMyQueueList: the language of the answer.
 */
data class RequestGateMyQueueList(
        var lang: String = ""
) : Serializable
