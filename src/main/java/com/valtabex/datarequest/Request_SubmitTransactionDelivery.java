package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of mPay SubmitDelivery: the order, the amount, the payment method and where the payment page returns to.
 */
public class Request_SubmitTransactionDelivery implements Serializable {

    private String order_no;
    private double price;
    private String paymentMethod;
    private String redirectUrl;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
