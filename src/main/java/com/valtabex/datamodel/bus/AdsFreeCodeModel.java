package com.valtabex.datamodel.bus;

/**
 * Posted to ask the deal screen for a free code of the ad ads_code.
 */
public class AdsFreeCodeModel {

    private String ads_code = "";

    public String getAds_code() {
        return ads_code;
    }

    public void setAds_code(String ads_code) {
        this.ads_code = ads_code;
    }
}
