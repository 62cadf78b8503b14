/*
 * Holds the inputs for reserving queue seats: a board token, a date and a time as strings, a quota
 * code, and three ints for the queue line, the seat count and a customer flag. It is a mutable
 * bean with a no-argument constructor, so callers fill it through setters.
 * Request_Payment_Line_GetQueue extends it to reuse these fields.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_BookingReserveQueue implements Serializable {

    private String board_token;
    /**
     * Date and time are kept as plain strings with no format check, so whatever text the caller
     * sets is passed on unchanged.
     */
    private String reserve_date;
    private String reserve_time;
    private String quota_code;
    private int queue_line_id;
    private int seat_count;
    private int show_customer_flag;

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public String getQuota_code() {
        return quota_code;
    }

    public void setQuota_code(String quota_code) {
        this.quota_code = quota_code;
    }

    public int getQueue_line_id() {
        return queue_line_id;
    }

    public void setQueue_line_id(int queue_line_id) {
        this.queue_line_id = queue_line_id;
    }

    public int getSeat_count() {
        return seat_count;
    }

    public void setSeat_count(int seat_count) {
        this.seat_count = seat_count;
    }

    public int getShow_customer_flag() {
        return show_customer_flag;
    }

    public void setShow_customer_flag(int show_customer_flag) {
        this.show_customer_flag = show_customer_flag;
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

}
