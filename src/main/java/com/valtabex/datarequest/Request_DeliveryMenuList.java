package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Shop/ReqMenuList: the delivery shop whose menus are listed.
 */
public class Request_DeliveryMenuList implements Serializable {

    private String shop_code;

    public Request_DeliveryMenuList(String shop_code) {
        this.shop_code = shop_code;
    }
}
