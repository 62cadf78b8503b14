package com.valtabex.dataresponse

/**
 * A PromptPay QR payment: qr_text is drawn as the QR code, timeout is yyyy-MM-dd HH:mm:ss.
 */
data class ResponseParkPayQRPayment(
    var merchant_name: String = "",
    var price: Double = 0.0,
    var ref1: String = "",
    var ref2: String = "",
    var timeout: String = "",
    var qr_text: String = ""
) : Response_Return()
