package com.valtabex.datamodel.bus;

/**
 * Posted when an ad banner is tapped; the screen subscribed opens the ad with this code.
 */
public class AdsDetailModel {

    private String adsCode = "";

    public String getAdsCode() {
        return adsCode;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }
}
