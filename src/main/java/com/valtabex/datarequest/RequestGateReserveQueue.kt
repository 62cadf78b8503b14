package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Queue/ReserveQueue: a slot at a gate for a vehicle.
 */
data class RequestGateReserveQueue(
        var board_token: String = "",
        var channel_code: String = "",
        var reserve_date: String = "",
        var reserve_time: String = "",
        var vehicle_code: String = "",
        var car_no: String = ""
) : Serializable
