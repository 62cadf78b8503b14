/*
 * Describes a building as read-only data carrying both its distance and its booking distance
 * limit. This class compares the two nowhere itself.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A building of a meeting-room place; bookings are open within booking_distance_limit of it.
 */
public class ResponseReserveMeetingBuilding implements Serializable {

    private int building_id = 0;
    private String building_name = "";
    private String remark_text = "";
    private double distance = 0.0;
    private double booking_distance_limit = 0.0;
    /**
     * Unlike the other object fields in these meeting classes, place defaults to null, so code
     * that reaches a place through a building must expect null.
     */
    private ResponseReserveMeetingPlace place = null;

    public int getBuilding_id() {
        return building_id;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getRemark_text() {
        return remark_text;
    }

    public double getDistance() {
        return distance;
    }

    public double getBooking_distance_limit() {
        return booking_distance_limit;
    }

    public ResponseReserveMeetingPlace getPlace() {
        return place;
    }
}
