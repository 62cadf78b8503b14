/*
 * Declares the Retrofit endpoints for email accounts: password login, two password-reset paths,
 * sign-up, and resending and verifying a PIN. The calls to .ashx paths send form fields; the
 * others send a @Body.
 */
package com.valtabex.api.service;

import com.valtabex.datarequest.ForgotPasswordRequest;
import com.valtabex.datarequest.RequestResendPin;
import com.valtabex.datarequest.RequestVerifyPin;
import com.valtabex.datarequest.Request_SignUp;
import com.valtabex.dataresponse.Response_Login;
import com.valtabex.dataresponse.Response_ResendPin;
import com.valtabex.dataresponse.Response_VerifyPin;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginEmailApi {

    @POST("QueQ/Customer_v3/loginEmail.ashx")
    @FormUrlEncoded
    Call<Response_Login> callLoginEmail(@Field("email") String email,
                                        @Field("password") String password,
                                        @Field("notify_token_android") String notify_token_android);


    /**
     * The form-based reset. callForgetPasswordNew posts a request body to a different path, and
     * both reply with Response_Login.
     */
    @POST("QueQ/Customer_v3/forgetPassword.ashx")
    @FormUrlEncoded
    Call<Response_Login> callForgetPassword(@Field("email") String email);


    @POST("QueQ_AddOn_API/Authen/ForgotPassword")
    Call<Response_Login> callForgetPasswordNew(@Body ForgotPasswordRequest request);


    @POST("QueQ_AddOn_API/Authen/SignUp")
    Call<Response_Login> callSignUp(@Body Request_SignUp signUp);

    /**
     * Resend and verify reply with their own response types, not Response_Login.
     */
    @POST("QueQ_AddOn_API/Authen/ResendPin")
    Call<Response_ResendPin> callResendPin(@Body RequestResendPin resendPin);

    @POST("QueQ_AddOn_API/Authen/VerifyPin")
    Call<Response_VerifyPin> callVerifyPin(@Body RequestVerifyPin request);



}
