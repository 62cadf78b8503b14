package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The deals of a company or of the board banner.
 */
public class Response_ReqAdsList extends Response_Return implements Serializable {

    private ArrayList<Ads> lstAds = new ArrayList<>();

    public ArrayList<Ads> getLstAds() {
        return lstAds;
    }
}
