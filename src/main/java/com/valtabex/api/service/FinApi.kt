/*
 * Declares Retrofit POST endpoints for car brand, series and year lookups, a coupon check and a
 * final data submit. Each one sends the user token in the same custom header. Every method returns
 * a Call, so nothing goes over the network until the caller executes or enqueues it. The body is
 * serialized by the converter set on whichever Retrofit instance creates this interface.
 */
package com.valtabex.api.service

import com.valtabex.datarequest.Request_CarSeriesList
import com.valtabex.datarequest.Request_CarYearList
import com.valtabex.datarequest.Request_CheckFINCoupon
import com.valtabex.datarequest.Request_SubmitFINData
import com.valtabex.dataresponse.Response_CarBrandList
import com.valtabex.dataresponse.Response_CarSeriesList
import com.valtabex.dataresponse.Response_CarYearList
import com.valtabex.dataresponse.Response_CheckFINCoupon
import com.valtabex.dataresponse.Response_SubmitFINData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The brand list is the only call here with no request body; the other four each take one typed
 * request object.
 */
interface FinApi {

    //    ReqCarBrandList
    @POST("QueQAds/FIN/ReqCarBrandList")
    fun reqCarBrandList(@Header("X-QueQAds-UserToken") user_token: String): Call<Response_CarBrandList>

    //    ReqCarSeriesList
    @POST("QueQAds/FIN/ReqCarSeriesList")
    fun reqCarSeriesList(@Header("X-QueQAds-UserToken") user_token: String, @Body requestCarSeriesList: Request_CarSeriesList): Call<Response_CarSeriesList>

    //    ReqCarYearList
    @POST("QueQAds/FIN/ReqCarYearList")
    fun reqCarYearList(@Header("X-QueQAds-UserToken") user_token: String, @Body requestCarYearList: Request_CarYearList): Call<Response_CarYearList>

    //    CheckCoupon
    @POST("QueQAds/FIN/CheckFINCoupon")
    fun reqCheckFINCoupon(@Header("X-QueQAds-UserToken") user_token: String, @Body requestCheckFinCoupon: Request_CheckFINCoupon): Call<Response_CheckFINCoupon>

    //    SubmitData
    @POST("QueQAds/FIN/SubmitFINData")
    fun reqSubmitFINData(@Header("X-QueQAds-UserToken") user_token: String, @Body requestSubmitFINData: Request_SubmitFINData): Call<Response_SubmitFINData>
}
