package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon ReqDateList: the board and staff member whose dates are listed.
 */
data class RequestReqDateList(
        var board_token: String = "",
        var staff_code: String = ""
) : Serializable
