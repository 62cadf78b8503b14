package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Authen/loginLINE (the LINE access token itself goes in the access_token header): the app
 * language, the LINE token again, the push token of this device and the device type.
 */
public class RequestLoginLine implements Serializable {

    private String language_code;
    private String access_token;
    private String notify_token_android;
    private String notify_token_ios;
    private int device_type;

    public RequestLoginLine(String language_code, String access_token, String notify_token_android, String notify_token_ios, int device_type) {
        this.language_code = language_code;
        this.access_token = access_token;
        this.notify_token_android = notify_token_android;
        this.notify_token_ios = notify_token_ios;
        this.device_type = device_type;
    }
}
