package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The cards the user saved with Omise.
 */
data class Response_OmiseMyCard(
    var lstCards: ArrayList<LstCard>? = arrayListOf<LstCard>()
) : ReturnResponse()
