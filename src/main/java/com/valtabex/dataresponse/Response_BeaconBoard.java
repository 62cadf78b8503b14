/*
 * Holds a list of Model_BeaconBoard entries alongside the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_BeaconBoard;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_BeaconBoard extends Response_Result implements Serializable {

    /**
     * Starts empty, so the getter returns an empty list rather than null unless a setter passes
     * null.
     */
    private ArrayList<Model_BeaconBoard> board_data = new ArrayList<>();

    public ArrayList<Model_BeaconBoard> getBoard_data() {
        return board_data;
    }

    public void setBoard_data(ArrayList<Model_BeaconBoard> board_data) {
        this.board_data = board_data;
    }
}
