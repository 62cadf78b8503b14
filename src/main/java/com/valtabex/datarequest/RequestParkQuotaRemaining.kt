package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of the park quota check: the board, channel and date whose remaining places are asked for.
 */
data class RequestParkQuotaRemaining(
        var board_token: String = "",
        var channel_code: String = "",
        var date: String = ""
) : Serializable
