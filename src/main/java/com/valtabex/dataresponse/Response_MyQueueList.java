/*
 * Carries a list of Model_MyQueue entries on top of the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_MyQueue;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_MyQueueList extends Response_Result implements Serializable {

    /**
     * Starts empty, so before any set it reads as an empty list rather than null.
     */
    private ArrayList<Model_MyQueue> queue_list = new ArrayList<>();

    public ArrayList<Model_MyQueue> getQueue_list() {
        return queue_list;
    }

    public void setQueue_list(ArrayList<Model_MyQueue> queue_list) {
        this.queue_list = queue_list;
    }
}
