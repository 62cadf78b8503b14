package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * One answered field of a salon service form: its form_key and the text entered.
 */
data class ListFormData(
        var form_key: String = "",
        var input_text: String = ""
) : Serializable
