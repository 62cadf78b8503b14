/*
 * Declares the Retrofit POST endpoints of a queue booking service. It covers branch, serve, date
 * and time-slot lookups, booking and submitting queues, cancelling, current and past booking
 * lists, queue detail, identity and language changes. Every path is relative, so QMSFactory
 * resolves them all against its single base URL. Most calls wrap the body in Retrofit's Response,
 * which lets callers read the HTTP status and error body. The rest emit the bare body and turn a
 * non-2xx status into a stream error.
 */
package com.valtabex.api.service.trueqms

import com.valtabex.datarequest.RequestQMSBookingQueue
import com.valtabex.datarequest.RequestQMSBranchList
import com.valtabex.datarequest.RequestQMSCancelBookingQueue
import com.valtabex.datarequest.RequestQMSChangeLanguage
import com.valtabex.datarequest.RequestQMSDateList
import com.valtabex.datarequest.RequestQMSHistoryBookingQueueList
import com.valtabex.datarequest.RequestQMSQueqIdentity
import com.valtabex.datarequest.RequestQMSQueueDetail
import com.valtabex.datarequest.RequestQMSServeList
import com.valtabex.datarequest.RequestQMSSubmitBookingQueue
import com.valtabex.datarequest.RequestQMSSubmitQueue
import com.valtabex.datarequest.RequestQMSTimeList
import com.valtabex.dataresponse.ResponseQMSBookingQueueList
import com.valtabex.dataresponse.ResponseQMSBranchList
import com.valtabex.dataresponse.ResponseQMSDateList
import com.valtabex.dataresponse.ResponseQMSServeList
import com.valtabex.dataresponse.ResponseQMSSubmitBookingQueue
import com.valtabex.dataresponse.ResponseQMSTimeListt
import com.valtabex.dataresponse.ReturnResponse

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface QMSApi {
    /**
     * This call returns an Observable, as do the two booking-list calls. A non-2xx status arrives
     * as an error rather than as a value.
     */
    @POST("MobileTrueService/GetBranchList")
    fun callBranchList(@Header("X-QueQ-UserToken") user_token: String,
                       @Body requestQMSBranchList: RequestQMSBranchList): Observable<ResponseQMSBranchList>

    @POST("MobileTrueService/GetServeList")
    fun callServeList(@Header("X-QueQ-UserToken") user_token: String,
                      @Body requestQMSServeList: RequestQMSServeList): Flowable<Response<ResponseQMSServeList>>

    @POST("MobileTrueService/GetDateList")
    fun callDateList(@Header("X-QueQ-UserToken") user_token: String,
                     @Body requestQMSDateList: RequestQMSDateList): Flowable<Response<ResponseQMSDateList>>

    @POST("MobileTrueService/GetTimeSlotList")
    fun callTimeSlotList(@Header("X-QueQ-UserToken") user_token: String,
                         @Body requestQMSTimeList: RequestQMSTimeList): Flowable<Response<ResponseQMSTimeListt>>

    /**
     * BookingQueue, SubmitQueue, SubmitBookingQueue and GetQueueDetail all decode into
     * ResponseQMSSubmitBookingQueue, so a change to that class affects all four.
     */
    @POST("MobileTrueService/BookingQueue")
    fun callBookingQueue(@Header("X-QueQ-UserToken") user_token: String,
                         @Body requestQMSBookingQueue: RequestQMSBookingQueue): Flowable<Response<ResponseQMSSubmitBookingQueue>>

    @POST("MobileTrueService/SubmitQueue")
    fun callSubmitQueue(@Header("X-QueQ-UserToken") user_token: String,
                        @Body requestQMSSubmitQueue: RequestQMSSubmitQueue): Flowable<Response<ResponseQMSSubmitBookingQueue>>

    /**
     * Unlike its three sibling calls, this one returns the bare body. An HTTP error therefore
     * reaches onError instead of arriving as a Response whose isSuccessful is false.
     */
    @POST("MobileTrueService/SubmitBookingQueue")
    fun callSubmitBookingQueue(@Header("X-QueQ-UserToken") user_token: String,
                               @Body requestQMSSubmitBookingQueue: RequestQMSSubmitBookingQueue): Flowable<ResponseQMSSubmitBookingQueue>

    @POST("MobileTrueService/CancelBookingQueue")
    fun callCancelBookingQueue(@Header("X-QueQ-UserToken") user_token: String,
                               @Body requestQMSCancelBookingQueue: RequestQMSCancelBookingQueue): Flowable<Response<ReturnResponse>>

    /**
     * Sends only the token header. callHistoryBookingQueueList decodes into the same list type but
     * adds a request body.
     */
    @POST("MobileTrueService/GetBookingQueueList")
    fun callBookingQueueList(@Header("X-QueQ-UserToken") user_token: String): Observable<ResponseQMSBookingQueueList>

    @POST("MobileTrueService/GetHistoryBookingQueueList")
    fun callHistoryBookingQueueList(@Header("X-QueQ-UserToken") user_token: String,
                                    @Body requestQMSHistoryBookingQueueList: RequestQMSHistoryBookingQueueList): Observable<ResponseQMSBookingQueueList>

    @POST("MobileTrueService/GetQueueDetail")
    fun callQueueDetail(@Header("X-QueQ-UserToken") user_token: String,
                        @Body requestQMSQueueDetail: RequestQMSQueueDetail): Flowable<Response<ResponseQMSSubmitBookingQueue>>

    @POST("MobileTrueService/QueqIdentity")
    fun callQueqIdentity(@Header("X-QueQ-UserToken") user_token: String,
                         @Body requestQMSQueqIdentity: RequestQMSQueqIdentity): Flowable<Response<ReturnResponse>>

    /**
     * Only this call uses a different token header name from the rest of the interface, so the
     * token passed must be the one that header expects.
     */
    @POST("MobileTrueService/ChangeLanguage")
    fun callChangeLanguage(@Header("X-TrueQMS-UserToken") user_token: String,
                           @Body requestQMSChangeLanguage: RequestQMSChangeLanguage): Flowable<Response<ReturnResponse>>
}
