/*
 * Wraps a list of Model_AvailableCoupon entries on top of the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_AvailableCoupon;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_AvailableCouponListWithQueue extends Response_Result implements Serializable {

    private ArrayList<Model_AvailableCoupon> coupon_list = new ArrayList<>();

    public ArrayList<Model_AvailableCoupon> getCoupon_list() {
        return coupon_list;
    }

    /**
     * Replaces the reference without copying, so later changes to the passed list show here.
     */
    public void setCoupon_list(ArrayList<Model_AvailableCoupon> coupon_list) {
        this.coupon_list = coupon_list;
    }
}
