package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * An ECPay payment: the page to open and the form fields to post to it.
 */
public class ResponseEcPayInside extends ReturnResponse implements Serializable {

    private String url = "";
    private ResponseEcPayParameter parameter = new ResponseEcPayParameter();

    public String getUrl() {
        return url;
    }

    public ResponseEcPayParameter getParameter() {
        return parameter;
    }
}
