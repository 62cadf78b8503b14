/*
 * Holds a latitude and a longitude as strings, set only by the constructor and exposed through no
 * accessor.
 */
package com.valtabex.datarequest;

public class Request_GetMenuByShop {

    private String latitude;
    private String longitude;

    public Request_GetMenuByShop(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
