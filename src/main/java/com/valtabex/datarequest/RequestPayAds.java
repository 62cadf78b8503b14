package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of TrueMoney Pay/Ads: the ad bought and how many.
 */
public class RequestPayAds implements Serializable {

    private String ads_code;
    private int coupon_count;

    public RequestPayAds(String ads_code, int coupon_count) {
        this.ads_code = ads_code;
        this.coupon_count = coupon_count;
    }
}
