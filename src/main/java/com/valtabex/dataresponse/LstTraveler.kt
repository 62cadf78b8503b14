package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A traveler type of a paid park, with its price; foreigners pay other vehicle rates.
 */
data class LstTraveler(
    var traveler_code: String = "",
    var traveler_name: String = "",
    var price: Double = 0.0,
    var discount_price: Double = 0.0,
    var is_foreigner: Boolean = false
) : Serializable
