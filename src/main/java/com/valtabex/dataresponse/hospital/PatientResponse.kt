package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The patient types of a hospital.
 */
data class PatientResponse(
    var patients: ArrayList<PatientDao> = arrayListOf<PatientDao>()
) : ReturnResponse()
