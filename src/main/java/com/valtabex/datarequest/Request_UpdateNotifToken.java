/*
 * Carries one notification token string, set through the setter after the no-argument constructor.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_UpdateNotifToken implements Serializable {

    private String notif_token;

    public String getNotif_token() {
        return notif_token;
    }

    public void setNotif_token(String notif_token) {
        this.notif_token = notif_token;
    }


}
