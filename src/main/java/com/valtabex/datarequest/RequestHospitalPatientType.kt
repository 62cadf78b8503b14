package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqPatientTypeList: the hospital whose patient types are listed.
 */
data class RequestHospitalPatientType(
        var hospital_uid: String = "",
        var lang: String = ""
) : Serializable
