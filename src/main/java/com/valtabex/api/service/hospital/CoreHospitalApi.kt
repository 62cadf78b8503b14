/*
 * Declares Retrofit endpoints for the hospital core service. Each method POSTs a request object as
 * the JSON body and puts the caller's token in the X-QueQxHCore-UserToken header. Requests go
 * through a proxy from HospitalServiceFactory.getServiceCoreHospital. A Call result runs only when
 * executed or enqueued, while an Rx result sends the request on subscription. Methods returning
 * Response<T> hand back non-2xx replies as values. Bare body types instead make the stream fail
 * with an HttpException.
 */
package com.valtabex.api.service.hospital

import com.valtabex.datarequest.RequestInvoiceDetail
import com.valtabex.datarequest.RequestReceiptDetail
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.datarequest.Request_HospitalFromQr
import com.valtabex.datarequest.Request_TicketEvent
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.dataresponse.Response_QueueHospitalList
import com.valtabex.dataresponse.hospital.FinanceDetailResponse
import com.valtabex.dataresponse.hospital.ReceiptDetailResponse

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface  CoreHospitalApi {
    @POST(value = "HospitalCore/Core/ReqHospitalQueueList")
    fun reqHospitalQueueList(
        @Header("X-QueQxHCore-UserToken")
        user_token: String,
        @Body()
        transaction_type: Request_TicketEvent
    ): Observable<Response_QueueHospitalList>

    @POST(value = "HospitalCore/Core/ReqHospitalQueueFromQR")
    fun reqHospitalQueueFromQR(
        @Header("X-QueQxHCore-UserToken")
        user_token: String,
        @Body()
        queue_id: Request_HospitalFromQr
    ): Call<Response_QueueHospitalFromQr>

    /**
     * Uses the same endpoint and body as reqHospitalQueueDetailRx below. This one returns a plain
     * Call, so the caller picks sync or async execution and must check isSuccessful before reading
     * the body.
     */
    @POST(value = "HospitalCore/Core/ReqHospitalQueueDetail")
    fun reqHospitalQueueDetail(
        @Header("X-QueQxHCore-UserToken")
        user_token: String,
        @Body queue_code: Request_HospitalDetail
    ): Call<Response_QueueHospitalFromQr>

    @POST(value = "HospitalCore/Core/ReqHospitalQueueDetail")
    fun reqHospitalQueueDetailRx(
        @Header("X-QueQxHCore-UserToken")
        user_token: String,
        @Body queue_code: Request_HospitalDetail
    ): Flowable<Response<Response_QueueHospitalFromQr>>

    @POST(value = "HospitalCore/Core/ReqInvoiceDetail")
    fun requestInvoiceDetail(
        @Header("X-QueQxHCore-UserToken") userToken: String,
        @Body requestInvoiceDetail: RequestInvoiceDetail
    ): Flowable<Response<FinanceDetailResponse>>

    @POST(value = "HospitalCore/Core/ReqReceitptDetail")
    fun requestReceiptDetail(
        @Header("X-QueQxHCore-UserToken") userToken: String,
        @Body requestReceiptDetail: RequestReceiptDetail
    ): Flowable<Response<ReceiptDetailResponse>>
}
