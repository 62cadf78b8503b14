package com.valtabex.datamodel.event;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A show time of an event: its span and the rounds within it.
 */
public class Model_ShowTime implements Serializable {

    private String round_start_time = "";
    private String round_end_time = "";
    private ArrayList<Model_RoundTime> round_time = new ArrayList<>();

    public String getRound_start_time() {
        return round_start_time;
    }

    public String getRound_end_time() {
        return round_end_time;
    }

    public ArrayList<Model_RoundTime> getRound_time() {
        return round_time;
    }
}
