package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/SubmitAppointment: an appointment at a station on a date and time slot.
 */
data class RequestSubmitAppointment(
        var hospital_uid: String = "",
        var station_uid: String = "",
        var patient_type: String = "",
        var id_card: String = "",
        var appointment_date: String = "",
        var time_slot: String = "",
        var lang: String = ""
) : Serializable
