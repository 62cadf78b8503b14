package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of FIN/ReqCarSeriesList: the brand whose series are listed.
 */
public class Request_CarSeriesList implements Serializable {

    private String brand_code;

    public Request_CarSeriesList(String brand_code) {
        this.brand_code = brand_code;
    }
}
