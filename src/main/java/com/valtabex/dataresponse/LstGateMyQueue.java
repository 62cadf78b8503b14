/*
 * Holds one gate booking as listed: board name, place and picture, reserved date and time,
 * traveler count, queue code and the active flag. All members besides the fields are getters, so
 * nothing in the class changes a booking once it is filled.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One gate booking in the user's list; status is true while the booking is active.
 */
public class LstGateMyQueue implements Serializable {

    private String board_name = "";
    private String queue_code = "";
    private String board_location = "";
    private String board_picture_url = "";
    private String reserve_date = "";
    private String reserve_time = "";
    /**
     * The count starts at 0 and status at false, so a fresh instance reads as an inactive booking
     * with no travelers.
     */
    private int amount_traveler = 0;
    private boolean status = false;

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public int getAmount_traveler() {
        return amount_traveler;
    }

    public boolean getStatus() {
        return status;
    }

    public String getQueue_code() {
        return queue_code;
    }
}
