package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of QueQParkBooking Member/ReqMemberDetail: the park member shown.
 */
data class RequestParkMemberDetail(
        var member_token: String? = null
) : Serializable
