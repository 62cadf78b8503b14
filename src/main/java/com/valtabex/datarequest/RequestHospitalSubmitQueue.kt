package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/SubmitQueue: a walk-in queue at a station, for the patient type and the identity
 * its form asks for (identity card, name, HN, phone).
 */
data class RequestHospitalSubmitQueue(
        var hospital_uid: String = "",
        var station_uid: String = "",
        var patient_type: String = "",
        var id_card: String = "",
        var name: String = "",
        var hn: String = "",
        var phone: String = "",
        var comment: String = "",
        var lang: String = ""
) : Serializable
