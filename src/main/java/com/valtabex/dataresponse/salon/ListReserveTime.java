package com.valtabex.dataresponse.salon;

import java.io.Serializable;

/**
 * A booked time slot of a salon booking.
 */
public class ListReserveTime implements Serializable {

    private String start_time = "";

    public String getStart_time() {
        return start_time;
    }
}
