package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A meeting-room cancel reason; id 3 asks the user to type the reason.
 */
public class BookingReason implements Serializable {

    private int ms_booking_reason_id = 0;
    private String booking_reason_name = "";

    public int getMs_booking_reason_id() {
        return ms_booking_reason_id;
    }

    public String getBooking_reason_name() {
        return booking_reason_name;
    }
}
