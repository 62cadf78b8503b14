package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Queue/Antifraud: the device the signed-in user uses.
 */
public class RequestAntiFraud implements Serializable {

    private String device_id;

    public RequestAntiFraud(String device_id) {
        this.device_id = device_id;
    }
}
