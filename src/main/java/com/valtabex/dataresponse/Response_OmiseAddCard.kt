package com.valtabex.dataresponse

/**
 * A card added to Omise: its token and card id pay the order.
 */
data class Response_OmiseAddCard(
    var omise_token: String = "",
    var card_id: String = ""
) : ReturnResponse()
