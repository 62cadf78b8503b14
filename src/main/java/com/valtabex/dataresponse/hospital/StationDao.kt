package com.valtabex.dataresponse.hospital

import java.io.Serializable

/**
 * A station (department) of a hospital a queue can be taken at.
 */
data class StationDao(
    var uid: String = "",
    var name: String = ""
) : Serializable
