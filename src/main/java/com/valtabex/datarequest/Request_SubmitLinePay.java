/*
 * Carries an order number, a price and confirm and cancel URLs, all required by the sole
 * constructor and each replaceable through a setter. Its price and URL fields match those of
 * Request_Payment_Line_GetQueue, but it is keyed by an order number instead of booking fields.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_SubmitLinePay implements Serializable {

    private String order_no;
    private double price;
    private String url_confirm;
    private String url_cancel;

    /**
     * The two URL parameters are adjacent Strings, so swapping confirm and cancel compiles but
     * reverses them.
     */
    public Request_SubmitLinePay(String order_no, double price, String url_confirm, String url_cancel) {
        this.order_no = order_no;
        this.price = price;
        this.url_confirm = url_confirm;
        this.url_cancel = url_cancel;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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
