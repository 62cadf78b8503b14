package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A pick-up time a take-away shop offers.
 */
public class LstTime implements Serializable {

    private String time = "";

    public String getTime() {
        return time;
    }
}
