/*
 * Wraps a single Model_AvailableCoupon, under the name info, next to the Response_Result base
 * fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_AvailableCoupon;

import java.io.Serializable;

public class Response_CouponMasterDetail extends Response_Result implements Serializable {

    /**
     * Preset to an empty coupon, so it stays non-null until a setter replaces it.
     */
    private Model_AvailableCoupon info = new Model_AvailableCoupon();

    public Model_AvailableCoupon getInfo() {
        return info;
    }

    public void setInfo(Model_AvailableCoupon info) {
        this.info = info;
    }
}
