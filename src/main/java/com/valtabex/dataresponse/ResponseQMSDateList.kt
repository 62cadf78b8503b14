package com.valtabex.dataresponse

/**
 * The reply listing the booking dates of a True QMS service (yyyy-MM-dd).
 */
class ResponseQMSDateList(
    var date_list: ArrayList<String> = arrayListOf()
) : ReturnResponse()
