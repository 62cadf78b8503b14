package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/QueqIdentity: the phone number the QueQ user is known by at True.
 */
data class RequestQMSQueqIdentity(
        var mobile_no: String = ""
) : Serializable
