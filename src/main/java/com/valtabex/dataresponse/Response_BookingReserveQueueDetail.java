package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The detail of a reservation made by auto booking.
 */
public class Response_BookingReserveQueueDetail extends Response_Return implements Serializable {

    private String queue_type = "";
    private int seat_count = 0;

    public String getQueue_type() {
        return queue_type;
    }

    public int getSeat_count() {
        return seat_count;
    }
}
