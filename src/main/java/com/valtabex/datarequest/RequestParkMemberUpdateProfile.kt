package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of QueQParkBooking Member/UpdateMemberProfile: the park member and the profile fields saved.
 */
data class RequestParkMemberUpdateProfile(
        var member_token: String? = null,
        var title_id: Int = -1,
        var fullname: String = "",
        var mobile_no: String = "",
        var address: String = "",
        var province_id: Int = -1,
        var postcode: String = ""
) : Serializable
