package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The payment methods of a shop, company or service.
 */
data class Response_DynamicPayment(
    var lstpayment: ArrayList<LstPayment>? = arrayListOf<LstPayment>()
) : ReturnResponse()
