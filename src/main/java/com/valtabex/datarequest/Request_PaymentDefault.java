package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Payment/ReqDefaultPayment: what is paid for ("booking", "delivery").
 */
public class Request_PaymentDefault implements Serializable {

    private String type;

    public Request_PaymentDefault(String type) {
        this.type = type;
    }
}
