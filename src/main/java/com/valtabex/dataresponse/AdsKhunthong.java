/*
 * Holds one privilege card and is read only through getters. No member of the class changes a
 * field once it is set.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A Khunthong privilege card: name, detail, campaign picture and the link it opens.
 */
public class AdsKhunthong implements Serializable {

    /**
     * Each field starts as an empty string, so a fresh instance returns "" rather than null.
     */
    private String ads_name = "";
    private String ads_detail = "";
    private String ads_option_data = "";
    private String campaign_img = "";
    private String ads_link = "";

    public String getAds_name() {
        return ads_name;
    }

    public String getAds_detail() {
        return ads_detail;
    }

    public String getAds_option_data() {
        return ads_option_data;
    }

    public String getCampaign_img() {
        return campaign_img;
    }

    public String getAds_link() {
        return ads_link;
    }
}
