/*
 * Models one booking as a chain of nested serializable objects: the detail holds a Booking, which
 * holds a SlotTime, whose Room points to a ResponseReserveMeetingBuilding. Each level is created
 * with an empty default, so getBooking().getSlot_time().getRoom().getBuilding() on a fresh object
 * meets no null at any step. The building's place, however, starts as null.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One meeting-room booking of the user: the booked slot, its room, building and place. While
 * booking_detail_status is 0 the booking can still be confirmed.
 */
public class ResponseReserveMeetingBookingDetail implements Serializable {

    private String booking_detail_id = "";
    /**
     * This status is separate from Booking.booking_status, and both default to 0. Under the class
     * comments, an unfilled object therefore looks both confirmable and awaiting confirmation.
     */
    private int booking_detail_status = 0;
    private Booking booking = new Booking();

    public String getBooking_detail_id() {
        return booking_detail_id;
    }

    public int getBooking_detail_status() {
        return booking_detail_status;
    }

    public Booking getBooking() {
        return booking;
    }

    /**
     * booking_status 0 waits for confirmation, 1 is confirmed, 2 completed, 900 cancelled and 901
     * not confirmed.
     */
    public static class Booking implements Serializable {

        private String booking_id = "";
        private String booking_date = "";
        private int booking_status = 0;
        private SlotTime slot_time = new SlotTime();

        public String getBooking_id() {
            return booking_id;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public int getBooking_status() {
            return booking_status;
        }

        public SlotTime getSlot_time() {
            return slot_time;
        }
    }

    /**
     * Holds the booked time range as two strings, time_from and time_to, with no format applied
     * here, plus the Room booked for that range.
     */
    public static class SlotTime implements Serializable {

        private String time_from = "";
        private String time_to = "";
        private Room room = new Room();

        public String getTime_from() {
            return time_from;
        }

        public String getTime_to() {
            return time_to;
        }

        public Room getRoom() {
            return room;
        }
    }

    /**
     * Names the room and links to its building, which is a fresh, empty object until filled.
     */
    public static class Room implements Serializable {

        private String room_name = "";
        private ResponseReserveMeetingBuilding building = new ResponseReserveMeetingBuilding();

        public String getRoom_name() {
            return room_name;
        }

        public ResponseReserveMeetingBuilding getBuilding() {
            return building;
        }
    }
}
