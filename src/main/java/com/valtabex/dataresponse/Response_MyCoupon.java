/*
 * Carries a list of Model_MyCoupon entries on top of the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_MyCoupon;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_MyCoupon extends Response_Result implements Serializable {

    /**
     * Starts empty, so readers get an empty list, not null, until a setter replaces it.
     */
    private ArrayList<Model_MyCoupon> coupon_list = new ArrayList<>();

    public ArrayList<Model_MyCoupon> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(ArrayList<Model_MyCoupon> coupon_list) {
        this.coupon_list = coupon_list;
    }
}
