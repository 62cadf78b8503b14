package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Master/ReqReason: the board whose cancel reasons are listed.
 */
data class RequestCounterServiceReason(
        var board_token: String = ""
) : Serializable
