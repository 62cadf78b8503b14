/*
 * Holds one event reservation: reserve code, event and board text, a colour code, round date and
 * time strings, a cancelled flag, a booking count and the barcodes (Model_ListCodeEvent) for it.
 * Strings start empty, the count at 0, the flag false and the list empty. Date and time are stored
 * as text in three separate fields. Nothing here parses them or builds full_round_time from
 * round_date and round_time.
 */
package com.valtabex.datamodel.event;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_Ticket implements Serializable{

    private String reserve_code = "";
    private String event_name = "";
    private String event_location = "";
    private String board_location = "";
    private String board_picture_url = "";
    private String color_code = "";
    private String round_date = "";
    private String round_time = "";
    private String full_round_time = "";
    /**
     * A Boolean object rather than a primitive, so setAlready_cancelled(null) is accepted and
     * getAlready_cancelled then returns null. Unboxing that null, for example in an if condition,
     * throws NullPointerException.
     */
    private Boolean already_cancelled = false;
    /**
     * Kept apart from lstBarcode and from each entry's amount_booking_barcode, and nothing keeps
     * them in agreement. For example, amount_booking 3 with two barcodes of 1 each can be stored.
     */
    private int amount_booking = 0;

    private ArrayList<Model_ListCodeEvent> lstBarcode = new ArrayList<Model_ListCodeEvent>();

    public String getReserve_code() {
        return reserve_code;
    }

    public void setReserve_code(String reserve_code) {
        this.reserve_code = reserve_code;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getRound_date() {
        return round_date;
    }

    public void setRound_date(String round_date) {
        this.round_date = round_date;
    }

    public String getRound_time() {
        return round_time;
    }

    public void setRound_time(String round_time) {
        this.round_time = round_time;
    }

    public String getFull_round_time() {
        return full_round_time;
    }

    public void setFull_round_time(String full_round_time) {
        this.full_round_time = full_round_time;
    }

    public int getAmount_booking() {
        return amount_booking;
    }

    public void setAmount_booking(int amount_booking) {
        this.amount_booking = amount_booking;
    }

    /**
     * Returns the stored list itself, so adding barcodes through it changes this ticket.
     */
    public ArrayList<Model_ListCodeEvent> getLstBarcode() {
        return lstBarcode;
    }

    /**
     * Stores the given reference. Null makes later getLstBarcode calls return null.
     */
    public void setLstBarcode(ArrayList<Model_ListCodeEvent> lstBarcode) {
        this.lstBarcode = lstBarcode;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_location() {
        return event_location;
    }

    public void setEvent_location(String event_location) {
        this.event_location = event_location;
    }

    public String getBoard_location() {
        return board_location;
    }

    public void setBoard_location(String board_location) {
        this.board_location = board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public void setBoard_picture_url(String board_picture_url) {
        this.board_picture_url = board_picture_url;
    }

    public Boolean getAlready_cancelled() {
        return already_cancelled;
    }

    public void setAlready_cancelled(Boolean already_cancelled) {
        this.already_cancelled = already_cancelled;
    }
}
