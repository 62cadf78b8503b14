package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The appointment dates of a hospital station.
 */
data class HospitalDateResponse(
    var dates: ArrayList<HospitalDateDao> = arrayListOf<HospitalDateDao>()
) : ReturnResponse()
