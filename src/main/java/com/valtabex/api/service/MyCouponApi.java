/*
 * Declares the Retrofit endpoints for a user's coupons: listing them page by page, reading and
 * using one coupon, and listing and reading ad coupons. The form calls send user_token as a field,
 * while the ad-coupon calls carry the token in a header.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.Request_AdsCouponCode;
import com.valtabex.dataresponse.Response_MyAdsCoupon;
import com.valtabex.dataresponse.Response_MyCoupon;
import com.valtabex.dataresponse.Response_MyCouponDetail;
import com.valtabex.dataresponse.Response_ReqMyAdsCouponDetail;
import com.valtabex.dataresponse.Response_Result;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MyCouponApi {

    /**
     * page_number and page_size go as decimal text. A Call runs once, so loading another page
     * needs a new call with a different page_number.
     */
    @POST("QueQ/Customer_v3/reqMyCouponList.ashx")
    @FormUrlEncoded
    Call<Response_MyCoupon> callMyCouponList(@Field("user_token") String user_token,
                                                   @Field("page_number") int page_number,
                                                   @Field("page_size") int page_size);


    /**
     * Detail and use take the same two fields. Both are Observables, so each subscription sends a
     * new request; subscribing to callUseCoupon twice posts the use request twice.
     */
    @POST("QueQ/Customer_v3/reqMyCouponDetail.ashx")
    @FormUrlEncoded
    Observable<Response_MyCouponDetail> callMyCouponDetail(@Field("user_token") String user_token,
                                 @Field("coupon_guid") String coupon_guid);


    @POST("QueQ/Customer_v3/useCoupon.ashx")
    @FormUrlEncoded
    Observable<Response_Result> callUseCoupon(@Field("user_token") String user_token,
                                 @Field("coupon_guid") String coupon_guid);



    /**
     * The list takes only the header and no body. The detail call below adds a
     * Request_AdsCouponCode body.
     */
    @POST("QueQAds/Ads/ReqMyAdsCouponList")
    Observable<Response_MyAdsCoupon> reqMyAdsCouponList(
            @Header("X-QueQAds-UserToken") String userToken
            );

    @POST("QueQAds/Ads/ReqMyAdsCouponDetail")
    Observable<Response_ReqMyAdsCouponDetail>reqMyAdsCouponDetail(
            @Header("X-QueQAds-UserToken") String userToken,
            @Body Request_AdsCouponCode request
    );
}
