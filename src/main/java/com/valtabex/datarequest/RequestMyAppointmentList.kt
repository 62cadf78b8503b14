package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of Customer/ReqMyAppointmentList: the language of the answer.
 */
data class RequestMyAppointmentList(
        var lang: String = ""
) : Serializable
