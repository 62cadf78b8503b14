package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the park vehicle price list: the board, the visit date and whether the visitor is a foreigner.
 */
public class Request_VehiclePriceList implements Serializable {

    private String board_token;
    private String date;
    private boolean is_foreigner;

    public Request_VehiclePriceList(String board_token, String date, boolean is_foreigner) {
        this.board_token = board_token;
        this.date = date;
        this.is_foreigner = is_foreigner;
    }
}
