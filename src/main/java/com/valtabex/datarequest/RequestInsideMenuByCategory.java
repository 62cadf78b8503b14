package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of QueQInside Master/GetMenuByCategory: the board and the category whose menus are listed.
 */
public class RequestInsideMenuByCategory implements Serializable {

    private String board_token;
    private String category_code;

    public RequestInsideMenuByCategory(String board_token, String category_code) {
        this.board_token = board_token;
        this.category_code = category_code;
    }
}
