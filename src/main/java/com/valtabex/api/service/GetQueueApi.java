/*
 * Declares the Retrofit endpoints for queue work: board and beacon lookups, submitting queues,
 * waiting lists and queue coupons, booking payments, reservations and quota, queue detail and
 * import, QR-based queue lookup and cancel, and ad lists. Paths ending in .ashx take form fields,
 * including user_token where one is sent. Most other paths take a @Body and a per-service token
 * header. The RxJava return types need an RxJava 2 call adapter. The ones wrapping
 * retrofit2.Response emit non-2xx replies as values rather than errors.
 */
package com.valtabex.api.service;

import com.valtabex.datamodel.Model_Board_Respond;
import com.valtabex.datarequest.RequestHospitalCancelQueue;
import com.valtabex.datarequest.Request_AdsKhunthong;
import com.valtabex.datarequest.Request_BoardToken;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.datarequest.Request_BookingReserveQueueDetail;
import com.valtabex.datarequest.Request_ConfirmPaymentLinePay;
import com.valtabex.datarequest.Request_HospitalDetail;
import com.valtabex.datarequest.Request_HospitalFromQr;
import com.valtabex.datarequest.Request_ImportQueue;
import com.valtabex.datarequest.Request_PaymentDefault;
import com.valtabex.datarequest.Request_Payment_Line_GetQueue;
import com.valtabex.datarequest.Request_Payment_Scb_GetQueue;
import com.valtabex.datarequest.Request_ReqAdsByCompany;
import com.valtabex.dataresponse.ResponseAdsKhunthong;
import com.valtabex.dataresponse.Response_AvailableCouponListWithQueue;
import com.valtabex.dataresponse.Response_BeaconBoardDetail;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_BookingReserveQueue;
import com.valtabex.dataresponse.Response_BookingReserveQueueDetail;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_ImportQueue;
import com.valtabex.dataresponse.Response_MyQueueDetail;
import com.valtabex.dataresponse.Response_QueueHospitalFromQr;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.dataresponse.Response_SubmitLinePay;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.dataresponse.Response_Transaction;
import com.valtabex.dataresponse.Response_WaitingQueueList;
import com.valtabex.dataresponse.ReturnResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetQueueApi {

    /**
     * latitude and longitude go as strings, so the caller chooses their text format. A null
     * coordinate is left out of the form.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqBoardDetail.ashx")
    Call<Model_Board_Respond> callBoardDetail(@Field("board_token") String board_token,
                                              @Field("latitude") String latitude,
                                              @Field("longitude") String longitude,
                                              @Field("user_token") String user_token);


    /**
     * Looks up a board by the two beacon identifiers alone; no user token is sent.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqBeaconBoardDetail.ashx")
    Call<Response_BeaconBoardDetail> callBeaconBoardDetail(@Field("major") String major,
                                                           @Field("minor") String minor);


    /**
     * queue_line_id and seat_count are ints sent as decimal text, so a party of 4 posts
     * seat_count=4. The Java parameter names token and number_of_people differ from these field
     * names.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/submitQueue.ashx")
    Call<Response_SubmitQueue> callSubmitQueue(@Field("user_token") String user_token,
                                               @Field("queue_line_id") int token,
                                               @Field("seat_count") int number_of_people,
                                               @Field("show_customer_flag") String show_customer_flag);


    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqServiceList.ashx")
    Call<Response_Service> callServiceList(@Field("user_token") String userToken,
                                           @Field("board_token") String boardToken);


    /**
     * The chosen services travel as one String field, so the caller packs any selection into that
     * single value.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/submitQueueByService.ashx")
    Call<Response_SubmitQueue> callSubmitQueueBank(@Field("user_token") String user_token,
                                                   @Field("board_token") String board_token,
                                                   @Field("service_list") String service_list);


    /**
     * Retrofit's RxJava observables are cold: each subscription sends a new request, so
     * subscribing twice posts twice.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqAvailableCouponListWithQueue.ashx")
    Observable<Response_AvailableCouponListWithQueue> callAvailableCouponListWithQueue(@Field("user_token") String userToken,
                                                                                       @Field("board_token") String boardToken);



    /**
     * Uses the same lower-case x-queq-usertoken header as LoginApi.callAntiFraud and
     * ProfileApi.callDeleteUser.
     */
    @POST("QueQ_AddOn_API/Queue/GetWaitingQueueList")
    Observable<Response_WaitingQueueList> callGetWaitingQueueList(
            @Header("x-queq-usertoken") String usertoken,
            @Body Request_BoardToken request_board_token);



    /**
     * The booking submit for this payment path. Its confirmation goes through
     * callConFirmPaymentLinePay below, with the same header.
     */
    @POST("YmmyPay/LinePay/Payment/submitBooking")
    Call<Response_SubmitLinePay> callLinePayment(@Header("X-QueqLinePay-UserToken") String queQxLinePayUserToken, @Body Request_Payment_Line_GetQueue request_line_pay);



    /**
     * Same path, header, body and reply type as the method of the same name in GetDealApi.
     */
    @POST("YmmyPay/LinePay/Payment/confirmPayment")
    Call<Response_Result> callConFirmPaymentLinePay(@Header("X-QueqLinePay-UserToken") String queQxLinePayUserToken, @Body Request_ConfirmPaymentLinePay request_confirm_payment_line_pay);


    /**
     * Sends the booking payment under this service's own token header and replies with
     * Response_Transaction, like GetDealApi.callSubmitTransactionAirPay.
     */
    @POST("YmmyPay/SCB/Pay/Booking")
    Call<Response_Transaction> callScbPayment(@Header("X-QueQxSCB-UserToken") String queQxScbUserToken, @Body Request_Payment_Scb_GetQueue request_scb_pay);


    /**
     * Same path as GetDealApi.reqDefaultPayment, but this variant also sends a
     * Request_PaymentDefault body.
     */
    @POST("QueqPortal/Payment/ReqDefaultPayment")
    Call<Response_DynamicPayment> reqPaymentDefault(
            @Header("X-QueqPortal-UserToken") String token,
            @Body Request_PaymentDefault request_dynamicPayment);


    /**
     * The three reservation calls share one header. Only this one returns a Call; the other two
     * are Observables.
     */
    @POST("QueQReservation/Reserve/ReserveQueue")
    Call<Response_BookingReserveQueue>callReserveQueue(
            @Header("X-QueQxReservation-UserToken") String reservationUserToken,
            @Body Request_BookingReserveQueue body);

    @POST("QueQReservation/Reserve/ReqReserveDetail")
    Observable<Response_BookingReserveQueueDetail>callReserveQueueDetail(
            @Header("X-QueQxReservation-UserToken") String mUserToken,
            @Body Request_BookingReserveQueueDetail body);

    /**
     * Takes no body; the quota request carries only the token header.
     */
    @POST("QueQReservation/Reserve/CheckQuota")
    Observable<Response_BookingQuota>callCheckBookingQuota(
            @Header("X-QueQxReservation-UserToken") String mUserToken);

    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqMyQueueDetail.ashx")
    Call<Response_MyQueueDetail> callMyQueueDetail(@Field("user_token") String user_token, @Field("queue_id") String queue_id);

    /**
     * Posts the same form to the same path as callMyQueueDetail, but returns an Observable instead
     * of a Call.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqMyQueueDetail.ashx")
    Observable<Response_MyQueueDetail> callMyQueueDetail2(@Field("user_token") String user_token, @Field("queue_id") String queue_id);

    /**
     * Sends no token header or form field, only the Request_ImportQueue body.
     */
    @POST("QueQ/Customer_v3/importQueue.ashx")
    Observable<Response_ImportQueue> importQueue(@Body Request_ImportQueue body);

    /**
     * The QR lookup and the detail calls below all map their replies to
     * Response_QueueHospitalFromQr.
     */
    @POST("HospitalCore/Core/ReqHospitalQueueFromQR")
    Call<Response_QueueHospitalFromQr>reqHospitalQueueFromQR(@Header("X-QueQxHCore-UserToken") String userToken, @Body Request_HospitalFromQr detail);

    @POST("HospitalCore/Core/ReqHospitalQueueDetail")
    Call<Response_QueueHospitalFromQr>reqHospitalQueueDetail(
            @Header("X-QueQxHCore-UserToken") String userToken,
            @Body Request_HospitalDetail detail);

    /**
     * Wrapping the reply in Response keeps the status code and error body. A non-2xx reply reaches
     * onNext instead of onError, so callers must check isSuccessful. Network failures still arrive
     * as errors.
     */
    @POST("HospitalCore/Core/ReqHospitalQueueDetail")
    Flowable<Response<Response_QueueHospitalFromQr>>reqHospitalQueueDetailRx(
            @Header("X-QueQxHCore-UserToken") String userToken,
            @Body Request_HospitalDetail detail
    );

    /**
     * A Single emits once. As with reqHospitalQueueDetailRx, an HTTP failure comes as a Response
     * value to inspect, not as an error.
     */
    @POST("HospitalCore/Core/CancelQueue")
    Single<Response<ReturnResponse>>callCancelQueue(@Header("X-QueQxHCore-UserToken") String userToken,
                                                    @Body RequestHospitalCancelQueue body);


    /**
     * Both ad-list calls send the ads token header together with a request body.
     */
    @POST("QueQAds/Khunthong/ReqAdsList")
    Observable<ResponseAdsKhunthong> reqAdsKhunthong(@Header("X-QueQAds-UserToken") String userToken, @Body Request_AdsKhunthong request);

    @POST("QueQAds/Ads/ReqAdsByCompany")
    Observable<Response_ReqAdsList> reqAdsByCompany(@Header("X-QueQAds-UserToken") String userToken, @Body Request_ReqAdsByCompany request);

}
