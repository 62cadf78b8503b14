package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqTimeSlotList: the hospital, station and date whose time slots are listed.
 */
data class RequestHospitalReqTimeSlot(
        var hospital_uid: String = "",
        var station_uid: String = "",
        var date: String = "",
        var lang: String = ""
) : Serializable
