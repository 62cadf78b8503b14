/*
 * Holds one deal as it came in the list and is read through getters. Only the name, the detail
 * cover image and the currency can be changed later, through their setters. Being Serializable
 * lets the whole object ride in an Intent extra.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One deal of the QueQAds list; travels to GetDealActivity in the "ADS" extra.
 */
public class Ads implements Serializable {

    /**
     * Every field starts as an empty string, zero or false, so a fresh instance's getters return
     * those values rather than null.
     */
    private String ads_code = "";
    private String ads_name = "";
    private String ads_detail = "";
    private String ads_img_cover = "";
    private String ads_img_cover_detail = "";
    private String campaign_img = "";
    private String currency = "";
    private int company_id = 0;
    private boolean is_free = false;
    private boolean buy_flag = false;

    public String getAds_code() {
        return ads_code;
    }

    public String getAds_name() {
        return ads_name;
    }

    public void setAds_name(String ads_name) {
        this.ads_name = ads_name;
    }

    public String getAds_detail() {
        return ads_detail;
    }

    public String getAds_img_cover() {
        return ads_img_cover;
    }

    public String getAds_img_cover_detail() {
        return ads_img_cover_detail;
    }

    public void setAds_img_cover_detail(String ads_img_cover_detail) {
        this.ads_img_cover_detail = ads_img_cover_detail;
    }

    public String getCampaign_img() {
        return campaign_img;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCompany_id() {
        return company_id;
    }

    /**
     * The two flags keep their field names in their getters, so the free flag is read as is_free()
     * and the buy flag as getBuy_flag().
     */
    public boolean is_free() {
        return is_free;
    }

    public boolean getBuy_flag() {
        return buy_flag;
    }
}
