package com.valtabex.datamodel.event;

import java.io.Serializable;

/**
 * One round of an event show time. Only active rounds can be chosen.
 */
public class Model_RoundTime implements Serializable {

    private String start_time = "";
    private String end_time = "";
    private boolean is_active = false;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public boolean is_active() {
        return is_active;
    }
}
