package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Khunthong/ReqAdsList: the board whose Khunthong codes are listed.
 */
public class Request_AdsKhunthong implements Serializable {

    private String board_token;

    public Request_AdsKhunthong(String board_token) {
        this.board_token = board_token;
    }
}
