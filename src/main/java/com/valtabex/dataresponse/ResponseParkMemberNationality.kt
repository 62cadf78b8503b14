package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The nationalities of the member form.
 */
data class ResponseParkMemberNationality(
    var lstNationality: ArrayList<LstNationality> = arrayListOf<LstNationality>()
) : Response_Return()
