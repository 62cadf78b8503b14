package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Payment/ReqPaymentByBoard: the board whose payment methods are listed.
 */
public class Request_PaymentByBoard implements Serializable {

    private String board_token;

    public Request_PaymentByBoard(String board_token) {
        this.board_token = board_token;
    }
}
