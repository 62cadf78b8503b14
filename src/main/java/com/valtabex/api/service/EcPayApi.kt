/*
 * Declares one Retrofit POST endpoint. The user token goes in a custom header and the request goes
 * as the body. The returned Call runs only once it is executed or enqueued.
 */
package com.valtabex.api.service

import com.valtabex.datarequest.RequestPayEcPayInside
import com.valtabex.dataresponse.ResponseEcPayInside

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EcPayApi {
    @POST("ECPay/Pay/Inside")
    fun reqEcPayInside(@Header("X-QueQxECPay-UserToken") user_token: String, @Body requestPayEcPayInside: RequestPayEcPayInside): Call<ResponseEcPayInside>
}
