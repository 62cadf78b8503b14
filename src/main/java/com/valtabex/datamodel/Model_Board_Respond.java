/*
 * Wraps a single Model_Board as board_data on top of the fields inherited from Response_Result.
 * board_data stays null until it is set.
 */
package com.valtabex.datamodel;

import com.valtabex.dataresponse.Response_Result;

import java.io.Serializable;

public class Model_Board_Respond extends Response_Result implements Serializable{

    private Model_Board board_data;

    public Model_Board getBoard_data() {
        return board_data;
    }

    public void setBoard_data(Model_Board board_data) {
        this.board_data = board_data;
    }
}
