/*
 * Holds one order entry as a plain serializable record of text fields plus an integer status, each
 * read and written through a matching getter and setter with no checks or conversions.
 */
package com.valtabex.datamodel.takeaway;

import java.io.Serializable;

public class Model_MyOrder implements Serializable {
        /**
         * Every text field starts as an empty string rather than null, so a freshly built record
         * can be read and concatenated without null checks until a setter is given null.
         */
        private String logo_path = "";
        private String queue_no = "";
        /**
         * Only non-text field; it starts at 0, and the class gives no meaning to its values, so
         * callers decide what each number stands for.
         */
        private int status = 0;
        private String order_no = "";
        private String board_token = "";
        private String board_name = "";
        private String board_location = "";
        /**
         * Stored as given, with no parsing or format check; the same holds for time below, so any
         * date layout is up to the code that fills the record.
         */
        private String queue_datetime = "";
        private String reason_message = "";
        private String note = "";
        private String ref_no = "";
        private String time = "";
        private String order_type = "";

    public String getLogo_path() {
        return logo_path;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    public String getQueue_no() {
        return queue_no;
    }

    public void setQueue_no(String queue_no) {
        this.queue_no = queue_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public void setBoard_location(String board_location) {
        this.board_location = board_location;
    }

    public String getQueue_datetime() {
        return queue_datetime;
    }

    public void setQueue_datetime(String queue_datetime) {
        this.queue_datetime = queue_datetime;
    }

    public String getReason_message() {
        return reason_message;
    }

    public void setReason_message(String reason_message) {
        this.reason_message = reason_message;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRef_no() {
        return ref_no;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
