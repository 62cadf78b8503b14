/*
 * Declares one Retrofit POST endpoint for an in-app payment, reusing the EcPay request and
 * response types.
 */
package com.valtabex.api.service

import com.valtabex.datarequest.RequestPayEcPayInside
import com.valtabex.dataresponse.ResponseEcPayInside

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IPay88Api {

    /**
     * Only the path and the header name differ from the EcPayApi call.
     */
    @POST("IPay88/Pay/Inside")
    fun reqIPay88Inside(@Header("x-queqxipay88-usertoken") user_token: String, @Body requestPayEcPayInside: RequestPayEcPayInside): Call<ResponseEcPayInside>

}
