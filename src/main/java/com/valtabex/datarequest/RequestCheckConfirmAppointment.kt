package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/CheckConfirmAppointment: the appointment whose confirmation is checked.
 */
data class RequestCheckConfirmAppointment(
        var appointment_uid: String = "",
        var lang: String = ""
) : Serializable
