package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of the board lists: where the user is, so boards come nearest first.
 */
public class Request_LatLong implements Serializable {

    private double latitude;
    private double longitude;

    public Request_LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
