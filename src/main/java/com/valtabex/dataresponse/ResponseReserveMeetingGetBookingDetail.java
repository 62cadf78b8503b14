/*
 * Wraps the bookings one level down, inside a Data object that holds the list, so callers read
 * getData().getBooking_details(). Both Data and its list start non-null and empty.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's meeting-room bookings, under data.booking_details.
 */
public class ResponseReserveMeetingGetBookingDetail extends Response_Return implements Serializable {

    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private ArrayList<ResponseReserveMeetingBookingDetail> booking_details = new ArrayList<>();

        public ArrayList<ResponseReserveMeetingBookingDetail> getBooking_details() {
            return booking_details;
        }
    }
}
