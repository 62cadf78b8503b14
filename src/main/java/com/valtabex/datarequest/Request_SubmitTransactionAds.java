package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the ads purchases by mPay and AirPay: the ad, how many, the payment method and where the
 * payment page returns to. Handed to the AirPay screen in its Intent.
 */
public class Request_SubmitTransactionAds implements Serializable {

    private String ads_code;
    private int coupon_count;
    private String paymentMethod;
    private String redirectUrl;

    public void setAds_code(String ads_code) {
        this.ads_code = ads_code;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
