/*
 * Adds the imported queue's service, number, date, time, status and waiting count to the
 * ReturnResponse reply fields. Every field is read-only here and starts empty or at 0.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A counter-service queue imported from its QR code.
 */
public class ResponseCounterSeviceImportQueue extends ReturnResponse implements Serializable {

    private String service_name = "";
    private String queue_no = "";
    private String queue_date = "";
    private String queue_time = "";
    /**
     * queue_status is an int code whose values are not defined in this class; 0 is only the
     * default.
     */
    private int queue_status = 0;
    private int waiting_queue = 0;

    public String getService_name() {
        return service_name;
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

    public int getQueue_status() {
        return queue_status;
    }

    public int getWaiting_queue() {
        return waiting_queue;
    }
}
