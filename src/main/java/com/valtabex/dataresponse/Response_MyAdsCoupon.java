/*
 * Wraps the list of held deals after the return code; the list starts empty and getLstAds hands
 * out that same instance.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_MyAdsCoupon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The deals the user holds.
 */
public class Response_MyAdsCoupon extends Response_Return implements Serializable {

    private ArrayList<Model_MyAdsCoupon> lstAds = new ArrayList<>();

    public ArrayList<Model_MyAdsCoupon> getLstAds() {
        return lstAds;
    }
}
