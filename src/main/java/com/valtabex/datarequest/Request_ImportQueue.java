package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of importQueue.ashx: the user and the QR code of the queue scanned.
 */
public class Request_ImportQueue implements Serializable {

    private String user_token;
    private String qr_code;

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
