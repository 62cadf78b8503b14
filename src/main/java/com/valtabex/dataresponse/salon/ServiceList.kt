package com.valtabex.dataresponse.salon

import java.io.Serializable

/**
 * A service of a salon; is_select marks the ones the user picked.
 */
data class ServiceList(
    var service_code: String = "",
    var service_name: String = "",
    var price: Double = 0.0,
    var currency: String = "",
    var duration_time: Int = 0,
    var is_select: Boolean = false
) : Serializable
