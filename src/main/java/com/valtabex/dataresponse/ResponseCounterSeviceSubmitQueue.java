package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * The reply of booking a counter-service appointment: the code the booking is looked up with.
 */
public class ResponseCounterSeviceSubmitQueue extends ReturnResponse implements Serializable {

    private String queue_code = "";

    public String getQueue_code() {
        return queue_code;
    }
}
