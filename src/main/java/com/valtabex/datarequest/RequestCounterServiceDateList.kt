package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Master/ReqDateList: the board and service whose dates are listed.
 */
data class RequestCounterServiceDateList(
        var board_token: String = "",
        var service_code: String = ""
) : Serializable
