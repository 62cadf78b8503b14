package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A card saved for the park's fastpay payment.
 */
data class ParkMemberAccount(
    var card_number: String? = "",
    var card_type: String = ""
) : Serializable
