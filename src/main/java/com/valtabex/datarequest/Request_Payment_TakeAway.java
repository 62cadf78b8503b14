package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the take-away SCB and mPay payments: the order, the amount and the payment method chosen.
 */
public class Request_Payment_TakeAway implements Serializable {

    private String order_no;
    private double price;
    private String payment_code;

    public Request_Payment_TakeAway(String order_no, double price, String payment_code) {
        this.order_no = order_no;
        this.price = price;
        this.payment_code = payment_code;
    }
}
