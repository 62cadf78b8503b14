package com.valtabex.dataresponse.hospital

import java.io.Serializable

/**
 * A patient type of a hospital and which fields its queue form asks for.
 */
data class PatientDao(
    var uid: String = "",
    var name: String = "",
    var needCid: Boolean = false,
    var needName: Boolean = false,
    var needPhone: Boolean = false,
    var needHn: Boolean = false
) : Serializable
