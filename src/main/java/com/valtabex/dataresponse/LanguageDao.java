package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A language the app can be shown in: its code (as sent in language_code), its own name, and its
 * id in the portal's list. PreferencesManager keeps the chosen one as JSON.
 */
public class LanguageDao implements Serializable {

    private String language_code;
    private String language_name;
    private int language_id;

    public LanguageDao(String language_code, String language_name, int language_id) {
        this.language_code = language_code;
        this.language_name = language_name;
        this.language_id = language_id;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public int getLanguage_id() {
        return language_id;
    }
}
