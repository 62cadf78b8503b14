package com.valtabex.dataresponse

/**
 * A free deal redeemed: its picture, name, detail, expiry and the barcode shown at the shop.
 */
data class Response_ReqAdsFreeCode(
    var ads_name: String = "",
    var ads_detail: String = "",
    var ads_img_detail: String = "",
    var use_expire_datetime: String = "",
    var barcode: String = ""
) : Response_Return()
