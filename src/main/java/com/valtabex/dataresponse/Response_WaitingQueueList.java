/*
 * Carries a list of waiting-queue entries alongside whatever it inherits; the constructor starts
 * the list empty, and the setter replaces the list reference rather than copying its elements.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_QueueLineWaiting;

import java.util.ArrayList;

public class Response_WaitingQueueList extends Response_Return {

    private ArrayList<Model_QueueLineWaiting> queue_line_waitings;

    public Response_WaitingQueueList() {
        queue_line_waitings = new ArrayList<>();
    }

    public ArrayList<Model_QueueLineWaiting> getQueue_line_waitings() {
        return queue_line_waitings;
    }

    public void setQueue_line_waitings(ArrayList<Model_QueueLineWaiting> queue_line_waitings) {
        this.queue_line_waitings = queue_line_waitings;
    }
}
