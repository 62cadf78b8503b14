package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ConfirmAppointment: the appointment confirmed on arrival.
 */
data class RequestConfirmAppointment(
        var appointment_uid: String = "",
        var lang: String = ""
) : Serializable
