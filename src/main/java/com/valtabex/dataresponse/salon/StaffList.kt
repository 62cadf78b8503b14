package com.valtabex.dataresponse.salon

import java.io.Serializable

/**
 * A stylist of a salon.
 */
data class StaffList(
    var staff_code: String = "",
    var staff_name: String = ""
) : Serializable
