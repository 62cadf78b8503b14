/*
 * Holds the details of one reservation on top of the Response_Return base: map coordinates, a
 * reserve code, event and board data, round date and times, a booking count, a colour code, a list
 * of Model_ListCodeEvent barcodes, the reserve date and time, note and popup texts, a channel
 * name, two cancel flags and a board token. Every field has an initializer, so none reads null
 * unless a setter is given null. The getters return stored values, and the setters overwrite them
 * without any checks.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.event.Model_ListCodeEvent;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_ReserveTicket extends Response_Return implements Serializable {

    /**
     * The coordinates default to 0.0, which is a real position, so an unset pair cannot be told
     * apart from a zero pair by value alone.
     */
    private double map_latitude = 0.0;
    private double map_longitude = 0.0;

    private String reserve_code = "";
    private String event_name = "";
    private String board_location = "";
    private String board_picture_url = "";
    /**
     * round_date, round_time and full_round_time are three separate strings; nothing here derives
     * one from another, so each must be set on its own.
     */
    private String round_date = "";
    private String round_time = "";
    private String full_round_time = "";
    /**
     * A plain int count that starts at 0; the setter enforces no range.
     */
    private int amount_booking = 0;
    private String color_code = "";
    /**
     * Starts empty. getLstBarcode returns the live list, so adding to it changes this response,
     * and setLstBarcode stores the caller's list without a copy.
     */
    private ArrayList<Model_ListCodeEvent> lstBarcode = new ArrayList<>();

    private String reserve_date = "";
    private String reserve_time = "";
    private String note = "";
    /**
     * Like the other text fields, note and popup_msg default to "", so a reply that lacks them
     * shows blank text rather than null.
     */
    private String popup_msg = "";
    private String channel_name = "";

    /**
     * Two separate booleans, both false by default. Their setters do not tie them together, so
     * both can be true at once.
     */
    private boolean cancel_flag = false;
    private boolean already_cancelled = false;
    private String board_token = "";


    public double getMap_latitude() {
        return map_latitude;
    }

    public void setMap_latitude(double map_latitude) {
        this.map_latitude = map_latitude;
    }

    public double getMap_longitude() {
        return map_longitude;
    }

    public void setMap_longitude(double map_longitude) {
        this.map_longitude = map_longitude;
    }

    public String getReserve_code() {
        return reserve_code;
    }

    public void setReserve_code(String reserve_code) {
        this.reserve_code = reserve_code;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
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

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public ArrayList<Model_ListCodeEvent> getLstBarcode() {
        return lstBarcode;
    }

    public void setLstBarcode(ArrayList<Model_ListCodeEvent> lstBarcode) {
        this.lstBarcode = lstBarcode;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public void setReserve_date(String reserve_date) {
        this.reserve_date = reserve_date;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPopup_msg() {
        return popup_msg;
    }

    public void setPopup_msg(String popup_msg) {
        this.popup_msg = popup_msg;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public boolean isCancel_flag() {
        return cancel_flag;
    }

    public void setCancel_flag(boolean cancel_flag) {
        this.cancel_flag = cancel_flag;
    }

    public boolean isAlready_cancelled() {
        return already_cancelled;
    }

    public void setAlready_cancelled(boolean already_cancelled) {
        this.already_cancelled = already_cancelled;
    }

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }
}
