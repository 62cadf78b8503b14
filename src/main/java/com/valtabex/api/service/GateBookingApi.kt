/*
 * Declares Retrofit POST endpoints for gate booking: master data (vehicles, boards, channels,
 * dates, times), queue actions (list, import, cancel, reserve, detail), user verification, and
 * identity and vaccine lookups. All methods send the user token in the same header. Most return a
 * Call that the caller must execute or enqueue. The board list and my-queue list return RxJava
 * Observables, so the Retrofit instance that creates this interface needs an RxJava2 call adapter,
 * or calling those two methods throws.
 */
package com.valtabex.api.service

import com.valtabex.datarequest.RequestDopaUserInfo
import com.valtabex.datarequest.RequestDopaVaccineInfo
import com.valtabex.datarequest.RequestGateCancelQueue
import com.valtabex.datarequest.RequestGateDateList
import com.valtabex.datarequest.RequestGateImportQueue
import com.valtabex.datarequest.RequestGateMyQueueList
import com.valtabex.datarequest.RequestGateQueueDetail
import com.valtabex.datarequest.RequestGateReserveQueue
import com.valtabex.datarequest.RequestGateTimeList
import com.valtabex.datarequest.RequestGateVerifyUser
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.datarequest.Request_LatLong
import com.valtabex.dataresponse.ResponseDopaServiceURL
import com.valtabex.dataresponse.ResponseDopaUserInfo
import com.valtabex.dataresponse.ResponseDopaVaccineInfo
import com.valtabex.dataresponse.ResponseGateBookingChannel
import com.valtabex.dataresponse.ResponseGateDate
import com.valtabex.dataresponse.ResponseGateImportQueue
import com.valtabex.dataresponse.ResponseGateMyQueueList
import com.valtabex.dataresponse.ResponseGateQueueDetail
import com.valtabex.dataresponse.ResponseGateTime
import com.valtabex.dataresponse.ResponseGateVehicle
import com.valtabex.dataresponse.ResponseGateVerifyUser
import com.valtabex.dataresponse.Response_Board
import com.valtabex.dataresponse.Response_Return

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * HTTP matches header names case-insensitively, so the lowercase spelling here reaches the same
 * header as a mixed-case one. The vehicle list and service URL calls post no body; every other
 * method takes one typed request. Reserve and queue detail both decode into
 * ResponseGateQueueDetail, so the same parsing applies to a fresh reservation and a fetched one.
 * Cancel returns only the generic Response_Return. For the Observable methods, the RxJava2 adapter
 * emits the decoded body once and completes, or signals an HttpException on a non-2xx status.
 */
interface GateBookingApi {

    //    ReqVehicleList
    @POST("GateBooking/Master/ReqVehicleList")
    fun callVehicleList(@Header("x-queqgatebooking-usertoken") user_token: String): Call<ResponseGateVehicle>

    //    CallBoardList
    @POST("GateBooking/Master/ReqBoardList")
    fun callBoardList(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestLatLong: Request_LatLong): Observable<Response_Board>

    //    ReqChannelList
    @POST("GateBooking/Master/ReqChannelList")
    fun callChannelList(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestBoardToken: Request_BoardToken): Call<ResponseGateBookingChannel>

    //    DateList
    @POST("GateBooking/Master/ReqDateList")
    fun callDateList(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateDateList: RequestGateDateList): Call<ResponseGateDate>

    //    TimeList
    @POST("GateBooking/Master/ReqTimeList")
    fun callTimeList(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateTimeList: RequestGateTimeList): Call<ResponseGateTime>

    //    MyQueueList
    @POST("GateBooking/Queue/ReqMyQueueList")
    fun callMyQueueList(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateMyQueueList: RequestGateMyQueueList): Observable<ResponseGateMyQueueList>

    //    ImportQueue
    @POST("GateBooking/Queue/ImportQueue")
    fun callImportQueue(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateImportQueue: RequestGateImportQueue): Call<ResponseGateImportQueue>

    //    CancelQueue
    @POST("GateBooking/Queue/CancelQueue")
    fun callCancelQueue(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateCancelQueue: RequestGateCancelQueue): Call<Response_Return>

    //    ReserveQueue
    @POST("GateBooking/Queue/ReserveQueue")
    fun callReserveQueue(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateReserveQueue: RequestGateReserveQueue): Call<ResponseGateQueueDetail>

    //    ReqQueueDetail
    @POST("GateBooking/Queue/ReqQueueDetail")
    fun callQueueDetail(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateQueueDetail: RequestGateQueueDetail): Call<ResponseGateQueueDetail>

    //    ReqServiceURL
    @POST("GateBooking/Dopa/ReqDopaServiceURL")
    fun callDopaServiceURL(@Header("x-queqgatebooking-usertoken") user_token: String): Call<ResponseDopaServiceURL>

    //    VerifyUser
    @POST("GateBooking/User/VerifyUser")
    fun callVerifyUser(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestGateVerifyUser: RequestGateVerifyUser): Call<ResponseGateVerifyUser>

    //    DopaUserInfo
    @POST("GateBooking/Dopa/ReqUserInformation")
    fun callDopaUserInfo(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestUserInfo: RequestDopaUserInfo): Call<ResponseDopaUserInfo>

    //    DopaVaccineInfo
    @POST("GateBooking/Dopa/ReqVaccineInformation")
    fun callDopaVaccineInfo(@Header("x-queqgatebooking-usertoken") user_token: String, @Body requestVaccineInfo: RequestDopaVaccineInfo): Call<ResponseDopaVaccineInfo>

}
