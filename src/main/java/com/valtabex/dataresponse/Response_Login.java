package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A log-in or sign-up: the user's token, and is_new_user 1 when the account must be created first.
 */
public class Response_Login extends Response_Result implements Serializable {

    private int is_new_user = 0;
    private String user_token = "";

    public int getIs_new_user() {
        return is_new_user;
    }

    public String getUser_token() {
        return user_token;
    }
}
