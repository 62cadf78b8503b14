package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A name prefix of the park member form.
 */
data class LstTitle(
    var title_id: Int = 0,
    var title_name: String = ""
) : Serializable
