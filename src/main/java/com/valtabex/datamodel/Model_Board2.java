/*
 * Holds a narrower board record with many of the same fields as Model_Board: identity, location,
 * waiting count, distances, flags, queue lines, a picture list, and event and barcode settings. It
 * also has the status fields inherited from Model_BoardType. No code is shared with Model_Board;
 * every field is declared and accessed separately, so a field added or renamed in one class does
 * not carry over to the other. Unlike Model_Board it does not implement Cloneable and has no clone
 * method. It also lacks Model_Board's reservation, coordinate, time-slot, service and form fields.
 */
package com.valtabex.datamodel;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_Board2 extends Model_BoardType implements Serializable{

    /**
     * Token and name have no initializer, so they are null until set. The remaining strings start
     * empty.
     */
    private String board_token;
    private String board_name;
    private int board_type = 0;
    private String board_location = "";
    private String board_picture_url = "";
    private int number_of_waiting = 0;
    /**
     * Both distances are boxed Doubles that start at 0.0. A null stored through a setter throws
     * NullPointerException if it is later unboxed into a double.
     */
    private Double distance = 0.0;
    private Double distance_limit = 0.0;
    private int public_flag = 0;
    private int company_id = 0;
    private int type_flag = 0;

    /**
     * Both lists start null. Their setters keep the caller's list object, and their getters return
     * it as is, so outside changes to that list show up here.
     */
    private ArrayList<Model_QueueLine> queue_line_list;
    private ArrayList<String> privilege_picture_list;

    private String happy_time_text = "";
    private String board_banner_url = "";
    private String event_name = "";
    private String event_code = "";
    private int barcode_length = 0;
    private int reservation_flag = 0;
    /**
     * These two boolean flags start true, while the int flags in this class start at 0.
     */
    private boolean verify_code_flag = true;
    private boolean distance_flag = true;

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

    public int getBoard_type() {
        return board_type;
    }

    public void setBoard_type(int board_type) {
        this.board_type = board_type;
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

    public Double getDistance() {
        return distance;
    }

    /**
     * Accepts null, which replaces the 0.0 default.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getDistance_limit() {
        return distance_limit;
    }

    public void setDistance_limit(Double distance_limit) {
        this.distance_limit = distance_limit;
    }

    public int getPublic_flag() {
        return public_flag;
    }

    public void setPublic_flag(int public_flag) {
        this.public_flag = public_flag;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getType_flag() {
        return type_flag;
    }

    public void setType_flag(int type_flag) {
        this.type_flag = type_flag;
    }

    public String getHappy_time_text() {
        return happy_time_text;
    }

    public void setHappy_time_text(String happy_time_text) {
        this.happy_time_text = happy_time_text;
    }

    public ArrayList<Model_QueueLine> getQueue_line_list() {
        return queue_line_list;
    }

    /**
     * Stores the given list reference directly. Later adds or removes by the caller are visible
     * through getQueue_line_list, and passing null clears it.
     */
    public void setQueue_line_list(ArrayList<Model_QueueLine> queue_line_list) {
        this.queue_line_list = queue_line_list;
    }

    public ArrayList<String> getPrivilege_picture_list() {
        return privilege_picture_list;
    }

    public void setPrivilege_picture_list(ArrayList<String> privilege_picture_list) {
        this.privilege_picture_list = privilege_picture_list;
    }

    public String getBoard_banner_url() {
        return board_banner_url;
    }

    public void setBoard_banner_url(String board_banner_url) {
        this.board_banner_url = board_banner_url;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public int getBarcode_length() {
        return barcode_length;
    }

    public void setBarcode_length(int barcode_length) {
        this.barcode_length = barcode_length;
    }

    public int getReservation_flag() {
        return reservation_flag;
    }

    public void setReservation_flag(int reservation_flag) {
        this.reservation_flag = reservation_flag;
    }

    public boolean isVerify_code_flag() {
        return verify_code_flag;
    }

    public void setVerify_code_flag(boolean verify_code_flag) {
        this.verify_code_flag = verify_code_flag;
    }

    public boolean isDistance_flag() {
        return distance_flag;
    }

    public void setDistance_flag(boolean distance_flag) {
        this.distance_flag = distance_flag;
    }
}
