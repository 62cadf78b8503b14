package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The dates an event can be booked on, as yyyy-MM-dd.
 */
public class Response_DateList extends Response_Return implements Serializable {

    private ArrayList<String> lstDate = new ArrayList<>();

    public ArrayList<String> getLstDate() {
        return lstDate;
    }
}
