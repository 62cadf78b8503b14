package com.valtabex.dataresponse

/**
 * The reply listing a gate's time slots (HH:mm).
 */
class ResponseGateTime(
    var lstTime: ArrayList<String> = arrayListOf()
) : Response_Return()
