package com.valtabex.datarequest;

import com.valtabex.datamodel.Model_LstForm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of FIN/SubmitFINData: the FIN ad, the board it was opened from, the form answers and the car
 * chosen as JSON meta_data.
 */
public class Request_SubmitFINData implements Serializable {

    private String ads_code;
    private String board_token;
    private ArrayList<Model_LstForm> lstForm;
    private String meta_data;

    public String getAds_code() {
        return ads_code;
    }

    public void setAds_code(String ads_code) {
        this.ads_code = ads_code;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public void setLstForm(ArrayList<Model_LstForm> lstForm) {
        this.lstForm = lstForm;
    }

    public void setMeta_data(String meta_data) {
        this.meta_data = meta_data;
    }
}
