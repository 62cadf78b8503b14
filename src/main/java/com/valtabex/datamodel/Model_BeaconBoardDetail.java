/*
 * Carries one board's token, name, location, picture URL, waiting count and list of queue lines as
 * a serializable record. The string fields start empty and the count starts at zero, but the queue
 * line list starts null until it is set.
 */
package com.valtabex.datamodel;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_BeaconBoardDetail implements Serializable{
    private String board_token = "";
    private String board_name = "";
    private String board_location = "";
    private String board_picture_url = "";
    private int number_of_waiting = 0;
    /**
     * The setter keeps the caller's list object itself, and the getter hands back that same
     * object. A change made through either reference shows up in both, and a fresh instance
     * returns null here, so check for null before iterating.
     */
    private ArrayList<Model_QueueLine> queue_line_list;

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public void setBoard_location(String board_location) {
        this.board_location = board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public void setBoard_picture_url(String board_picture_url) {
        this.board_picture_url = board_picture_url;
    }

    public int getNumber_of_waiting() {
        return number_of_waiting;
    }

    public void setNumber_of_waiting(int number_of_waiting) {
        this.number_of_waiting = number_of_waiting;
    }

    public ArrayList<Model_QueueLine> getQueue_line_list() {
        return queue_line_list;
    }

    public void setQueue_line_list(ArrayList<Model_QueueLine> queue_line_list) {
        this.queue_line_list = queue_line_list;
    }
}
