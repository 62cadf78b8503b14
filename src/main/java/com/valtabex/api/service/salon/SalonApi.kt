/*
 * Declares Retrofit POST endpoints, each returning an RxJava2 stream, for a salon queue flow and
 * for card storage, several payment calls and a redeem-status update. The salon queue flow covers
 * board, service, staff, date and time lists, then submitting, reading, cancelling and listing
 * queues. Every method takes a user token that is sent as a request header. The header name
 * changes with the endpoint group, so the token passed must be the one that group expects.
 * Endpoints written as a full URL ignore the Retrofit base URL, while bare paths resolve against
 * the base URL of whichever instance creates this interface.
 */
package com.valtabex.api.service.salon

import com.valtabex.datarequest.RequestPayEcPayInside
import com.valtabex.datarequest.RequestPayInside
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.datarequest.Request_ConfirmPayment
import com.valtabex.datarequest.Request_LatLong
import com.valtabex.datarequest.Request_OmiseAddCard
import com.valtabex.datarequest.Request_OmiseDecryptData
import com.valtabex.datarequest.Request_OmiseDeleteCard
import com.valtabex.datarequest.Request_OmisePayTogo
import com.valtabex.datarequest.Request_Payment_TakeAway
import com.valtabex.datarequest.Request_SubmitLinePay
import com.valtabex.datarequest.Request_UpdateStatusRedeem
import com.valtabex.datarequest.salon.RequestMyQueueList
import com.valtabex.datarequest.salon.RequestQueueDetail
import com.valtabex.datarequest.salon.RequestReqDateList
import com.valtabex.datarequest.salon.RequestReqPaymentList
import com.valtabex.datarequest.salon.RequestReqStaffList
import com.valtabex.datarequest.salon.RequestReqTimeList
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.ResponseEcPayInside
import com.valtabex.dataresponse.Response_DynamicPayment
import com.valtabex.dataresponse.Response_Mpay_Transaction
import com.valtabex.dataresponse.Response_OmiseAddCard
import com.valtabex.dataresponse.Response_OmiseDecryptData
import com.valtabex.dataresponse.Response_OmiseMyCard
import com.valtabex.dataresponse.Response_SubmitLinePay
import com.valtabex.dataresponse.Response_Transaction
import com.valtabex.dataresponse.ReturnResponse
import com.valtabex.dataresponse.salon.QueueDetail
import com.valtabex.dataresponse.salon.ResponseReqBoardList
import com.valtabex.dataresponse.salon.ResponseReqDateList
import com.valtabex.dataresponse.salon.ResponseReqServiceList
import com.valtabex.dataresponse.salon.ResponseReqStaffList
import com.valtabex.dataresponse.salon.ResponseReqTimeList
import com.valtabex.dataresponse.salon.ResponseSalonMyQueueList
import com.valtabex.dataresponse.salon.SubmitQueue

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit turns each annotated method into an HTTP call when a Retrofit instance creates this
 * interface; nothing is sent until the returned Observable or Flowable is subscribed.
 */
interface SalonApi {
    /**
     * Only this call and callMyQueueList return Observable; the rest return Flowable. With the
     * RxJava2 adapter, a plain body type emits one value and completes, or signals an error on a
     * non-2xx status.
     */
    @POST("https://appointment.salon.example/QueQSalon/Master/ReqBoardList")
    fun callBoardList(@Header("x-queqsalon-usertoken") user_token: String, @Body requestLatLong: Request_LatLong): Observable<ResponseReqBoardList>

    /**
     * These four list calls match the methods of SalonDataSource, but here each one also needs the
     * token argument.
     */
    @POST("https://api4-portal.example/QueQSalon/Master/ReqServiceList")
    fun callServiceList(@Header("x-queqsalon-usertoken") user_token: String, @Body requestBoardToken: Request_BoardToken): Flowable<ResponseReqServiceList>

    @POST("https://api4-portal.example/QueQSalon/Master/ReqStaffList")
    fun callStaffList(@Header("x-queqsalon-usertoken") user_token: String, @Body requestStaffList: RequestReqStaffList): Flowable<ResponseReqStaffList>

    @POST("https://api4-portal.example/QueQSalon/Master/ReqDateList")
    fun callDateList(@Header("x-queqsalon-usertoken") user_token: String, @Body requestDateList: RequestReqDateList): Flowable<ResponseReqDateList>

    @POST("https://api4-portal.example/QueQSalon/Master/ReqTimeList")
    fun callTimeList(@Header("x-queqsalon-usertoken") user_token: String, @Body requestTimeList: RequestReqTimeList): Flowable<ResponseReqTimeList>

    @POST("https://api4-portal.example/QueQSalon/Master/ReqPaymentList")
    fun callPaymentList(@Header("x-queqsalon-usertoken") user_token: String, @Body requestPaymentList: RequestReqPaymentList): Flowable<Response_DynamicPayment>

    @POST("https://api4-portal.example/QueQSalon/Queue/SubmitQueue")
    fun callSubmitQueue(@Header("x-queqsalon-usertoken") user_token: String, @Body request: RequestSubmitQueue): Flowable<SubmitQueue>

