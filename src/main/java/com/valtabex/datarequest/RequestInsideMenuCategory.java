package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of QueQInside Master/ReqMenuCategory: the board whose menu categories are listed.
 */
public class RequestInsideMenuCategory implements Serializable {

    private String board_token;

    public RequestInsideMenuCategory(String board_token) {
        this.board_token = board_token;
    }
}
