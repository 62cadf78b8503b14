/*
 * Wraps one Model_MyCouponDetail, as coupon_data, alongside the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_MyCouponDetail;

import java.io.Serializable;

public class Response_MyCouponDetail extends Response_Result implements Serializable {

    /**
     * Preset to an empty detail object, so reading it before any set never returns null.
     */
    private Model_MyCouponDetail coupon_data = new Model_MyCouponDetail();

    public Model_MyCouponDetail getCoupon_data() {
        return coupon_data;
    }

    public void setCoupon_data(Model_MyCouponDetail coupon_data) {
        this.coupon_data = coupon_data;
    }
}
