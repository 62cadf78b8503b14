package com.valtabex.dataresponse

/**
 * The reply listing the vehicle types of gate bookings.
 */
class ResponseGateVehicle(
    var lstVehicle: ArrayList<LstVehicle> = arrayListOf()
) : Response_Return()
