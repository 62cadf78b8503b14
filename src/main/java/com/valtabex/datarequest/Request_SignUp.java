/*
 * Sign-up form data held in public String fields, each tagged with a Gson key that matches its
 * field name.
 */
package com.valtabex.datarequest;

import com.google.gson.annotations.SerializedName;

public class Request_SignUp {
    /**
     * Every field starts as "", so Gson writes an empty string for anything left unset instead of
     * dropping the key, as it does by default for null.
     */
    @SerializedName("email")
    public String email = "";

    @SerializedName("password")
    public String password = "";

    @SerializedName("password_confirm")
    public String password_confirm = "";

    @SerializedName("name")
    public String name = "";

    @SerializedName("birth_date")
    public String birth_date = "";

    @SerializedName("gender")
    public String gender = "";

    @SerializedName("telephone_no")
    public String telephone_no = "";

    @SerializedName("fb_id")
    public String fb_id = "";

    @SerializedName("fb_picture_url")
    public String fb_picture_url = "";

    @SerializedName("language_code")
    public String language_code = "";


}
