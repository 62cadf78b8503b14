package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * One entry of a beacon board list reply (board_data). Nothing reads its contents; the board
 * behind a beacon is fetched again as a Model_BeaconBoardDetail.
 */
public class Model_BeaconBoard implements Serializable {
}
