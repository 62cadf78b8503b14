package com.valtabex.datarequest

import java.io.Serializable

/**
 * One traveler of a park booking paid online: the traveler type, full name, passport or card
 * number, phone, a declared illness, and the price and discount of that traveler type.
 */
data class LstReserveTravelerEPayment(
        var traveler_code: String = "",
        var full_name: String = "",
        var card_no: String = "",
        var mobile_no: String = "",
        var personal_disease: String = "",
        var price: Double = 0.0,
        var discount_price: Double = 0.0
) : Serializable
