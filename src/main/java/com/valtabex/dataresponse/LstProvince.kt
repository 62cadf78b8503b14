package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A province of the park member and receipt forms.
 */
data class LstProvince(
    var province_id: Int = 0,
    var province_name: String = ""
) : Serializable
