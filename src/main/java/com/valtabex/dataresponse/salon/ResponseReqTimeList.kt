package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The time slots of a stylist on one date; each slot lasts time_range minutes.
 */
data class ResponseReqTimeList(
    var time_range: Int = 0,
    var lstTime: ArrayList<TimeList> = arrayListOf<TimeList>()
) : ReturnResponse()
