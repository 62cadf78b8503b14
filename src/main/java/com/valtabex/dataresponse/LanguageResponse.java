/*
 * Adds the language list to what ReturnResponse carries.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The languages the portal offers.
 */
public class LanguageResponse extends ReturnResponse implements Serializable {

    /**
     * Starts empty, so a fresh instance returns an empty list, not null.
     */
    private ArrayList<LanguageDao> lstLanguage = new ArrayList<>();

    public ArrayList<LanguageDao> getLstLanguage() {
        return lstLanguage;
    }
}
