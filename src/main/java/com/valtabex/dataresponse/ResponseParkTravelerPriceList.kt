package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The traveler types and prices of a paid park on one date.
 */
data class ResponseParkTravelerPriceList(
    var lstTraveler: ArrayList<LstTraveler> = arrayListOf<LstTraveler>()
) : ReturnResponse()
