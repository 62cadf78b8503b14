package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The services of a salon.
 */
data class ResponseReqServiceList(
    var lstService: ArrayList<ServiceList> = arrayListOf<ServiceList>()
) : ReturnResponse()
