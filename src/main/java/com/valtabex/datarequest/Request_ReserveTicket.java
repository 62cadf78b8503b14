package com.valtabex.datarequest;

import java.io.Serializable;
import java.util.List;

/**
 * Body of Event/ReserveTicket: the event, the round chosen (date and time), the channel, the codes
 * entered and the answers of the channel form as JSON (null when the channel has no form).
 */
public class Request_ReserveTicket implements Serializable {

    private String event_code;
    private String round_date;
    private String round_time;
    private String channel;
    private List<String> lstBarcode;
    private String form_data;

    public Request_ReserveTicket(String event_code, String round_date, String round_time, String channel, List<String> lstBarcode, String form_data) {
        this.event_code = event_code;
        this.round_date = round_date;
        this.round_time = round_time;
        this.channel = channel;
        this.lstBarcode = lstBarcode;
        this.form_data = form_data;
    }
}
