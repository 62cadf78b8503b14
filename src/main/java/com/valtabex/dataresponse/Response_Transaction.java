package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A card payment (SCB, AirPay); the web payment page is url.
 */
public class Response_Transaction extends ReturnResponse implements Serializable {

    private String url = "";

    public String getUrl() {
        return url;
    }
}
