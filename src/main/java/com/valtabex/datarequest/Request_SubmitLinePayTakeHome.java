/*
 * Carries the order number, price and the confirm and cancel URLs for a payment submission
 * request. The constructor sets all four values at once, and the setters allow later changes.
 * Being Serializable, an instance can be placed in an Intent extra or a Bundle.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_SubmitLinePayTakeHome implements Serializable {
    private String order_no = "";
    /**
     * Plain double amount; any rounding or currency scaling happens outside this class.
     */
    private double price = 0;
    private String url_confirm = "";
    private String url_cancel = "";

    public Request_SubmitLinePayTakeHome(String order_no, double price, String url_confirm, String url_cancel) {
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
