package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Dopa/ReqUserInformation: the identity card looked up.
 */
data class RequestDopaUserInfo(
        var id_card: String = ""
) : Serializable
