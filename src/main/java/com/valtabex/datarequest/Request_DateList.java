package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of QueQEvent ReqDateList: the event whose dates are listed.
 */
public class Request_DateList implements Serializable {

    private String event_code;

    public Request_DateList(String event_code) {
        this.event_code = event_code;
    }
}
