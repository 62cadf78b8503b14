package com.valtabex.datarequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of Ads/SubmitAdsTransaction: the ad, the board it was opened from and the registration form answers.
 */
public class Request_SubmitAdsTransaction implements Serializable {

    private String ads_code;
    private String board_token;
    private ArrayList<Request_LstForm> lstForm;

    public void setAds_code(String ads_code) {
        this.ads_code = ads_code;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public void setLstForm(ArrayList<Request_LstForm> lstForm) {
        this.lstForm = lstForm;
    }
}
