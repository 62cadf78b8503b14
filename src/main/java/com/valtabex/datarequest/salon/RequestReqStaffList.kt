package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon ReqStaffList: the board and the services the staff listed must give.
 */
data class RequestReqStaffList(
        var board_token: String = "",
        var lstService: ArrayList<String> = ArrayList()
) : Serializable
