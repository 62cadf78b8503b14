package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A traveler type of a park without payment; traveler_code is sent with each traveler.
 */
data class LstParkTrelever(
    var traveler_code: String = "",
    var traveler_name: String = ""
) : Serializable
