package com.valtabex.dataresponse.hospital

import java.io.Serializable

/**
 * A date a hospital takes appointments on (yyyy-MM-dd).
 */
data class HospitalDateDao(
    var date: String = ""
) : Serializable
