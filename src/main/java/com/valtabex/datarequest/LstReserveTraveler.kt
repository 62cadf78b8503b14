package com.valtabex.datarequest

import java.io.Serializable

/**
 * One traveler of a park booking without payment: the traveler type and the full name.
 */
data class LstReserveTraveler(
        var traveler_code: String = "",
        var full_name: String = ""
) : Serializable
