/*
 * Unlike the booking reply, data here is the list of places itself rather than a wrapper object;
 * it starts empty.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The meeting-room places around the user.
 */
public class ResponseReserveMeetingGetPlaces extends Response_Return implements Serializable {

    private ArrayList<ResponseReserveMeetingPlace> data = new ArrayList<>();

    public ArrayList<ResponseReserveMeetingPlace> getData() {
        return data;
    }
}
