package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The vehicle types and fees of a paid park on one date.
 */
data class ResponseParkVehiclePriceList(
    var lstVehicle: ArrayList<LstVehicle> = arrayListOf<LstVehicle>()
) : ReturnResponse()
