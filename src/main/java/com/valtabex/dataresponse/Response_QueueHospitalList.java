/*
 * Wraps the hospital queue list after ReturnResponse's return code and message.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_Hospital;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's hospital queues.
 */
public class Response_QueueHospitalList extends ReturnResponse implements Serializable {

    private ArrayList<Model_Hospital> lstQueue = new ArrayList<>();

    public ArrayList<Model_Hospital> getLstQueue() {
        return lstQueue;
    }

    /**
     * Swaps in another list; a list handed out earlier by getLstQueue keeps its old entries.
     */
    public void setLstQueue(ArrayList<Model_Hospital> lstQueue) {
        this.lstQueue = lstQueue;
    }
}
