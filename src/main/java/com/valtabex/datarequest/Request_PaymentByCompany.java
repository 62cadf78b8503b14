package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Payment/ReqPaymentByCompany: the company and what is paid for ("ads").
 */
public class Request_PaymentByCompany implements Serializable {

    private String company_id;
    private String type;

    public Request_PaymentByCompany(String company_id, String type) {
        this.company_id = company_id;
        this.type = type;
    }
}
