package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A payment method offered for an order, or one saved Omise card of the Omise method (code 9).
 * paymentCode stays the fourth property: PaymentHospitalActivity reads it as component4().
 */
data class LstPayment(
    var paymentType: String = "",
    var paymentImg: String = "",
    var paymentDesc: String = "",
    var paymentCode: Int = 0,
    var transaction_fee: String = "0",
    var mdr_fee: String = "0",
    var cardId: String = "",
    var cardBrand: String = "",
    var last4Digits: String = ""
) : Serializable
