package com.valtabex.dataresponse.salon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One salon booking of the user. When external_url is set, the ticket offers a call, sign, video
 * or document button; external_label holds its caption per language as JSON.
 */
public class ListQueue implements Serializable {

    private String board_name = "";
    private String queue_code = "";
    private String board_location = "";
    private String board_picture_url = "";
    private String reserve_date = "";
    private String external_url = "";
    private String external_label_type = "";
    private String external_label = "";
    private ArrayList<ListReserveTime> lstReserveTime = new ArrayList<>();

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public String getBoard_picture_url() {
        return board_picture_url;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public String getExternal_url() {
        return external_url;
    }

    public String getExternal_label_type() {
        return external_label_type;
    }

    public String getExternal_label() {
        return external_label;
    }

    public ArrayList<ListReserveTime> getLstReserveTime() {
        return lstReserveTime;
    }

    public String getQueue_code() {
        return queue_code;
    }
}
