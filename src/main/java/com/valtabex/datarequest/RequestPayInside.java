package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the TrueMoney Pay calls: the payment settled and the amount in currency.
 */
public class RequestPayInside implements Serializable {

    private String payment_ref;
    private double price;
    private String currency;

    public RequestPayInside(String payment_ref, double price, String currency) {
        this.payment_ref = payment_ref;
        this.price = price;
        this.currency = currency;
    }
}
