package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of delivery Order/ReqOrderTransaction: the order and its shop.
 */
public class Request_DeliveryOrderTransaction implements Serializable {

    private String order_no;
    private String shop_code;

    public Request_DeliveryOrderTransaction(String order_no, String shop_code) {
        this.order_no = order_no;
        this.shop_code = shop_code;
    }
}
