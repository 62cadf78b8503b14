package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Customer/UpdateFCMToken: the push token of this device and the kind of push service it belongs to.
 */
public class Request_UpdateFCMToken implements Serializable {

    private String fcm_token;
    private int device_type;

    public String getFcm_token() {
        return fcm_token;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }
}
