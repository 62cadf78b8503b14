package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * A card typed in by the user, before Omise turns it into a token. The year is as typed (two
 * digits).
 */
public class Request_AddCard implements Serializable {

    private String name;
    private String card_no;
    private int expire_month;
    private int expire_year;
    private String security_code;

    public Request_AddCard(String name, String card_no, int expire_month, int expire_year, String security_code) {
        this.name = name;
        this.card_no = card_no;
        this.expire_month = expire_month;
        this.expire_year = expire_year;
        this.security_code = security_code;
    }

    public String getName() {
        return name;
    }

    public String getCard_no() {
        return card_no;
    }

    public int getExpire_month() {
        return expire_month;
    }

    public int getExpire_year() {
        return expire_year;
    }

    public String getSecurity_code() {
        return security_code;
    }
}
