package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The dates (yyyy-MM-dd) a stylist can be booked on; staff_code is the stylist they belong to.
 */
data class ResponseReqDateList(
    var lstDate: ArrayList<String> = arrayListOf<String>(),
    var staff_code: String = ""
) : ReturnResponse()
