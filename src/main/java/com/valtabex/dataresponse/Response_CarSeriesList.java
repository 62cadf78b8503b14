/*
 * Adds one list of series names, as plain strings, to the ReturnResponse reply fields; the list
 * starts empty.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The series of one car brand.
 */
public class Response_CarSeriesList extends ReturnResponse implements Serializable {

    private ArrayList<String> lstCarSeries = new ArrayList<>();

    public ArrayList<String> getLstCarSeries() {
        return lstCarSeries;
    }
}
