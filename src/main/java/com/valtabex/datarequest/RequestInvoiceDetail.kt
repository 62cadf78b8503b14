package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Core/ReqInvoiceDetail: the payment whose invoice is shown.
 */
data class RequestInvoiceDetail(
        var payment_ref: String = "",
        var lang: String = ""
) : Serializable
