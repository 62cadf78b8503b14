package com.valtabex.dataresponse

/**
 * The park member's profile.
 */
data class ResponseParkMemberDetail(
    var email: String = "",
    var card_no: String = "",
    var fullname: String = "",
    var mobile_no: String = "",
    var address: String = "",
    var postcode: String = "",
    var nationality_code: String = "",
    var title_id: Int = -1,
    var province_id: Int = -1
) : Response_Return()
