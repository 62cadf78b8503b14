/*
 * Extends the booking reserve request with a price and confirm and cancel URLs. Its constructor
 * starts from the implicit superclass constructor, which leaves the inherited fields at their
 * defaults, then copies six of them in through the inherited setters. quota_code is never set
 * here, so it stays null unless setQuota_code is called afterwards. The parent already implements
 * Serializable.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_Payment_Line_GetQueue extends Request_BookingReserveQueue implements Serializable {

    private double price;
    private String url_confirm;
    private String url_cancel;

    /**
     * The nine positional parameters include adjacent ints (queue line, seat count, flag) and
     * adjacent Strings, so swapped arguments compile without error.
     */
    public Request_Payment_Line_GetQueue(double price, String url_confirm, String url_cancel, String board_token, int queue_line_id, int seat_count, int show_customer_flag, String reserve_date, String reserve_time) {
        this.price = price;
        this.url_confirm = url_confirm;
        this.url_cancel = url_cancel;
        super.setBoard_token(board_token);
        super.setQueue_line_id(queue_line_id);
        super.setSeat_count(seat_count);
        super.setShow_customer_flag(show_customer_flag);
        super.setReserve_date(reserve_date);
        super.setReserve_time(reserve_time);
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUrl_confirm() {
        return url_confirm;
    }

    public void setUrl_confirm(String url_confirm) {
        this.url_confirm = url_confirm;
    }

    public String getUrl_cancel() {
        return url_cancel;
    }

    public void setUrl_cancel(String url_cancel) {
        this.url_cancel = url_cancel;
    }

}
