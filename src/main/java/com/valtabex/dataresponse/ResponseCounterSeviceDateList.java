package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply listing the dates of a counter service (yyyy-MM-dd).
 */
public class ResponseCounterSeviceDateList extends ReturnResponse implements Serializable {

    private ArrayList<String> lstDate = new ArrayList<>();

    public ArrayList<String> getLstDate() {
        return lstDate;
    }
}
