/*
 * Declares the Retrofit login and account endpoints: social, guest and form logins, a profile
 * update, a body-based sign-up and an anti-fraud check. Each login and the sign-up reply with
 * Response_Login. The form logins pass the device's notification token as notify_token_android,
 * which Retrofit leaves out when it is null.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.RequestAntiFraud;
import com.valtabex.datarequest.RequestLoginLine;
import com.valtabex.datarequest.Request_SignUp;
import com.valtabex.dataresponse.Response_Login;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.dataresponse.ReturnResponse;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginApi {

    @POST("QueQ/Customer_v3/loginFacebook.ashx")
    @FormUrlEncoded
    Call<Response_Login> callLoginFacebook(@Field("fb_id") String fb_id,
                                           @Field("notify_token_android") String notify_token_android);


    /**
     * Sends an id token from the sign-in rather than a user id, unlike the fb_id login above.
     */
    @POST("QueQ/Customer_v3/loginGoogle.ashx")
    @FormUrlEncoded
    Call<Response_Login> callLoginGoogle(@Field("id_token") String id_token,
                                         @Field("notify_token_android") String notify_token_android);

    /**
     * The access token goes in a header literally named access_token, alongside a request body.
     */
    @POST("QueQ_AddOn_API/Authen/loginLINE")
    Call<Response_Login> callLoginLine(@Header("access_token") String accessToken, @Body RequestLoginLine request);

    /**
     * Only the notification token is sent; no credentials go with the guest login.
     */
    @POST("QueQ/Customer_v3/loginGuest.ashx")
    @FormUrlEncoded
    Call<Response_Login> callLoginGuest(@Field("notify_token_android") String notify_token_android);


    /**
     * Same path and fields as ProfileApi.callUpdateUserProfile.
     */
    @POST("QueQ/Customer_v3/updateMyProfile.ashx")
    @FormUrlEncoded
    Call<Response_Result> callUpdateUserProfile(@Field("user_token") String user_token,
                                                 @Field("email") String email,
                                                 @Field("name") String name,
                                                 @Field("birth_date") String birth_date,
                                                 @Field("gender") String gender,
                                                 @Field("telephone_no") String telephone_no);



    /**
     * Same path and body type as LoginEmailApi.callSignUp.
     */
    @POST("QueQ_AddOn_API/Authen/SignUp")
    Call<Response_Login> callSignUp(@Body Request_SignUp signUp);

    /**
     * A Flowable of the plain body type, so a non-2xx reply arrives as an HttpException error.
     */
    @POST("QueQ_AddOn_API/Queue/Antifraud")
    Flowable<ReturnResponse> callAntiFraud(@Header("x-queq-usertoken") String usertoken, @Body RequestAntiFraud request);


}
