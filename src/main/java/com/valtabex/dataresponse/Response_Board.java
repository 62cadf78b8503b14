/*
 * Holds two independent lists of Model_Board, board_list and lstBoard, next to the Response_Result
 * base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_Board;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_Board extends Response_Result implements Serializable {

    private ArrayList<Model_Board> board_list = new ArrayList<>();
    private ArrayList<Model_Board> lstBoard = new ArrayList<>();

    /**
     * The getBoardList/setBoardList pair reads and writes board_list, and lstBoard has its own
     * pair; nothing here copies data between the two lists.
     */
    public ArrayList<Model_Board> getBoardList() {
        return board_list;
    }

    public void setBoardList(ArrayList<Model_Board> board_list) {
        this.board_list = board_list;
    }

    public ArrayList<Model_Board> getLstBoard() {
        return lstBoard;
    }

    public void setLstBoard(ArrayList<Model_Board> lstBoard) {
        this.lstBoard = lstBoard;
    }
}
