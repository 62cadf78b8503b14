/*
 * Describes one True QMS entry as serializable data with getters only. Text fields start empty and
 * the two counts start at 0. queue_id and booking_id are both kept, and nothing here decides which
 * of them is filled. An object built by the no-argument constructor has an empty
 * queue_number_text, so it reads as a booking.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One True QMS queue or booking; an empty queue_number_text marks a booking.
 */
public class QueueInfo implements Serializable {

    private String branch_name = "";
    private String queue_id = "";
    private String booking_id = "";
    private String location_name = "";
    private String branch_logo = "";
    private String create_date = "";
    private String create_time = "";
    private String date = "";
    private String queue_number_text = "";
    private String timeslot_name = "";
    private String serve_type_name = "";
    /**
     * status is a plain int code whose values are not defined in this class; 0 is only its
     * default.
     */
    private int status = 0;
    /**
     * Defaults to 0, so a missing value cannot be told apart from an explicit 0.
     */
    private int queue_waiting = 0;

    public String getBranch_name() {
        return branch_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getBranch_logo() {
        return branch_logo;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public String getQueue_number_text() {
        return queue_number_text;
    }

    public String getTimeslot_name() {
        return timeslot_name;
    }

    public String getServe_type_name() {
        return serve_type_name;
    }

    public int getStatus() {
        return status;
    }

    public int getQueue_waiting() {
        return queue_waiting;
    }

    public String getQueue_id() {
        return queue_id;
    }

    public String getBooking_id() {
        return booking_id;
    }
}
