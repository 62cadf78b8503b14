package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Ads/ReqAdsByCompany: the board whose company ads are listed.
 */
public class Request_ReqAdsByCompany implements Serializable {

    private String board_token;

    public Request_ReqAdsByCompany(String board_token) {
        this.board_token = board_token;
    }
}
