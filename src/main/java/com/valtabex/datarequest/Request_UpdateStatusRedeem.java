/*
 * Pairs a redeem code with an int status; the sole constructor takes both, and each can be
 * replaced through its setter.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_UpdateStatusRedeem implements Serializable {

    private String redeem_code;
    /**
     * Any int is accepted, since no set of allowed status values is enforced here.
     */
    private int status;

    public Request_UpdateStatusRedeem(String redeem_code, int status) {
        this.redeem_code = redeem_code;
        this.status = status;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
