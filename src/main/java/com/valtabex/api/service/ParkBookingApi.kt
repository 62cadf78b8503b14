package com.valtabex.api.service

import com.valtabex.datarequest.RequestParkDateList
import com.valtabex.datarequest.RequestParkMemberDetail
import com.valtabex.datarequest.RequestParkMemberLogin
import com.valtabex.datarequest.RequestParkMemberUpdateProfile
import com.valtabex.datarequest.RequestParkQuotaRemaining
import com.valtabex.datarequest.Request_BoardDateToken
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.datarequest.Request_VehiclePriceList
import com.valtabex.dataresponse.ResponseParkDate
import com.valtabex.dataresponse.ResponseParkMemberDetail
import com.valtabex.dataresponse.ResponseParkMemberLogin
import com.valtabex.dataresponse.ResponseParkMemberNationality
import com.valtabex.dataresponse.ResponseParkMemberProvince
import com.valtabex.dataresponse.ResponseParkMemberTitle
import com.valtabex.dataresponse.ResponseParkQuotaRemaining
import com.valtabex.dataresponse.ResponseParkReqReceiptType
import com.valtabex.dataresponse.ResponseParkServiceProviderList
import com.valtabex.dataresponse.ResponseParkTraveler
import com.valtabex.dataresponse.ResponseParkTravelerPriceList
import com.valtabex.dataresponse.ResponseParkVehicle
import com.valtabex.dataresponse.ResponseParkVehiclePriceList
import com.valtabex.dataresponse.Response_Return

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Park booking: the member account (log-in, profile and its pick lists) and the booking masters
 * (dates, quota, vehicles, travelers, their prices, service providers, receipt types). Every call
 * is a POST carrying the app's access token in the x-queqparkbooking-usertoken header, the same
 * header WelcomeApi.callCheckToken sends; the member's own token, where one is needed, travels in
 * the body. All return Call, so nothing is sent until ConnectService enqueues it. The lists with
 * no body (title, nationality, province, receipt type, vehicles, travelers) depend on the token
 * alone.
 */
interface ParkBookingApi {

    //    Member
    @POST("QueQParkBooking/Member/Login")
    fun callMemberLogin(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: RequestParkMemberLogin): Call<ResponseParkMemberLogin>

    @POST("QueQParkBooking/Member/ReqMemberDetail")
    fun callRequestMemberDetail(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: RequestParkMemberDetail): Call<ResponseParkMemberDetail>

    @POST("QueQParkBooking/Member/UpdateMemberProfile")
    fun callUpdateMemberProfile(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: RequestParkMemberUpdateProfile): Call<Response_Return>

    @POST("QueQParkBooking/Member/ReqTitle")
    fun callMemberTitle(@Header("x-queqparkbooking-usertoken") user_token: String): Call<ResponseParkMemberTitle>

    @POST("QueQParkBooking/Member/ReqNationality")
    fun callMemberNationality(@Header("x-queqparkbooking-usertoken") user_token: String): Call<ResponseParkMemberNationality>

    @POST("QueQParkBooking/Member/ReqProvince")
    fun callMemberProvince(@Header("x-queqparkbooking-usertoken") user_token: String): Call<ResponseParkMemberProvince>

    //    Master
    @POST("QueQParkBooking/Master/ReqDateList")
    fun callDateList(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: RequestParkDateList): Call<ResponseParkDate>

    @POST("QueQParkBooking/Master/ReqQuotaRemaining")
    fun callQuotaRemaining(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: RequestParkQuotaRemaining): Call<ResponseParkQuotaRemaining>

    @POST("QueQParkBooking/Master/ReqVehicleList")
    fun callVehicleList(@Header("x-queqparkbooking-usertoken") user_token: String): Call<ResponseParkVehicle>

    @POST("QueQParkBooking/Master/ReqTravelerList")
    fun callTravelerList(@Header("x-queqparkbooking-usertoken") user_token: String): Call<ResponseParkTraveler>

    @POST("QueQParkBooking/Master/ReqServiceProviderList")
    fun callServiceProviderList(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: Request_BoardToken): Call<ResponseParkServiceProviderList>

    /**
     * The vehicle prices depend on the date chosen and on whether the visitor is a foreigner, both
     * sent in Request_VehiclePriceList; the traveler prices on the date alone.
     */
    @POST("QueQParkBooking/Master/ReqVehiclePriceList")
    fun callVehiclePriceList(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: Request_VehiclePriceList): Call<ResponseParkVehiclePriceList>

    @POST("QueQParkBooking/Master/ReqTravelerPriceList")
    fun callTravelerPriceList(@Header("x-queqparkbooking-usertoken") user_token: String, @Body request: Request_BoardDateToken): Call<ResponseParkTravelerPriceList>

    @POST("QueQParkBooking/Master/ReqReceiptType")
    fun callReqReceiptType(@Header("x-queqparkbooking-usertoken") user_token: String): Call<ResponseParkReqReceiptType>
}
