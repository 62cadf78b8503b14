package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Authen/ResendPin: the e-mail whose sign-up PIN is sent again.
 */
public class RequestResendPin implements Serializable {

    private String email;

    public RequestResendPin(String email) {
        this.email = email;
    }
}
