package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The vehicle types of a park without payment.
 */
data class ResponseParkVehicle(
    var lstVehicle: ArrayList<LstParkVehicle> = arrayListOf<LstParkVehicle>()
) : Response_Return()
