package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A bank a hospital bill can be paid through, with its fixed fee and percentage (mdr) fee.
 */
data class HospitalBank(
    var bank_code: String = "",
    var bank_name: String = "",
    var bank_logo: String = "",
    var transaction_fee: String = "0",
    var mdr_fee: String = "0"
) : Serializable
