package com.valtabex.dataresponse.hospital

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One line of a hospital bill.
 */
data class InvoiceInfo(
    @SerializedName("item_name") var itemName: String = "",
    @SerializedName("total") var total: Double = 0.0,
    @SerializedName("total_text") var totalText: String = ""
) : Serializable
