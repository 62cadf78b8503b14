package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of LinePay/Payment/confirmPayment for bookings and deals: the LINE Pay transaction to confirm.
 */
public class Request_ConfirmPaymentLinePay implements Serializable {

    private String transaction_id;

    public Request_ConfirmPaymentLinePay(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
