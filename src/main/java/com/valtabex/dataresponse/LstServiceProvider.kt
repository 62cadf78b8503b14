package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A tour operator that brings travelers into the park.
 */
data class LstServiceProvider(
    var provider_code: String = "",
    var provider_name: String = ""
) : Serializable
