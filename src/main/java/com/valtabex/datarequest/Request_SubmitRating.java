package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Rating/reqSubmitRating: which queue, order or ticket is rated (queue_line_id and
 * queue_number), the stars, the kind of queue, the comment, the board (merchant_token), the codes
 * used, the event and a note.
 */
public class Request_SubmitRating implements Serializable {

    private int queue_line_id;
    private String queue_number;
    private int num_star;
    private String queue_type;
    private String comment;
    private String merchant_token;
    private String active_code_list;
    private String event_code;
    private String note;

    public Request_SubmitRating(int queue_line_id, String queue_number, int num_star, String queue_type, String comment, String merchant_token, String active_code_list, String event_code, String note) {
        this.queue_line_id = queue_line_id;
        this.queue_number = queue_number;
        this.num_star = num_star;
        this.queue_type = queue_type;
        this.comment = comment;
        this.merchant_token = merchant_token;
        this.active_code_list = active_code_list;
        this.event_code = event_code;
        this.note = note;
    }

    public int getQueue_line_id() {
        return queue_line_id;
    }

    public String getQueue_number() {
        return queue_number;
    }

    public String getQueue_type() {
        return queue_type;
    }

    public String getMerchant_token() {
        return merchant_token;
    }

    public String getActive_code_list() {
        return active_code_list;
    }

    public String getEvent_code() {
        return event_code;
    }

    public String getNote() {
        return note;
    }
}
