package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ValidateIdentity: the identity card checked against the hospital records.
 */
data class RequestValidateIdentity(
        var hospital_uid: String = "",
        var id_card: String = "",
        var lang: String = ""
) : Serializable
