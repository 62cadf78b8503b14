package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking User/VerifyUser: the identity card checked.
 */
data class RequestGateVerifyUser(
        var id_card: String = ""
) : Serializable
