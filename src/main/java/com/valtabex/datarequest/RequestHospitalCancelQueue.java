package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the hospital CancelQueue calls: the queue to cancel, answer in lang.
 */
public class RequestHospitalCancelQueue implements Serializable {

    private String queue_code;
    private String lang;

    public RequestHospitalCancelQueue(String queue_code, String lang) {
        this.queue_code = queue_code;
        this.lang = lang;
    }
}
