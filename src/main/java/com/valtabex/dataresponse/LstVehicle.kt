package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A vehicle type of a paid park and its fee.
 */
data class LstVehicle(
    var vehicle_code: String = "",
    var vehicle_name: String = "",
    var price: Double = 0.0
) : Serializable
