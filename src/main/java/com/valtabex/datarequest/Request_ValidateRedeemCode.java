package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the delivery redeem calls (validate, cancel): the shop and the code.
 */
public class Request_ValidateRedeemCode implements Serializable {

    private String shop_code;
    private String redeem_code;

    public Request_ValidateRedeemCode(String shop_code, String redeem_code) {
        this.shop_code = shop_code;
        this.redeem_code = redeem_code;
    }
}
