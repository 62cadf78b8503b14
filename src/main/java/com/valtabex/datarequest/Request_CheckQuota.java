/*
 * Wraps one round date string, which the sole constructor requires and the setter can replace
 * afterwards.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_CheckQuota implements Serializable {

    private String round_date;

    public String getRound_date() {
        return round_date;
    }

    public void setRound_date(String round_date) {
        this.round_date = round_date;
    }

    public Request_CheckQuota(String round_date) {
        this.round_date = round_date;
    }
}
