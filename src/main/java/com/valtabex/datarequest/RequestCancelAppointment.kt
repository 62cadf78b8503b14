package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/CancelAppointment: the appointment to cancel.
 */
data class RequestCancelAppointment(
        var appointment_uid: String = "",
        var lang: String = ""
) : Serializable
