package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A date the park can be booked on (yyyy-MM-dd).
 */
data class LstParkDate(
    var date: String = ""
) : Serializable
