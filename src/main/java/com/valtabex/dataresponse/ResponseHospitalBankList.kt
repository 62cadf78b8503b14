package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The banks a hospital bill can be paid through.
 */
data class ResponseHospitalBankList(
    var bank_list: ArrayList<HospitalBank> = arrayListOf<HospitalBank>()
) : ReturnResponse()
