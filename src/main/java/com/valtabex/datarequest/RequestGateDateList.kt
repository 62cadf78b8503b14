package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Master/ReqDateList: the board and channel whose dates are listed.
 */
data class RequestGateDateList(
        var board_token: String = "",
        var channel_code: String = ""
) : Serializable
