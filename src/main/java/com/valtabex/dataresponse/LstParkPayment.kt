package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A payment method of the park booking: payment_type is promptpay, fastpay or qqcredit; credit is
 * the user's QueQ credit.
 */
data class LstParkPayment(
    var payment_type: String = "",
    var payment_name: String = "",
    var credit: Double = 0.0
) : Serializable
