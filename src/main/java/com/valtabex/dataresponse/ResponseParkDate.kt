package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The dates of a park channel and how many travelers one booking may hold.
 */
data class ResponseParkDate(
    var max_traveler: Int = 0,
    var lstDate: ArrayList<LstParkDate> = arrayListOf<LstParkDate>()
) : Response_Return()
