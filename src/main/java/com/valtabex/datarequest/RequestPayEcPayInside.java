package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of ECPay and IPay88 Pay/Inside: the payment settled and the amount in currency.
 */
public class RequestPayEcPayInside implements Serializable {

    private String payment_ref;
    private double price;
    private String currency;

    public RequestPayEcPayInside(String payment_ref, double price, String currency) {
        this.payment_ref = payment_ref;
        this.price = price;
        this.currency = currency;
    }
}
