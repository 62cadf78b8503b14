package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Queue/UpdateLanguage: the language the user switched to.
 */
public class Request_UpdateLanguage implements Serializable {

    private String language_code;

    public Request_UpdateLanguage(String language_code) {
        this.language_code = language_code;
    }
}
