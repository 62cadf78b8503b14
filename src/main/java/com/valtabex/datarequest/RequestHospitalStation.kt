package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqStationList: the hospital whose stations (departments) are listed.
 */
data class RequestHospitalStation(
        var hospital_uid: String = "",
        var lang: String = ""
) : Serializable
