package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of QueQParkBooking Member/Login: the e-mail and password of the park member.
 */
data class RequestParkMemberLogin(
        var email: String = "",
        var password: String = ""
) : Serializable
