package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Order/CalculateCharge: the service charge and discount of a take-away order of type_code at price, with a redeem code if one is applied.
 */
public class Request_CalculateCharge implements Serializable {

    private String board_token;
    private String type_code;
    private double price;
    private String redeem_code;

    public Request_CalculateCharge(String board_token, String type_code, double price, String redeem_code) {
        this.board_token = board_token;
        this.type_code = type_code;
        this.price = price;
        this.redeem_code = redeem_code;
    }
}
