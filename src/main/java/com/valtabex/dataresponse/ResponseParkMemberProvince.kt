package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The provinces of the member and receipt forms.
 */
data class ResponseParkMemberProvince(
    var lstProvince: ArrayList<LstProvince> = arrayListOf<LstProvince>()
) : Response_Return()
