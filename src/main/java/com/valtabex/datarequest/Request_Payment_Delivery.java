package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of SCB Pay/Delivery: the delivery order, the amount and the payment method chosen.
 */
public class Request_Payment_Delivery implements Serializable {

    private String order_no;
    private double price;
    private String payment_code;

    public Request_Payment_Delivery(String order_no, double price, String payment_code) {
        this.order_no = order_no;
        this.price = price;
        this.payment_code = payment_code;
    }
}
