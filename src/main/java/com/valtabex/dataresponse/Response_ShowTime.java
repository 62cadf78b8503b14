/*
 * Holds a booking count, a warning message, a banner image path and a list of Model_ShowTime
 * entries on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.event.Model_ShowTime;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_ShowTime extends Response_Return implements Serializable
{

    /**
     * The scalar fields default to 0 and "", so an untouched response has a zero count and blank
     * texts rather than nulls.
     */
    private int amount_booking = 0;
    private String warning_msg = "";
    private String img_path_banner = "";
    /**
     * Starts empty. The getter hands out the live list, and the setter keeps the caller's
     * reference.
     */
    private ArrayList<Model_ShowTime> lstShowTimes = new ArrayList<>();

    public int getAmount_booking() {
        return amount_booking;
    }
    public void setAmount_booking(int amount_booking) {
        this.amount_booking = amount_booking;
    }

    public String getWarning_msg() {
        return warning_msg;
    }
    public void setWarning_msg(String warning_msg) {
        this.warning_msg = warning_msg;
    }

    public String getImg_path_banner() {
        return img_path_banner;
    }
    public void setImg_path_banner(String img_path_banner) {
        this.img_path_banner = img_path_banner;
    }

    public ArrayList<Model_ShowTime> getLstShowTimes() {
        return lstShowTimes;
    }
    public void setLstShowTimes(ArrayList<Model_ShowTime> lstShowTimes) {
        this.lstShowTimes = lstShowTimes;
    }
}
