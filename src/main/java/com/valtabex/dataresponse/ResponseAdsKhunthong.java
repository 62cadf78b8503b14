/*
 * Adds the card list to the shared Response_Return reply fields; the list starts empty rather than
 * null.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Khunthong privilege cards.
 */
public class ResponseAdsKhunthong extends Response_Return implements Serializable {

    private ArrayList<AdsKhunthong> lstAds = new ArrayList<>();

    public ArrayList<AdsKhunthong> getLstAds() {
        return lstAds;
    }
}
