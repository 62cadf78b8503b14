package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * One entry of a beacon board list reply (board_data): a shop's beacon (its major and minor
 * numbers) and the shop it stands in, as the beacon table keeps them. The board behind a beacon is
 * fetched again as a Model_BeaconBoardDetail.
 */
public class Model_BeaconBoard implements Serializable {

    private int major_id = 0;
    private int minor_id = 0;
    private String board_token = "";
    private String board_name = "";
    private String board_location = "";

    public int getMajor_id() {
        return major_id;
    }

    public int getMinor_id() {
        return minor_id;
    }

    public String getBoard_token() {
        return board_token;
    }

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }
}
