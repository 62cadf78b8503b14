/*
 * Carries an availability flag and a round_date string on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

public class Response_VerifyCode extends Response_Return implements Serializable
{

    private boolean is_available = false;
    private String round_date = "";


    /**
     * The getter is named is_available() while the setter is setIs_available. Both act on the same
     * field, which defaults to false.
     */
    public boolean is_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public String getRound_date() {
        return round_date;
    }

    public void setRound_date(String round_date) {
        this.round_date = round_date;
    }
}
