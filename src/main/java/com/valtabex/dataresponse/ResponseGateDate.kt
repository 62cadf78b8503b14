package com.valtabex.dataresponse

/**
 * The reply listing the dates a gate can be booked on (yyyy-MM-dd).
 */
class ResponseGateDate(
    var lstDate: ArrayList<String> = arrayListOf()
) : Response_Return()
