package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of mPay submitTransaction: the coupon bought, how many, the payment method and where the payment page returns to.
 */
public class Request_SubmitTransactionCoupon implements Serializable {

    private String coupon_master_code;
    private int coupon_count;
    private String paymentMethod;
    private String redirectUrl;

    public void setCoupon_master_code(String coupon_master_code) {
        this.coupon_master_code = coupon_master_code;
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
