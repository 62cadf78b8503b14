package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the park traveler price list: the board and the visit date.
 */
public class Request_BoardDateToken implements Serializable {

    private String board_token;
    private String date;

    public Request_BoardDateToken(String board_token, String date) {
        this.board_token = board_token;
        this.date = date;
    }
}
