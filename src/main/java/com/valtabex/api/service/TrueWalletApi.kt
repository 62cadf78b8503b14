/*
 * Declares Retrofit POST endpoints for requesting and verifying a wallet OTP and for three kinds
 * of payment. Each returns a Call that the caller must execute or enqueue.
 */
package com.valtabex.api.service

import com.valtabex.datarequest.RequestPayAds
import com.valtabex.datarequest.RequestPayInside
import com.valtabex.datarequest.RequestWalletOTP
import com.valtabex.datarequest.RequestWalletVerifyOTP
import com.valtabex.dataresponse.ResponseWalletOTP
import com.valtabex.dataresponse.ReturnResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrueWalletApi {

    @POST("TrueMoney/Authorization/ReqOTP")
    fun reqWalletOTP(@Header("X-QueQxTMNW-UserToken") user_token: String, @Body requestWalletOTP: RequestWalletOTP): Call<ResponseWalletOTP>

    /**
     * Verification decodes into the generic ReturnResponse, not the OTP response type.
     */
    @POST("TrueMoney/Authorization/VerifyOTP")
    fun reqWalletVerifyOTP(@Header("X-QueQxTMNW-UserToken") user_token: String, @Body requestWalletVerifyOTP: RequestWalletVerifyOTP): Call<ReturnResponse>

    @POST("TrueMoney/Pay/Ads")
    fun reqPayTrueWalletPayAds(@Header("X-QueQxTMNW-UserToken") user_token: String, @Body request: RequestPayAds): Call<ReturnResponse>

    @POST("TrueMoney/Pay/Inside")
    fun reqPayInside(@Header("X-QueQxTMNW-UserToken") user_token: String, @Body requestPayInside: RequestPayInside): Call<ReturnResponse>

    /**
     * Uses a different token header from the other four methods while sending the same
     * RequestPayInside body as reqPayInside, so the token passed must suit this header.
     */
    @POST("TrueMoney/Pay/Hospital")
    fun reqPayTrueWalletHospital(@Header("X-QueQHPPay-UserToken") user_token: String, @Body requestPayInside: RequestPayInside): Call<ReturnResponse>
}
