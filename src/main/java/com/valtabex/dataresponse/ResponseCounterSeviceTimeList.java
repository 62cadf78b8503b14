package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply listing the time slots of a counter-service date (HH:mm).
 */
public class ResponseCounterSeviceTimeList extends ReturnResponse implements Serializable {

    private ArrayList<String> lstTime = new ArrayList<>();

    public ArrayList<String> getLstTime() {
        return lstTime;
    }
}
