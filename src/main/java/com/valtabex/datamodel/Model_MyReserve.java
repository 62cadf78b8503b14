package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * A table reservation the user holds: the board it is for, its reserve code, date, time and the
 * shop image shown on its card. Travels in Intents as "RESERVE".
 */
public class Model_MyReserve implements Serializable {

    private String board_token = "";
    private String reserve_code = "";
    private String reserve_date = "";
    private String reserve_time = "";
    private String shop_img = "";

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public String getReserve_code() {
        return reserve_code;
    }

    public void setReserve_code(String reserve_code) {
        this.reserve_code = reserve_code;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public void setReserve_date(String reserve_date) {
        this.reserve_date = reserve_date;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}
