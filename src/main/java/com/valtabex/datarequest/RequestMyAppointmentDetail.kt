package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqMyAppointmentDetail and CheckStatusConfirm: the appointment asked about.
 */
data class RequestMyAppointmentDetail(
        var appointment_uid: String = "",
        var lang: String = ""
) : Serializable
