package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A visiting slot of the park.
 */
data class LstParkTime(
    var start_time: String = "",
    var end_time: String = ""
) : Serializable
