/*
 * Declares Retrofit endpoints for the customer side of the hospital service: hospital, station,
 * patient type, date and time slot lookups; queue submit and cancel; appointment submit, confirm,
 * check, list, detail and cancel; and identity validation. Every method POSTs its request object
 * as the body, with the token in the X-QueqHospital-UserToken header. Paths resolve against the
 * base URL from HospitalServiceFactory.getServiceHospital. The wrapper type decides error
 * handling: Response<T> delivers any HTTP status as a value, while a bare body type fails the
 * Single, Flowable or Observable on non-2xx.
 */
package com.valtabex.api.service.hospital

import com.valtabex.datarequest.HospitalRequest
import com.valtabex.datarequest.RequestCancelAppointment
import com.valtabex.datarequest.RequestCheckConfirmAppointment
import com.valtabex.datarequest.RequestConfirmAppointment
import com.valtabex.datarequest.RequestHospitalCancelQueue
import com.valtabex.datarequest.RequestHospitalPatientType
import com.valtabex.datarequest.RequestHospitalReqDateList
import com.valtabex.datarequest.RequestHospitalReqTimeSlot
import com.valtabex.datarequest.RequestHospitalStation
import com.valtabex.datarequest.RequestHospitalSubmitQueue
import com.valtabex.datarequest.RequestMyAppointmentDetail
import com.valtabex.datarequest.RequestMyAppointmentList
import com.valtabex.datarequest.RequestSubmitAppointment
import com.valtabex.datarequest.RequestValidateIdentity
import com.valtabex.dataresponse.ReturnResponse
import com.valtabex.dataresponse.ValidateIdentityResponse
import com.valtabex.dataresponse.hospital.AppointmentResponse
import com.valtabex.dataresponse.hospital.CheckConfirmAppointmentResponse
import com.valtabex.dataresponse.hospital.CheckStatusConfirmResponse
import com.valtabex.dataresponse.hospital.HospitalDateResponse
import com.valtabex.dataresponse.hospital.HospitalQueueResponse
import com.valtabex.dataresponse.hospital.HospitalResponse
import com.valtabex.dataresponse.hospital.HospitalTimeSlotResponse
import com.valtabex.dataresponse.hospital.MyAppointmentDetailResponse
import com.valtabex.dataresponse.hospital.MyAppointmentResponse
import com.valtabex.dataresponse.hospital.PatientResponse
import com.valtabex.dataresponse.hospital.StationResponse

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface HospitalApi {
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/CancelAppointment")
    fun callCancelAppointment(
        @Header("X-QueqHospital-UserToken") userToken: String,
        @Body requestCancelAppointment: RequestCancelAppointment
    ): Single<ReturnResponse>

    /**
     * Unlike callCancelAppointment, the reply is wrapped in Response, so a non-2xx status still
     * reaches onSuccess. The caller must inspect code() and body(), and body() is null in that
     * case.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/CancelQueue")
    fun callCancelQueue(
        @Header("X-QueqHospital-UserToken") userToken: String,
        @Body requestHospitalCancelQueue: RequestHospitalCancelQueue
    ): Single<Response<ReturnResponse>>

    /**
     * The Single emits one HospitalQueueResponse or an error, and an HTTP error status arrives as
     * an HttpException in onError.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ConfirmAppointment")
    fun callConfirmAppointment(
        @Header ("X-QueqHospital-UserToken") userToken: String,
        @Body requestConfirmAppointment: RequestConfirmAppointment
    ): Single<HospitalQueueResponse>

    /**
     * Takes the same RequestMyAppointmentDetail body as requestCheckStatusConfirm, so one request
     * object can drive both the detail fetch and the status check.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ReqMyAppointmentDetail")
    fun callMyAppointmentDetail(
        @Header ("X-QueqHospital-UserToken") userToken: String,
        @Body requestMyAppointmentDetail: RequestMyAppointmentDetail
    ): Flowable<MyAppointmentDetailResponse>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/SubmitAppointment")
    fun callSubmitAppointment(
        @Header ("X-QueqHospital-UserToken") userToken: String,
        @Body requestSubmitAppointment: RequestSubmitAppointment
    ): Flowable<Response<AppointmentResponse>>

    /**
     * There is no fixed Content-Type annotation here, but the Gson converter still serialises the
     * body as JSON.
     */
    @POST(value = "Customer/SubmitQueue")
    fun callSubmitQueue(
        @Header ("X-QueqHospital-UserToken") userToken :String,
        @Body submitQueueRequestHospitalSubmitQueue: RequestHospitalSubmitQueue): Flowable<Response<HospitalQueueResponse>>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/CheckConfirmAppointment")
    fun checkConfirmAppointment(
        @Header ("X-QueqHospital-UserToken") userToken: String,
        @Body requestCheckConfirmAppointment: RequestCheckConfirmAppointment): Flowable<CheckConfirmAppointmentResponse>

    /**
     * A Single wrapping Response gives one emission per request, and that emission carries the
     * HTTP status even when the call fails.
     */
    @POST(value = "Customer/ReqDateList")
    fun fetchDateList(
        @Header("X-QueqHospital-UserToken") userToken: String, @Body requestDateList: RequestHospitalReqDateList
    ): Single<Response<HospitalDateResponse>>

    /**
     * fetchHospital and fetchHospitalList post to the same path with the same body. This one wraps
     * the reply in Response inside a Flowable, so failures arrive as values.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ReqHospitalList")
    fun fetchHospital(
        @Header("X-QueqHospital-UserToken") userToken: String, @Body hospitalRequest: HospitalRequest): Flowable<Response<HospitalResponse>>

    /**
     * Uses a bare Observable body type, so a non-2xx reply errors the stream instead of emitting.
     * A successful call emits once and then completes.
     */
    @POST(value = "Customer/ReqHospitalList")
    fun fetchHospitalList(
        @Header("X-QueqHospital-UserToken") userToken: String, @Body hospitalRequest: HospitalRequest): Observable<HospitalResponse>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ReqMyAppointmentList")
    fun fetchMyAppointment(
        @Header ("X-QueqHospital-UserToken") userToken: String,
        @Body requestMyAppointmentList: RequestMyAppointmentList
    ): Flowable<Response<MyAppointmentResponse>>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ReqPatientTypeList")
    fun fetchPatientType(
        @Header("X-QueqHospital-UserToken") userToken: String, @Body requestHospitalPatientType: RequestHospitalPatientType
    ): Flowable<PatientResponse>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ReqStationList")
    fun fetchStation(
        @Header("X-QueqHospital-UserToken") userToken: String,
        @Body requestStation: RequestHospitalStation
    ): Flowable<Response<StationResponse>>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ReqTimeSlotList")
    fun fetchTimeSlot(
        @Header("X-QueqHospital-UserToken") userToken: String,
        @Body requestHospitalReqTimeSlot: RequestHospitalReqTimeSlot
    ): Flowable<Response<HospitalTimeSlotResponse>>

    /**
     * Uses a Single without Response, so any non-2xx status arrives as an HttpException through
     * onError.
     */
    @POST(value = "Customer/CheckStatusConfirm")
    fun requestCheckStatusConfirm(
        @Header("X-QueqHospital-UserToken") userToken: String,
        @Body appointmentId: RequestMyAppointmentDetail
    ): Single<CheckStatusConfirmResponse>

    /**
     * The reply is wrapped in Response, so error statuses are emitted as values rather than
     * failing the Flowable.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST(value = "Customer/ValidateIdentity")
    fun validateIdentity(
        @Header ("X-QueqHospital-UserToken") userToken: String,
        @Body requestValidateIdentity: RequestValidateIdentity
    ): Flowable<Response<ValidateIdentityResponse>>

}
