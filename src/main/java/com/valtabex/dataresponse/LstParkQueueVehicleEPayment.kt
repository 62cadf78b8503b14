package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A vehicle on a paid park ticket and its fee.
 */
data class LstParkQueueVehicleEPayment(
    var vehicle_name: String = "",
    var price: Double = 0.0
) : Serializable
