package com.valtabex.datarequest

import java.io.Serializable

/**
 * One vehicle of a park booking paid online: the vehicle type, its plate and its price.
 */
data class LstReserveVehicleEPayment(
        var vehicle_code: String = "",
        var car_no: String = "",
        var price: Double = 0.0
) : Serializable
