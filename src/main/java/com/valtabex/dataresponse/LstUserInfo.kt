package com.valtabex.dataresponse

import java.io.Serializable

/**
 * One check of the user's identity at the gate: its name and whether it passed.
 */
data class LstUserInfo(
    var name: String = "",
    var result: Boolean = false
) : Serializable
