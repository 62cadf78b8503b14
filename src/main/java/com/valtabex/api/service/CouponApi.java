/*
 * Declares Retrofit calls to two form-encoded POST endpoints: one lists available coupons for a
 * user, location, country and place, and one requests a new coupon by master code and barcode.
 */
package com.valtabex.api.service;

import com.valtabex.dataresponse.Response_AvailableCoupon;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponApi {

    @FormUrlEncoded
    @POST("QueQ_v3/Customer_v3/reqAvailableCouponList.ashx")
    Call<Response_AvailableCoupon> callAvailableCouponList(
            @Field("user_token") String user_token
            , @Field("latitude") String latitude
            , @Field("longitude") String longitude
            , @Field("country_code") String country_code
            , @Field("place_id") int place_id
    );

    /**
     * This call is parsed into the same Response_AvailableCoupon type as the list call.
     */
    @FormUrlEncoded
    @POST("QueQ_v3/Customer_v3/reqNewCoupon.ashx")
    Call<Response_AvailableCoupon> callNewCoupon(
            @Field("user_token") String user_token
            , @Field("coupon_master_code") String coupon_master_code
            , @Field("coupon_barcode") String coupon_barcode
    );

}
