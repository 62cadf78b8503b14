package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of TrueMoney VerifyOTP: the OTP received.
 */
public class RequestWalletVerifyOTP implements Serializable {

    private String otp;

    public RequestWalletVerifyOTP(String otp) {
        this.otp = otp;
    }
}
