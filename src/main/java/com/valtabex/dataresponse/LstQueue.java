package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One counter-service queue or appointment; an empty queue_no marks an appointment.
 */
public class LstQueue implements Serializable {

    private String board_name = "";
    private String queue_code = "";
    private String board_location = "";
    private String board_picture_url = "";
    private String queue_no = "";
    private String queue_date = "";
    private String queue_time = "";
    private String counter_name = "";
    private String transaction_date = "";
    private String transaction_time = "";
    private int queue_status = 0;
    private int waiting_queue = 0;

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public String getQueue_no() {
        return queue_no;
    }

    public String getQueue_date() {
        return queue_date;
    }

    public String getQueue_time() {
        return queue_time;
    }

    public String getCounter_name() {
        return counter_name;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public String getTransaction_time() {
        return transaction_time;
    }

    public int getQueue_status() {
        return queue_status;
    }

    public int getWaiting_queue() {
        return waiting_queue;
    }

    public String getQueue_code() {
        return queue_code;
    }
}
