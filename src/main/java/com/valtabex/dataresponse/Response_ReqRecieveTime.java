package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pick-up times a take-away shop offers.
 */
public class Response_ReqRecieveTime extends Response_Return implements Serializable {

    private ArrayList<LstTime> lstTime = new ArrayList<>();

    public ArrayList<LstTime> getLstTime() {
        return lstTime;
    }
}
