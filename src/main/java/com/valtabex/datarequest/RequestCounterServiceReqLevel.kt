package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Queue/ReqLevel: the board whose service levels are listed.
 */
data class RequestCounterServiceReqLevel(
        var board_token: String = ""
) : Serializable
