/*
 * Declares the endpoints used around the welcome step: user profile, language list and language
 * update, a member token check, and consent status read and update, each sent as a POST relative
 * to the Retrofit base URL. The methods returning Observable need an RxJava 2 call adapter on the
 * Retrofit instance and send only when subscribed.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.RequestParkCheckMemberToken;
import com.valtabex.datarequest.RequestUpdatePDPA;
import com.valtabex.datarequest.Request_UpdateLanguage;
import com.valtabex.dataresponse.LanguageResponse;
import com.valtabex.dataresponse.ResponseCheckStatusPDPA;
import com.valtabex.dataresponse.ResponseParkMemberCheckToken;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.ReturnResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WelcomeApi {

    /**
     * Form-encoded, so the user token travels as a user_token field in the body rather than in a
     * header.
     */
    @FormUrlEncoded
    @POST("QueQ/Customer_v3/reqMyProfile.ashx")
    Call<Response_Profile> callUserProfile(@Field("user_token") String userToken);

    /**
     * Authenticates with a system token rather than a user token.
     */
    @POST("QueqPortal/Master/ReqLanguage")
    Observable<LanguageResponse> callLanguage(@Header("X-QueqPortal-SystemToken")String token);

    /**
     * HTTP header names are case-insensitive, so the lowercase spelling here reaches the server
     * the same as mixed case.
     */
    @POST("QueQ_AddOn_API/Queue/UpdateLanguage")
    Observable<ReturnResponse> updateLanguage(@Header("x-queq-usertoken")String userToken, @Body Request_UpdateLanguage param);

    @POST("QueQParkBooking/Member/CheckMemberToken")
    Observable<ResponseParkMemberCheckToken> callCheckToken(@Header("x-queqparkbooking-usertoken") String userToken, @Body RequestParkCheckMemberToken params);

    @POST("QueqPortal/Customer/CheckStatusPDPA")
    Call<ResponseCheckStatusPDPA> callCheckStatusPDPA(@Header("X-QueqPortal-UserToken")String userToken);

    @POST("QueqPortal/Customer/UpdatePDPA")
    Call<ReturnResponse> updatePDPA(@Header("X-QueqPortal-UserToken")String userToken, @Body RequestUpdatePDPA param);
}
