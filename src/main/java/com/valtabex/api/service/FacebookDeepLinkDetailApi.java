/*
 * Declares one Retrofit POST that sends sign-up details as form fields and maps the reply to
 * Response_Login. The path has no leading slash, so Retrofit resolves it against the base URL's
 * path.
 */
package com.valtabex.api.service;

import com.valtabex.dataresponse.Response_Login;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FacebookDeepLinkDetailApi {
    /**
     * All nine values go as String form fields. Retrofit leaves out any field whose argument is
     * null, so optional ones can be passed as null.
     */
    @POST("QueQ/Customer_v3/signup.ashx")
    @FormUrlEncoded
    Call<Response_Login> callBoardDetail(@Field("email") String email,
                                         @Field("password") String password,
                                         @Field("password_confirm") String password_confirm,
                                         @Field("name") String name,
                                         @Field("birth_date") String birth_date,
                                         @Field("gender") String gender,
                                         @Field("telephone_no") String telephone_no,
                                         @Field("fb_id") String fb_id,
                                         @Field("fb_picture_url") String fb_picture_url
                                  );
}
