/*
 * Declares the Retrofit endpoints for reading and changing the user's profile: fetching it,
 * uploading a picture, updating details, changing the password and deleting the account. All calls
 * except the delete send user_token in the request body; the delete sends it as a header.
 */
package com.valtabex.api.service;

import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_Result;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProfileApi {


    @POST("QueQ/Customer_v3/reqMyProfile.ashx")
    @FormUrlEncoded
    Call<Response_Profile> callUserProfile(@Field("user_token") String user_token);

    @POST("QueQ/Customer_v3/uploadMyPicture.ashx")
    @Multipart
    Call<Response_Result> callUpdateImageProfile(
            @Part MultipartBody.Part file,
            @Part("user_token") RequestBody fileToUpload);

    @POST("QueQ/Customer_v3/updateMyProfile.ashx")
    @FormUrlEncoded
    Call<Response_Result> callUpdateUserProfile(@Field("user_token") String user_token,
                                                 @Field("email") String email,
                                                 @Field("name") String name,
                                                 @Field("birth_date") String birth_date,
                                                 @Field("gender") String gender,
                                                 @Field("telephone_no") String telephone_no);

    /**
     * The old and new passwords go as plain form fields next to user_token.
     */
    @POST("QueQ/Customer_v3/changePassword.ashx")
    @FormUrlEncoded
    Call<Response_Result> callChangePassword(@Field("user_token") String user_token,
                                             @Field("old_password") String old_password,
                                             @Field("new_password") String new_password);

    /**
     * Sends no body; the account is identified by the header token alone.
     */
    @POST("QueQ_AddOn_API/Authen/DeleteUser")
    Call<Response_Result> callDeleteUser(@Header("x-queq-usertoken") String usertoken);
}
