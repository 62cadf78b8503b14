package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The model years of one car series.
 */
public class Response_CarYearList extends ReturnResponse implements Serializable {

    private ArrayList<String> lstCarYear = new ArrayList<>();

    public ArrayList<String> getLstCarYear() {
        return lstCarYear;
    }
}
