/*
 * Holds one invoice detail read from a JSON object by Gson. Each field is bound to the key in its
 * @SerializedName. The fields cover the customer, hospital, station and room, a list of invoice
 * entries, amount totals with matching text fields, and payment details.
 */
package com.valtabex.dataresponse.hospital

import com.google.gson.annotations.SerializedName
import com.valtabex.dataresponse.ReturnResponse
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON keeps its default. The payment fields and the later uid fields are nullable, while
 * the earlier fields are not. Java serialization of an instance also requires each InvoiceInfo in
 * invoiceInfoList to be Serializable.
 */
data class FinanceDetailResponse (
    @SerializedName("customer_fullname") var customerFullname: String = "",
    @SerializedName("discount") var discount: Double = 0.0,
    @SerializedName("discount_text") var discountText: String = "",
    @SerializedName("grand_total") var grandTotal: Double = 0.0,
    @SerializedName("grand_total_text") var grandTotalText: String = "",
    @SerializedName("hospital_name") var hospitalName: String = "",
    @SerializedName("invoice_date") var invoiceDate: String = "",
    @SerializedName("invoice_info_list") var invoiceInfoList: List<InvoiceInfo> =
        emptyList<InvoiceInfo>(),
    @SerializedName("invoice_uid") var invoiceUid: String = "",
    @SerializedName("ref_number") var refNumber: String = "",
    @SerializedName("station_name") var stationName: String = "",
    @SerializedName("total") var total: Double = 0.0,
    @SerializedName("total_text") var totalText: String = "",
    @SerializedName("admission_date") var admissionDate: String = "",
    @SerializedName("transaction_id") var transactionId: String? = "",
    @SerializedName("payment_ref") var paymentRef: String? = "",
    @SerializedName("payment_status") var paymentStatus: Int? = 0,
    @SerializedName("payment_total") var paymentTotal: Double? = 0.0,
    @SerializedName("payment_datetime") var paymentDatetime: String? = "",
    @SerializedName("payment_type") var paymentType: String? = "",
    @SerializedName("grand_all_total") var grandAllTotal: Double? = 0.0,
    @SerializedName("grand_all_total_text") var grandAllTotalText: String? = "",
    @SerializedName("hospital_uid") var hospitalUid: String? = "",
    @SerializedName("station_uid") var stationUid: String? = "",
    @SerializedName("room_name") var roomName: String? = "",
    @SerializedName("room_uid") var roomUid: String? = ""
): ReturnResponse(), Serializable {}
