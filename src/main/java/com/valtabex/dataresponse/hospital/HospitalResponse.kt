package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The hospitals around the user, each shown on the board as a hospital box.
 */
data class HospitalResponse(
    var hospitals: ArrayList<HospitalDao> = arrayListOf<HospitalDao>()
) : ReturnResponse()
