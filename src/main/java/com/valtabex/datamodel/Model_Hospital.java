/*
 * Holds one read-only hospital queue entry: every field has only a getter. Strings default to
 * empty text, except the appointment and creation date and time strings, which stay null when
 * absent. Because the class is Serializable, a whole entry can be put into an Intent or Bundle.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * A hospital queue as the hospital queue list returns it (camelCase wire names). currentStatus is
 * 0 waiting, 1 called, 90 completed, 91 cancelled, -1 void; waitQueue is null when the server sends
 * no count.
 */
public class Model_Hospital implements Serializable {

    private String hospitalName = "";
    private String hospitalImg = "";
    private String location = "";
    private String queueCode = "";
    private String queueNo = "";
    private String stationName = "";
    private String stationRoom = "";
    /**
     * These four strings have no default, so they are null when the reply leaves them out, and
     * callers must check before using them.
     */
    private String appointmentDate;
    private String appointmentTimeSlot;
    private String createdDate;
    private String createdTime;
    /**
     * The default of 0 matches "waiting", so an entry without a status reads as waiting.
     */
    private int currentStatus = 0;
    private String currentStatusName = "";
    /**
     * The boxed type keeps "no count" (null) apart from a count of zero.
     */
    private Integer waitQueue;
    private int showQueueAfter = 0;
    private int paymentStatus = 0;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalImg() {
        return hospitalImg;
    }

    public String getLocation() {
        return location;
    }

    public String getQueueCode() {
        return queueCode;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationRoom() {
        return stationRoom;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTimeSlot() {
        return appointmentTimeSlot;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    /**
     * The result may be null; unboxing it straight into an int throws a NullPointerException.
     */
    public Integer getWaitQueue() {
        return waitQueue;
    }

    public int getShowQueueAfter() {
        return showQueueAfter;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }
}
