package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/SubmitQueue: a walk-in queue at a station, for the patient type and identity card given.
 */
data class RequestHospitalSubmitQueue(
        var hospital_uid: String = "",
        var station_uid: String = "",
        var patient_type: String = "",
        var id_card: String = "",
        var lang: String = ""
) : Serializable
