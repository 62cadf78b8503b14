package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The stylists who give the chosen services.
 */
data class ResponseReqStaffList(
    var lstStaff: ArrayList<StaffList> = arrayListOf<StaffList>()
) : ReturnResponse()
