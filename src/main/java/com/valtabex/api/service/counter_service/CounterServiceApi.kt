/*
 * Declares Retrofit POST endpoints for counter-service queues: master lists (dates, times,
 * services, reasons, boards), queue level and detail, and submit, confirm, import and cancel
 * actions. All send the user token in the same header. Return types mix Flowable, Single,
 * Observable and Call, so the creating Retrofit needs an RxJava2 call adapter, which
 * CounterServiceFactory adds. Paths have no leading slash, so they append to the base URL's path.
 * Both prefixes, CS_Customer_API/ and CS_Customer/, resolve under whichever base URL the factory
 * picked.
 */
package com.valtabex.api.service.counter_service

import com.valtabex.datarequest.RequestCounterServiceCancelQueue
import com.valtabex.datarequest.RequestCounterServiceConfirmQueue
import com.valtabex.datarequest.RequestCounterServiceDateList
import com.valtabex.datarequest.RequestCounterServiceImportQueue
import com.valtabex.datarequest.RequestCounterServiceMyQueueList
import com.valtabex.datarequest.RequestCounterServiceQueueDetail
import com.valtabex.datarequest.RequestCounterServiceReason
import com.valtabex.datarequest.RequestCounterServiceReqLevel
import com.valtabex.datarequest.RequestCounterServiceServiceList
import com.valtabex.datarequest.RequestCounterServiceSubmitQueue
import com.valtabex.datarequest.RequestCounterServiceTimeList
import com.valtabex.datarequest.Request_LatLong
import com.valtabex.dataresponse.ResponseCounterSeviceConfimrQueue
import com.valtabex.dataresponse.ResponseCounterSeviceDateList
import com.valtabex.dataresponse.ResponseCounterSeviceImportQueue
import com.valtabex.dataresponse.ResponseCounterSeviceLevel
import com.valtabex.dataresponse.ResponseCounterSeviceMyQueueList
import com.valtabex.dataresponse.ResponseCounterSeviceQueueDetail
import com.valtabex.dataresponse.ResponseCounterSeviceReason
import com.valtabex.dataresponse.ResponseCounterSeviceServiceList
import com.valtabex.dataresponse.ResponseCounterSeviceSubmitQueue
import com.valtabex.dataresponse.ResponseCounterSeviceTimeList
import com.valtabex.dataresponse.Response_Board
import com.valtabex.dataresponse.ReturnResponse

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CounterServiceApi {
    /**
     * This call returns a Flowable and the time list returns a Single. With Retrofit's RxJava2
     * adapter, both yield one decoded body or an error, with an HttpException on a non-2xx status.
     * Flowable adds backpressure support that a single item never uses.
     */
    @POST("CS_Customer_API/Master/ReqDateList")
    fun callDateList(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestCounterServiceDateList: RequestCounterServiceDateList): Flowable<ResponseCounterSeviceDateList>

    @POST("CS_Customer_API/Master/ReqTimeList")
    fun callTimeList(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestCounterServiceTimeList: RequestCounterServiceTimeList): Single<ResponseCounterSeviceTimeList>

    /**
     * Uses the CS_Customer/ prefix, unlike the date, time, level, detail and submit calls, which
     * use CS_Customer_API/. Both prefixes resolve against the base URL of the instance that built
     * this API.
     */
    @POST("CS_Customer/Master/ReqServiceList")
    fun callServiceList(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestCounterServiceServiceList: RequestCounterServiceServiceList): Flowable<ResponseCounterSeviceServiceList>

    @POST("CS_Customer_API/Queue/ReqLevel")
    fun callReqLevel(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestCounterServiceReqLevel: RequestCounterServiceReqLevel): Flowable<ResponseCounterSeviceLevel>

    @POST("CS_Customer/Master/ReqReason")
    fun callReason(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestCounterServiceReason: RequestCounterServiceReason): Flowable<ResponseCounterSeviceReason>

    //ReqMyQueueList
    @POST("CS_Customer/Queue/ReqMyQueueList")
    fun callMyQueueList(@Header("X-QueQCounterService-UserToken") user_token: String, @Body request: RequestCounterServiceMyQueueList): Observable<ResponseCounterSeviceMyQueueList>

    @POST("CS_Customer_API/Queue/ReqQueueDetail")
    fun callQueueDetail(@Header("X-QueQCounterService-UserToken") user_token: String, @Body request: RequestCounterServiceQueueDetail): Flowable<ResponseCounterSeviceQueueDetail>

    @POST("CS_Customer_API/Queue/SubmitQueue")
    fun callSubmitQueue(@Header("X-QueQCounterService-UserToken") user_token: String, @Body request: RequestCounterServiceSubmitQueue): Flowable<ResponseCounterSeviceSubmitQueue>

    /**
     * Returns a Single, so subscribers get exactly one success or one error, never an empty
     * completion.
     */
    @POST("CS_Customer/Queue/ConfirmQueue")
    fun callConfirmQueue(@Header("X-QueQCounterService-UserToken") user_token: String, @Body request: RequestCounterServiceConfirmQueue): Single<ResponseCounterSeviceConfimrQueue>

    //    ImportQueue
    @POST("CS_Customer/Queue/ImportQueue")
    fun callImportQueue(@Header("X-QueQCounterService-UserToken") user_token: String, @Body request: RequestCounterServiceImportQueue): Call<ResponseCounterSeviceImportQueue>
    /**
     * Same endpoint and body as callImportQueue; only the delivery differs, a Flowable instead of
     * a Call, so callers can pick either without any change on the server side.
     */
    @POST("CS_Customer/Queue/ImportQueue")
    fun callImportQueueRx(@Header("X-QueQCounterService-UserToken") user_token: String, @Body request: RequestCounterServiceImportQueue): Flowable<ResponseCounterSeviceImportQueue>

    //    CallBoardList
    @POST("CS_Customer/Master/ReqBoardList")
    fun callReqBoardList(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestLatLong: Request_LatLong): Observable<Response_Board>

    //    CancelQueue
    @POST("CS_Customer/Queue/CancelQueue")
    fun callCancelQueue(@Header("X-QueQCounterService-UserToken") user_token: String, @Body requestCounterServiceCancelQueue: RequestCounterServiceCancelQueue): Flowable<ReturnResponse>

}
