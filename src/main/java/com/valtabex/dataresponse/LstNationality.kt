package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A nationality of the park member form ("THA" for Thai).
 */
data class LstNationality(
    var nationality_code: String = "",
    var nationality_name: String = ""
) : Serializable
