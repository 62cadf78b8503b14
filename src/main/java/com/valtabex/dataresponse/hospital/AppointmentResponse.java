/*
 * Holds one hospital appointment, either as a reply of its own or as an entry in
 * MyAppointmentResponse's list, with the return code and message taken from ReturnResponse. All
 * fields can only be read and start empty or 0. The status is kept both as a code and as the
 * server's statusName text.
 */
package com.valtabex.dataresponse.hospital;

import com.valtabex.dataresponse.ReturnResponse;

import java.io.Serializable;

/**
 * A hospital appointment of the user; status 1 waits for the user's confirmation, 12 and 13 are
 * cancelled. Dates are yyyy-MM-dd.
 */
public class AppointmentResponse extends ReturnResponse implements Serializable {

    private String hospitalName = "";
    private String hospitalLogoUrl = "";
    private String province = "";
    /**
     * appointmentDate and submitDate are plain strings, and nothing in this class parses or checks
     * their format.
     */
    private String appointmentDate = "";
    private String appointmentTimeSlot = "";
    private String submitDate = "";
    private String submitTime = "";
    private String statusName = "";
    private int status = 0;
    private String uid = "";

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalLogoUrl() {
        return hospitalLogoUrl;
    }

    public String getProvince() {
        return province;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentTimeSlot() {
        return appointmentTimeSlot;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }
}
