package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The name prefixes of the member form.
 */
data class ResponseParkMemberTitle(
    var lstTitle: ArrayList<LstTitle> = arrayListOf<LstTitle>()
) : Response_Return()
