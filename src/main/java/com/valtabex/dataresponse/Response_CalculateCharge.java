package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The service charge of a take-away order and the discount a redeem code gives on it.
 */
public class Response_CalculateCharge extends Response_Return implements Serializable {

    private int service_charge = 0;
    private double discount = 0.0;

    public int getService_charge() {
        return service_charge;
    }

    public double getDiscount() {
        return discount;
    }
}
