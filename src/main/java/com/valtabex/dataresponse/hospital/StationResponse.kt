package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The stations of a hospital.
 */
data class StationResponse(
    var stations: ArrayList<StationDao> = arrayListOf<StationDao>()
) : ReturnResponse()
