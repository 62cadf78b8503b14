package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of QueQInside Master/GetMenu: the board whose take-away menus are listed.
 */
public class Request_InsideGetMenu implements Serializable {

    private String board_token;

    public Request_InsideGetMenu(String board_token) {
        this.board_token = board_token;
    }
}
