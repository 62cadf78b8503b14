package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A traveler already reserved on a park ticket.
 */
data class LstParkReserveTraveler(
    var traveler_code: String = "",
    var full_name: String = ""
) : Serializable
