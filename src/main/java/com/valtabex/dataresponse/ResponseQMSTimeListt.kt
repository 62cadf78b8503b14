package com.valtabex.dataresponse

/**
 * The reply listing the time slots of a True QMS date.
 */
class ResponseQMSTimeListt(
    var time_slot_list: ArrayList<String> = arrayListOf()
) : ReturnResponse()
