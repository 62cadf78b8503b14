/*
 * Response body holding a list of places, a list of available coupons and a notification message,
 * on top of the result fields inherited from Response_Result. CouponActivity receives it as a
 * Serializable Intent extra, reads getCoupon_list for its pages, and checks getResult and
 * getResult_desc after a coupon request.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Place;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_AvailableCoupon extends Response_Result implements Serializable {
    /**
     * A new instance starts with empty lists and an empty message, and keeps them until a setter
     * replaces them.
     */
    private ArrayList<Model_Place> place_list = new ArrayList<>();
    private ArrayList<Model_AvailableCoupon> coupon_list = new ArrayList<>();
    private String notify_message = "";

    public String getNotify_message() {
        return notify_message;
    }

    public void setNotify_message(String notify_message) {
        this.notify_message = notify_message;
    }

    public ArrayList<Model_AvailableCoupon> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(ArrayList<Model_AvailableCoupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public ArrayList<Model_Place> getPlace_list() {
        return place_list;
    }

    public void setPlace_list(ArrayList<Model_Place> place_list) {
        this.place_list = place_list;
    }
}
