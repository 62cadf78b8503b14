/*
 * Collects an event code, a round date, a list of barcode strings and a channel string for one
 * request.
 */
package com.valtabex.datarequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Request_ShowTime implements Serializable {

    private String event_code;
    /**
     * These initial values never survive, because the only constructor assigns every field;
     * passing null leaves null, not "" or an empty list.
     */
    private String round_date = "";
    private List<String> lstBarcode = new ArrayList<>();
    private String channel;

    public Request_ShowTime(String round_date, List<String> lstBarcode, String event_code, String channel) {
        this.round_date = round_date;
        // The list is kept by reference, so later edits by the caller or through getLstBarcode
        // change this request.
        this.lstBarcode = lstBarcode;
        this.event_code = event_code;
        this.channel = channel;
    }

    public String getRound_date() {
        return round_date;
    }

    public void setRound_date(String round_date) {
        this.round_date = round_date;
    }

    public List<String> getLstBarcode() {
        return lstBarcode;
    }

    public void setLstBarcode(List<String> lstBarcode) {
        this.lstBarcode = lstBarcode;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
