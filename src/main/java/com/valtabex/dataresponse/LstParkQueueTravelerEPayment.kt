package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A traveler on a paid park ticket; card, phone and disease are empty when not given.
 */
data class LstParkQueueTravelerEPayment(
    var traveler_name: String = "",
    var full_name: String = "",
    var price: Double = 0.0,
    var card_no: String = "",
    var mobile_no: String = "",
    var personal_disease: String = ""
) : Serializable
