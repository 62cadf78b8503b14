package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/SubmitAppointment: an appointment at a station on a date and time slot, for the
 * patient type and the identity its form asks for.
 */
data class RequestSubmitAppointment(
        var hospital_uid: String = "",
        var station_uid: String = "",
        var patient_type: String = "",
        var id_card: String = "",
        var name: String = "",
        var hn: String = "",
        var phone: String = "",
        var comment: String = "",
        var appointment_date: String = "",
        var time_slot: String = "",
        var lang: String = ""
) : Serializable
