/*
 * Holds a queue id string and a language string in a serializable bean, filled through setters
 * after the no-argument constructor.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_HospitalFromQr implements Serializable {

    private String queue_id;
    private String lang;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getQueue_id() {
        return queue_id;
    }

    public void setQueue_id(String queue_id) {
        this.queue_id = queue_id;
    }

}
