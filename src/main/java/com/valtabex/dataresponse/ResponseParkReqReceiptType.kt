/*
 * Wraps a list of receipt types.
 */
package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * Each instance gets its own fresh empty list.
 */
data class ResponseParkReqReceiptType(
    var lstReceiptType: ArrayList<LstReceiptType> = arrayListOf<LstReceiptType>()
) : Response_Return()
