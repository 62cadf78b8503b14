package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of FIN/ReqCarYearList: the brand and series whose model years are listed.
 */
public class Request_CarYearList implements Serializable {

    private String brand_code;
    private String series_code;

    public Request_CarYearList(String brand_code, String series_code) {
        this.brand_code = brand_code;
        this.series_code = series_code;
    }
}
