/*
 * Records one history entry as a type code, a position and a date-time string, all supplied
 * through the only constructor. date_time is kept as text and never parsed, so its format is
 * whatever the caller passes.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_HistoryItem implements Serializable {


    private int type_history;
    private int position;
    private String date_time;

    public Model_HistoryItem(int type_history, int position,String date_time) {
        this.type_history = type_history;
        this.position = position;
        this.date_time = date_time;
    }

    public int getType_history() {
        return type_history;
    }

    public void setType_history(int type_history) {
        this.type_history = type_history;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
