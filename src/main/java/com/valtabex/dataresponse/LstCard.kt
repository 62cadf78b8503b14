package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A card saved with Omise.
 */
data class LstCard(
    var cardId: String = "",
    var cardBrand: String = "",
    var last4Digits: String = ""
) : Serializable
