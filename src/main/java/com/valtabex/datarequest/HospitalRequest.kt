package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqHospitalList: where the user is, so hospitals come nearest first, and the language of the answer.
 */
data class HospitalRequest(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var lang: String = ""
) : Serializable
