/*
 * Extends ReturnResponse with a single list of LstQueue entries, which starts empty instead of
 * null.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's counter-service queues and appointments.
 */
public class ResponseCounterSeviceMyQueueList extends ReturnResponse implements Serializable {

    private ArrayList<LstQueue> lstQueue = new ArrayList<>();

    public ArrayList<LstQueue> getLstQueue() {
        return lstQueue;
    }
}
