package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon ReqTimeList: the board, staff member and date whose times are listed.
 */
data class RequestReqTimeList(
        var board_token: String = "",
        var staff_code: String = "",
        var reserve_date: String = ""
) : Serializable
