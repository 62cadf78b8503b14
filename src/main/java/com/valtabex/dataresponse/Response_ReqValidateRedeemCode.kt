package com.valtabex.dataresponse

/**
 * A delivery redeem code as validated: redeem_type rddiscount takes formula off the price,
 * rdpercent takes formula percent, rdfree makes the order free.
 */
data class Response_ReqValidateRedeemCode(
    var redeem_code: String = "",
    var redeem_type: String = "",
    var formula: String = "0",
    var description: String = ""
) : Response_Return()
