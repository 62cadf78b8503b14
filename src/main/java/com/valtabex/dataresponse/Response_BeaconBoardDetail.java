/*
 * Carries one Model_BeaconBoardDetail in addition to the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_BeaconBoardDetail;

import java.io.Serializable;

public class Response_BeaconBoardDetail extends Response_Result implements Serializable {

    /**
     * Preset to an empty detail object, so callers that read it before any set never get null.
     */
    private Model_BeaconBoardDetail board_data = new Model_BeaconBoardDetail();

    public Model_BeaconBoardDetail getBoard_data() {
        return board_data;
    }

    public void setBoard_data(Model_BeaconBoardDetail board_data) {
        this.board_data = board_data;
    }
}
