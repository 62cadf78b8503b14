package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * A coupon bought or redeemed from an ad, as the my-ads-coupon list returns it. It sits in the same
 * list as Model_MyCoupon; partner_code "fin" marks a FIN partner coupon, which is used through the
 * FIN form.
 */
public class Model_MyAdsCoupon implements Serializable {

    private String couponCode = "";
    private String adsName = "";
    private String campaignImg = "";
    private String availableTime = "";
    private String useExpireDatetime = "";
    private String partner_code = "";
    private boolean isUsed = false;

    public String getCouponCode() {
        return couponCode;
    }

    public String getAdsName() {
        return adsName;
    }

    public String getCampaignImg() {
        return campaignImg;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public String getUseExpireDatetime() {
        return useExpireDatetime;
    }

    public String getPartner_code() {
        return partner_code;
    }

    public boolean isUsed() {
        return isUsed;
    }
}
