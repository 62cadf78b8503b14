package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of LinePay submitAdsTransaction: the ad bought, how many, and where LINE Pay returns to.
 */
public class Request_SubmitAdsLinePay implements Serializable {

    private String ads_code;
    private int coupon_count;
    private String url_confirm;
    private String url_cancel;

    public Request_SubmitAdsLinePay(String ads_code, int coupon_count, String url_confirm, String url_cancel) {
        this.ads_code = ads_code;
        this.coupon_count = coupon_count;
        this.url_confirm = url_confirm;
        this.url_cancel = url_cancel;
    }
}
