package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of QueQInside Order/ReqOrderTransaction: the take-away order to show.
 */
public class Request_OrderTransaction implements Serializable {

    private String order_no;

    public Request_OrderTransaction(String order_no) {
        this.order_no = order_no;
    }
}
