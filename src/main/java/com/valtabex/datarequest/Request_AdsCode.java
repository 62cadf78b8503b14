package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the ads calls keyed by one ad (detail, free code, click statistics).
 */
public class Request_AdsCode implements Serializable {

    private String ads_code;

    public Request_AdsCode(String ads_code) {
        this.ads_code = ads_code;
    }
}
