package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Core/ReqReceitptDetail: the payment whose receipt is shown.
 */
data class RequestReceiptDetail(
        var payment_ref: String = "",
        var lang: String = ""
) : Serializable
