package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Authen/VerifyPin: the e-mail and the PIN it received.
 */
public class RequestVerifyPin implements Serializable {

    private String email;
    private String pin;

    public RequestVerifyPin(String email, String pin) {
        this.email = email;
        this.pin = pin;
    }
}
