package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Master/ReqTimeList: the board, service and date whose times are listed.
 */
data class RequestCounterServiceTimeList(
        var board_token: String = "",
        var service_code: String = "",
        var queue_date: String = ""
) : Serializable
