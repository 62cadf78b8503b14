package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The traveler types of a park without payment.
 */
data class ResponseParkTraveler(
    var lstTraveler: ArrayList<LstParkTrelever> = arrayListOf<LstParkTrelever>()
) : Response_Return()
