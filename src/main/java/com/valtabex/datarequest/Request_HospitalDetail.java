/*
 * Holds a queue code and a language string in a mutable serializable bean, filled through setters
 * after the no-argument constructor; neither value is checked.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_HospitalDetail implements Serializable {

    private String queue_code;
    private String lang;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getQueue_code() {
        return queue_code;
    }

    public void setQueue_code(String queue_code) {
        this.queue_code = queue_code;
    }

}
