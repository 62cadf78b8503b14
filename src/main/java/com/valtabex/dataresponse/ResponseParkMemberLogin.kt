package com.valtabex.dataresponse

/**
 * A park member log-in; member_token is kept for the member services.
 */
data class ResponseParkMemberLogin(
    var member_token: String = ""
) : Response_Return()
