/*
 * Declares one Retrofit endpoint that POSTs a bank list request with the X-QueQxHCore-UserToken
 * header and returns a Call the caller must execute or enqueue.
 */
package com.valtabex.api.service.hospital

import com.valtabex.datarequest.RequestHospitalBankList
import com.valtabex.dataresponse.ResponseHospitalBankList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentHospitalApi {
    @POST(value = "HospitalCore/Core/ReqBankList")
    fun reqHospitalBankList(
        @Header("X-QueQxHCore-UserToken")
        user_token: String,
        @Body()
        requestHospitalBankList: RequestHospitalBankList
    ): Call<ResponseHospitalBankList>
}
