package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of TrueMoney ReqOTP: the wallet phone number the OTP goes to.
 */
public class RequestWalletOTP implements Serializable {

    private String mobile_no;

    public RequestWalletOTP(String mobile_no) {
        this.mobile_no = mobile_no;
    }
}
