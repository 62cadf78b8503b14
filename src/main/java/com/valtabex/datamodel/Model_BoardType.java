/*
 * Holds the status and type fields shared by Model_Board and Model_Board2, which both extend it.
 * Every board instance therefore carries a box type code, a program type, queueing, delivery and
 * area status values, an event type, an open flag and a service fee. Subclasses read and write
 * these only through the public accessors, because the fields are private.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_BoardType implements Serializable{
    private String box_type_code = "";
    /**
     * program_type and service_fee start at -1 rather than 0. An unset value can thus be told
     * apart from a real 0, as long as -1 is never stored as a real value.
     */
    private int program_type = -1;
    private int queueing_status = 0;
    private int delivary_status = 0;
    private int area_status = 0;
    /**
     * area_status and area_status_for_show are independent; setting one never changes the other.
     */
    private int area_status_for_show = 0;
    private String event_type = "";
    private boolean open_flag = false;
    private int service_fee = -1;

    public int getService_fee() {
        return service_fee;
    }

    public void setService_fee(int service_fee) {
        this.service_fee = service_fee;
    }


    public String getBox_type_code() {
        return box_type_code;
    }

    public void setBox_type_code(String box_type_code) {
        this.box_type_code = box_type_code;
    }

    public int getProgram_type() {
        return program_type;
    }

    public void setProgram_type(int program_type) {
        this.program_type = program_type;
    }

    public int getQueueing_status() {
        return queueing_status;
    }

    public void setQueueing_status(int queueing_status) {
        this.queueing_status = queueing_status;
    }

    public int getDelivary_status() {
        return delivary_status;
    }

    public void setDelivary_status(int delivary_status) {
        this.delivary_status = delivary_status;
    }

    public int getArea_status() {
        return area_status;
    }

    public void setArea_status(int area_status) {
        this.area_status = area_status;
    }

    public int getArea_status_for_show() {
        return area_status_for_show;
    }

    public void setArea_status_for_show(int area_status_for_show) {
        this.area_status_for_show = area_status_for_show;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public boolean isOpen_flag() {
        return open_flag;
    }

    public void setOpen_flag(boolean open_flag) {
        this.open_flag = open_flag;
    }

}
