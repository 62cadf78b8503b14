/*
 * Adds the reserved date, time, shop image, queue type and seat count to the Response_Return reply
 * fields, all read-only here. Date and time are separate strings, and seat_count starts at 0.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A table reservation made by auto booking.
 */
public class Response_BookingReserveQueue extends Response_Return implements Serializable {

    private String reserve_date = "";
    private String reserve_time = "";
    private String shop_img = "";
    private String queue_type = "";
    private int seat_count = 0;

    public String getReserve_date() {
        return reserve_date;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getQueue_type() {
        return queue_type;
    }

    public int getSeat_count() {
        return seat_count;
    }
}
