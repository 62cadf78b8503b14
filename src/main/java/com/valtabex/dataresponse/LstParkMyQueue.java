/*
 * Holds one park booking as listed: board name, place and picture, visit date and time, user type,
 * traveler count, queue code and four flags. All members besides the fields are getters, so
 * nothing in the class changes a booking once it is filled.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One national-park booking in the user's list.
 */
public class LstParkMyQueue implements Serializable {

    private String board_name = "";
    private String queue_code = "";
    private String board_location = "";
    private String board_picture_url = "";
    private String date = "";
    private String time = "";
    private String user_type = "";
    private int amount_traveler = 0;
    /**
     * These four flags all start false, so a fresh instance reads as having none of them set.
     */
    private boolean status = false;
    private boolean epayment_service = false;
    private boolean payment_status = false;
    private boolean is_enter_area = false;

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getUser_type() {
        return user_type;
    }

    public int getAmount_traveler() {
        return amount_traveler;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean getEpayment_service() {
        return epayment_service;
    }

    public boolean getPayment_status() {
        return payment_status;
    }

    /**
     * Unlike the other three flags, this one is read through is_enter_area() rather than a
     * get-prefixed getter.
     */
    public boolean is_enter_area() {
        return is_enter_area;
    }

    public String getQueue_code() {
        return queue_code;
    }
}
