/*
 * Carries a redeem code, a board token and a price, each readable and replaceable through its own
 * getter and setter.
 */
package com.valtabex.datarequest;

public class Request_GetRedeemCode {

    private double price;
    private String redeem_code;
    private String board_token;

    /**
     * The argument order is code, token, then price; because both Strings are adjacent, swapping
     * the code and the token still compiles.
     */
    public Request_GetRedeemCode(String redeem_code, String board_token, double price) {
        this.redeem_code = redeem_code;
        this.board_token = board_token;
        this.price = price;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
