package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Dopa/ReqVaccineInformation: the identity card looked up.
 */
data class RequestDopaVaccineInfo(
        var id_card: String = ""
) : Serializable
