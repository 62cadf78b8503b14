package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of LinePay/Payment/confirmPayment for orders: the LINE Pay transaction to confirm.
 */
public class Request_ConfirmPayment implements Serializable {

    private String transaction_id;

    public Request_ConfirmPayment(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
