package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The checks of the user's identity before a gate booking.
 */
data class ResponseGateVerifyUser(
    var lstUserInfo: ArrayList<LstUserInfo> = arrayListOf<LstUserInfo>()
) : Response_Return()
