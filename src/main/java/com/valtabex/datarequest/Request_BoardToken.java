package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the calls keyed by one board (channel list, receive times, waiting queues, salon services).
 */
public class Request_BoardToken implements Serializable {

    private String board_token;

    public Request_BoardToken(String board_token) {
        this.board_token = board_token;
    }
}