    @POST("https://api4-portal.example/QueQSalon/Queue/ReqQueueDetail")
    fun callQueueDetail(@Header("x-queqsalon-usertoken") user_token: String, @Body request: RequestQueueDetail): Flowable<QueueDetail>

    /**
     * callQueueDetail and callCancelQueue send the same RequestQueueDetail body to different
     * paths, so a request built to fetch a queue's detail can also be used to cancel it.
     */
    @POST("https://api4-portal.example/QueQSalon/Queue/CancelQueue")
    fun callCancelQueue(@Header("x-queqsalon-usertoken") user_token: String, @Body request: RequestQueueDetail): Flowable<ReturnResponse>

    @POST("https://api4-portal.example/QueQSalon/Queue/ReqMyQueueList")
    fun callMyQueueList(@Header("x-queqsalon-usertoken") user_token: String, @Body request: RequestMyQueueList): Observable<ResponseSalonMyQueueList>


    /* Omise */
    @POST("https://api1.example/YmmyPay/Omise/Card/AddCard")
    fun callOmiseAddCard(@Header("X-QueQxOmise-UserToken") user_token: String,
                         @Body requestOmiseAddCard: Request_OmiseAddCard): Flowable<Response_OmiseAddCard>

    /**
     * Unlike the neighbouring card calls, this path is relative, so Retrofit appends it to the
     * instance's base URL instead of using a fixed host.
     */
    @POST("Omise/Card/DecryptData")
    fun callOmiseDecryptData(@Header("X-QueQxOmise-UserToken") user_token: String,
                             @Body requestOmiseDecryptData: Request_OmiseDecryptData): Flowable<Response_OmiseDecryptData>

    @POST("https://api1.example/YmmyPay/Omise/Card/DeleteCard")
    fun callOmiseDeleteCard(@Header("X-QueQxOmise-UserToken") user_token: String,
                            @Body requestOmiseDeleteCard: Request_OmiseDeleteCard): Flowable<ReturnResponse>

    @POST("https://api1.example/YmmyPay/Omise/Card/ReqMyCards")
    fun callOmiseMyCardSalon(@Header("X-QueQxOmise-UserToken") user_token: String): Flowable<Response_OmiseMyCard>

    /**
     * callOmisePay and callOmisePayTogo take the same Request_OmisePayTogo type. The first posts
     * to a full URL and the second to a relative path.
     */
    @POST("https://api1.example/YmmyPay/Omise/Pay/Salon")
    fun callOmisePay(@Header("X-QueQxOmise-UserToken") user_token: String, @Body request: Request_OmisePayTogo): Flowable<ReturnResponse>

    @POST("Omise/Pay/ToGo")
    fun callOmisePayTogo(@Header("X-QueQxOmise-UserToken") user_token: String,
                         @Body requestOmisePayTogo: Request_OmisePayTogo): Flowable<ReturnResponse>


    /**
     * callPaymentScb and callPaymentMPay share Request_Payment_TakeAway but use different token
     * headers and decode into different response types. One request object fits both calls, but
     * their results need separate handling.
     */
    @POST("YmmyPay/SCB/Pay/ToGo")
    fun callPaymentScb(@Header("X-QueQxSCB-UserToken") user_token: String,
                       @Body requestPaymentTakeAway: Request_Payment_TakeAway): Flowable<Response_Transaction>

    /**
     * This relative path resolves against the instance base URL, whereas callPaymentLinePay below
     * posts to a full URL.
     */
    @POST("YmmyPay/LinePay/Payment/confirmPayment")
    fun callConfirmLinePay(@Header("X-QueqLinePay-UserToken") user_token: String,
                           @Body request_confirmPayment: Request_ConfirmPayment): Flowable<ReturnResponse>

    @POST("https://api1.example/YmmyPay/LinePay/Payment/Salon")
    fun callPaymentLinePay(@Header("X-QueqLinePay-UserToken") user_token: String,
                           @Body request_submitLinePayTakeHome: Request_SubmitLinePay): Flowable<Response_SubmitLinePay>

    @POST("YmmyPay/mPay/Payment/paymentForTakeHome")
    fun callPaymentMPay(@Header("X-QueqMPay-UserToken") user_token: String,
                        @Body request_payment_takeAway: Request_Payment_TakeAway): Flowable<Response_Mpay_Transaction>

    @POST("QueQInside/Redeem/UpdateStatusRedeemCode")
    fun callUpdateStatusRedeemCode(@Header("X-QueQTakeHome-UserToken") user_token: String,
                                   @Body request_updateStatusRedeem: Request_UpdateStatusRedeem): Flowable<ReturnResponse>

    /**
     * Each of the two Inside payment calls has its own token header. Only the second decodes into
     * a dedicated response type; the first returns the generic ReturnResponse.
     */
    @POST("TrueMoney/Pay/Inside")
    fun reqPayInside(@Header("X-QueQxTMNW-UserToken") user_token: String, @Body requestPayInside: RequestPayInside): Flowable<ReturnResponse>

    @POST("ECPay/Pay/Inside")
    fun reqEcPayInside(@Header("X-QueQxECPay-UserToken") user_token: String, @Body requestPayEcPayInside: RequestPayEcPayInside): Flowable<ResponseEcPayInside>
}
