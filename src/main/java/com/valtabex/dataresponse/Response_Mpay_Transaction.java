package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * An mPay payment; the web payment page is endPointUrl.
 */
public class Response_Mpay_Transaction extends ReturnResponse implements Serializable {

    private String endPointUrl = "";

    public String getEndPointUrl() {
        return endPointUrl;
    }
}
