package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The member's saved fastpay cards; null or empty when none is saved.
 */
data class ResponseParkMemberAccount(
    var accounts: ArrayList<ParkMemberAccount>? = arrayListOf<ParkMemberAccount>()
) : Response_Return()
