package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A kind of receipt the user can ask for; the chosen ids go back with the receipt request.
 */
data class LstReceiptType(
    var receipt_type_id: Int = 0,
    var receipt_type_name: String = ""
) : Serializable
