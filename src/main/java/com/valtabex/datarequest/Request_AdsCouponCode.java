package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of ReqMyAdsCouponDetail: the ads coupon to show.
 */
public class Request_AdsCouponCode implements Serializable {

    private String coupon_code;

    public Request_AdsCouponCode(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
