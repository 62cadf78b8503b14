package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqDateList: the hospital and station whose open dates are listed.
 */
data class RequestHospitalReqDateList(
        var hospital_uid: String = "",
        var station_uid: String = "",
        var lang: String = ""
) : Serializable
