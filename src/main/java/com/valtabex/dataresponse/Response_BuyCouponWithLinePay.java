package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A LINE Pay payment for coupons: the LINE app opens payment_url_app.
 */
public class Response_BuyCouponWithLinePay extends Response_Result implements Serializable {

    private String payment_url_app = "";

    public String getPayment_url_app() {
        return payment_url_app;
    }
}
