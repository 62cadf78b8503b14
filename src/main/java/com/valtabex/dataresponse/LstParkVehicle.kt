package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A vehicle type of a park without payment.
 */
data class LstParkVehicle(
    var vehicle_code: String = "",
    var vehicle_name: String = ""
) : Serializable
