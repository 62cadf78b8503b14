package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Member/CheckMemberToken: the park member token to check.
 */
public class RequestParkCheckMemberToken implements Serializable {

    private String member_token;

    public RequestParkCheckMemberToken(String member_token) {
        this.member_token = member_token;
    }
}
