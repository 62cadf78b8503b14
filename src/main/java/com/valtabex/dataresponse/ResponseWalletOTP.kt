package com.valtabex.dataresponse

/**
 * A TrueMoney wallet OTP request: otp_ref is shown beside the OTP field, linking_agreement is the
 * terms page.
 */
data class ResponseWalletOTP(
    var otp_ref: String = "",
    var linking_agreement: String = ""
) : Response_Return()
