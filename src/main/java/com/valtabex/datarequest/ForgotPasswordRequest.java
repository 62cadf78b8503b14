package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Authen/ForgotPassword: the e-mail the new password goes to.
 */
public class ForgotPasswordRequest implements Serializable {

    private String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }
}
