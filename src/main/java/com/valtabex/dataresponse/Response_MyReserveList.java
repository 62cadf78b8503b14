/*
 * Wraps the reservation list after the return code; the list starts empty, so a reply that does
 * not set it yields no reservations.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_MyReserve;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's table reservations.
 */
public class Response_MyReserveList extends Response_Return implements Serializable {

    private ArrayList<Model_MyReserve> lstReserve = new ArrayList<>();

    public ArrayList<Model_MyReserve> getLstReserve() {
        return lstReserve;
    }
}
