package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Event/VerifyCode: the event channel and the code entered.
 */
public class Request_VerifyCodeEvent implements Serializable {

    private String channel;
    private String code;

    public Request_VerifyCodeEvent(String channel, String code) {
        this.channel = channel;
        this.code = code;
    }
}
