/*
 * Groups the Retrofit endpoints for coupons, ads and their payments: fetching a coupon master,
 * requesting ad codes and details, recording ad and coupon clicks, updating the push token,
 * loading payment options and submitting transactions to several payment paths. Methods returning
 * Call run once through execute or enqueue. Those returning Observable need an RxJava 2 call
 * adapter on the Retrofit instance and send the request only on subscribe. Body-based methods
 * carry the user token in a header whose name changes with the service prefix, while the
 * form-based one sends it as a user_token field.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.Request_AdsCode;
import com.valtabex.datarequest.Request_ConfirmPaymentLinePay;
import com.valtabex.datarequest.Request_PaymentByCompany;
import com.valtabex.datarequest.Request_SubmitAdsLinePay;
import com.valtabex.datarequest.Request_SubmitAdsTransaction;
import com.valtabex.datarequest.Request_SubmitTransactionAds;
import com.valtabex.datarequest.Request_SubmitTransactionCoupon;
import com.valtabex.datarequest.Request_UpdateFCMToken;
import com.valtabex.dataresponse.Response_BuyCouponWithLinePay;
import com.valtabex.dataresponse.Response_CouponMasterDetail;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Mpay_Transaction;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.dataresponse.Response_ReqAdsFreeCode;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.dataresponse.Response_Transaction;
import com.valtabex.dataresponse.Response_UpdateFCMToken;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetDealApi {


    /**
     * Form-encoded, so both values go as fields in the request body and no token header is sent.
     */
    @POST("QueQ/Customer_v3/reqCouponMasterDetail.ashx")
    @FormUrlEncoded
    Call<Response_CouponMasterDetail> callCouponMasterDetail(@Field("user_token") String user_token,
                                                             @Field("coupon_master_code") String coupon_master_code);



    @POST("QueQAds/Ads/ReqAdsFreeCode")
    Call<Response_ReqAdsFreeCode>reqAdsFreeCode(
            @Header("X-QueQAds-UserToken") String user_token,
            @Body Request_AdsCode adsCode
    );

    /**
     * Uses the same request body and reply type as reqAdsFreeCode, but posts to the statistics
     * prefix with that prefix's own token header.
     */
    @POST("QueQStatistic/Ads/Click")
    Call<Response_ReqAdsFreeCode>adsStatistic(
            @Header("X-QueQStatistic-UserToken") String user_token,
            @Body Request_AdsCode adsCode
    );

    /**
     * Coupon counterpart of adsStatistic. It also takes Request_AdsCode as the body and replies
     * with Response_ReqAdsFreeCode.
     */
    @POST("QueQStatistic/Coupon/Click")
    Call<Response_ReqAdsFreeCode>couponStatistic(
            @Header("X-QueQStatistic-UserToken") String user_token,
            @Body Request_AdsCode adsCode
    );

    @POST("QueQAds/Ads/ReqAdsDetail")
    Call<Response_ReqAdsDetail>reqAdsDetail(
            @Header("X-QueQAds-UserToken") String user_token,
            @Body Request_AdsCode adsCode
    );

    /**
     * Because this returns an Observable, nothing is sent until subscription, and a non-2xx status
     * arrives as an HttpException error rather than a value.
     */
    @POST("QueQAds/Ads/SubmitAdsTransaction")
    Observable<Response_Return> reqSubmitAdsTransaction(@Header("X-QueQAds-UserToken") String userToken, @Body Request_SubmitAdsTransaction request_submitAdsTransaction);


    @POST("QueqPortal/Customer/UpdateFCMToken")
    Call<Response_UpdateFCMToken> reqUpdateFCMToken(
            @Header("X-QueqPortal-UserToken") String user_token,
            @Body Request_UpdateFCMToken body
    );

    /**
     * Uses the same path, header and body as reqUpdateFCMToken. Only the return type differs, so
     * callers can pick a Call or an Observable.
     */
    @POST("QueqPortal/Customer/UpdateFCMToken")
    Observable<Response_UpdateFCMToken> rxReqUpdateFCMToken(
            @Header("X-QueqPortal-UserToken") String user_token,
            @Body Request_UpdateFCMToken body
    );


    @POST("QueqPortal/Payment/ReqPaymentByCompany")
    Call<Response_DynamicPayment> reqPaymentByCompany(
            @Header("X-QueqPortal-UserToken") String token,
            @Body Request_PaymentByCompany request);

    /**
     * Sends only the token header and no body. Both payment-option calls reply with
     * Response_DynamicPayment.
     */
    @POST("QueqPortal/Payment/ReqDefaultPayment")
    Call<Response_DynamicPayment> reqDefaultPayment(
            @Header("X-QueqPortal-UserToken") String token
    );



    /**
     * These two submits share a header and a reply type but take different request types, one for
     * coupons and one for ads.
     */
    @POST("YmmyPay/mPay/Payment/submitTransaction")
    Call<Response_Mpay_Transaction> callSubmitTransactionMPayCoupon(@Header("X-QueqMPay-UserToken") String userToken, @Body Request_SubmitTransactionCoupon request_mPay_transaction);

    @POST("YmmyPay/mPay/Payment/submitAdsTransaction")
    Call<Response_Mpay_Transaction> callSubmitTransactionMPayAds(@Header("X-QueqMPay-UserToken") String userToken, @Body Request_SubmitTransactionAds request_mPay_transaction_ads);


    /**
     * Reuses Request_SubmitTransactionAds, the ads submit body, under a different path and header,
     * and replies with Response_Transaction instead.
     */
    @POST("YmmyPay/Airpay/Payment/submitDeal")
    Call<Response_Transaction> callSubmitTransactionAirPay(@Header("X-QueQAirpay-UserToken") String queQxAirpayUserToken, @Body Request_SubmitTransactionAds request_airpay_transaction_ads);


    /**
     * The confirm call below takes the same header as this submit. GetQueueApi declares an
     * identical confirm method on the same path.
     */
    @POST("YmmyPay/LinePay/Payment/submitAdsTransaction")
    Call<Response_BuyCouponWithLinePay> callBuyCouponWithLinePay(@Header("X-QueqLinePay-UserToken") String queQxLinePayUserToken, @Body Request_SubmitAdsLinePay request_line_pay_submit_ads);

    @POST("YmmyPay/LinePay/Payment/confirmPayment")
    Call<Response_Result> callConFirmPaymentLinePay(@Header("X-QueqLinePay-UserToken") String queQxLinePayUserToken, @Body Request_ConfirmPaymentLinePay request_confirm_payment_line_pay);


}
