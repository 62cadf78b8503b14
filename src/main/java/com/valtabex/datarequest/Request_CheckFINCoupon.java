package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of FIN/CheckFINCoupon: the FIN ad whose coupon is checked.
 */
public class Request_CheckFINCoupon implements Serializable {

    private String ads_code;

    public Request_CheckFINCoupon(String ads_code) {
        this.ads_code = ads_code;
    }
}
