package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Master/ReqServiceList: the board whose services are listed.
 */
data class RequestCounterServiceServiceList(
        var board_token: String = ""
) : Serializable
