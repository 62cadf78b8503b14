package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Master/ReqTimeList: the board, channel and date whose times are listed.
 */
data class RequestGateTimeList(
        var board_token: String = "",
        var channel_code: String = "",
        var date: String = ""
) : Serializable
