/*
 * Bundles a user's profile with one response object per kind of history, plus a Package_MyHistory
 * aggregate. The constructor gives every field an empty instance, so getters return non-null until
 * a setter is given null. For appointments, tickets and hospital queues, the setter also hands the
 * response's list to the matching section of package_myHistory; the other setters only store their
 * argument. invalidate puts back a fresh profile and history if either has become null, which
 * those three setters need, since they read the history first.
 */
package com.valtabex.datapackages;

import com.valtabex.dataresponse.ResponseCounterSeviceMyQueueList;
import com.valtabex.dataresponse.ResponseGateMyQueueList;
import com.valtabex.dataresponse.ResponseParkMyQueueList;
import com.valtabex.dataresponse.ResponseQMSBookingQueueList;
import com.valtabex.dataresponse.ResponseReserveMeetingGetBookingDetail;
import com.valtabex.dataresponse.Response_MyOrderList;
import com.valtabex.dataresponse.Response_MyQueueList;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_QueueHospitalList;
import com.valtabex.dataresponse.Response_TicketEvent;
import com.valtabex.dataresponse.hospital.MyAppointmentResponse;
import com.valtabex.dataresponse.salon.ResponseSalonMyQueueList;

import java.io.Serializable;

public class Package_UserProfile implements Serializable {
    private Response_Profile response_profile;
    /**
     * Its appointment, ticket and hospital sections are fed by the matching setters below;
     * replacing it with setPackage_myHistory drops what those setters passed in earlier.
     */
    private Package_MyHistory package_myHistory;
    private Response_MyQueueList p_QueueHistoryAgo;
    private Response_MyOrderList p_OrderHistoryAgo;
    private Response_QueueHospitalList p_HospitalAgo;
    private MyAppointmentResponse appointmentHistory;
    private ResponseCounterSeviceMyQueueList myHistoryQueueCounterSeviceList;
    private ResponseReserveMeetingGetBookingDetail myHistoryBookingRoomList;
    private ResponseParkMyQueueList responseParkMyQueueList;
    private ResponseQMSBookingQueueList responseQMSBookingQueueList;
    private ResponseGateMyQueueList responseGateMyQueueList;
    private ResponseSalonMyQueueList responseSalonMyQueueList;
    private Response_TicketEvent p_TicketHistoryAgo;

    /**
     * Creating every member up front means a fresh profile returns non-null from each getter, and
     * package_myHistory exists before the list-forwarding setters run.
     */
    public Package_UserProfile() {
        response_profile = new Response_Profile();
        package_myHistory = new Package_MyHistory();
        p_QueueHistoryAgo = new Response_MyQueueList();
        p_OrderHistoryAgo = new Response_MyOrderList();
        p_HospitalAgo = new Response_QueueHospitalList();
        appointmentHistory = new MyAppointmentResponse();
        myHistoryQueueCounterSeviceList = new ResponseCounterSeviceMyQueueList();
        myHistoryBookingRoomList = new ResponseReserveMeetingGetBookingDetail();
        responseParkMyQueueList = new ResponseParkMyQueueList();
        responseQMSBookingQueueList = new ResponseQMSBookingQueueList();
        responseGateMyQueueList = new ResponseGateMyQueueList();
        responseSalonMyQueueList = new ResponseSalonMyQueueList();
        p_TicketHistoryAgo = new Response_TicketEvent();
    }

    /**
     * Passes data's appointment list into the history package before storing data, so data and
     * package_myHistory must both be non-null; a null data fails before the field changes.
     */
    public void setAppointmentHistory(MyAppointmentResponse data) {
        getPackage_myHistory().getAppointmentHistory().setAppointments(data.getAppointments());
        appointmentHistory = data;
    }

    public MyAppointmentResponse getAppointmentHistory() {
        return appointmentHistory;
    }

    public Response_Profile getResponse_profile() {
        return response_profile;
    }

    public void setResponse_profile(Response_Profile response_profile) {
        this.response_profile = response_profile;
    }

    public Package_MyHistory getPackage_myHistory() {
        return package_myHistory;
    }

    public void setPackage_myHistory(Package_MyHistory package_myHistory) {
        this.package_myHistory = package_myHistory;
    }

    public Response_MyQueueList getP_QueueHistoryAgo() {
        return p_QueueHistoryAgo;
    }

    public void setP_QueueHistoryAgo(Response_MyQueueList p_QueueHistoryAgo) {
        this.p_QueueHistoryAgo = p_QueueHistoryAgo;
    }

    public Response_MyOrderList getP_OrderHistoryAgo() {
        return p_OrderHistoryAgo;
    }

    public void setP_OrderHistoryAgo(Response_MyOrderList p_OrderHistoryAgo) {
        this.p_OrderHistoryAgo = p_OrderHistoryAgo;
    }

    public Response_TicketEvent getP_TicketHistoryAgo() {
        return p_TicketHistoryAgo;
    }

    public void setP_TicketHistoryAgo(Response_TicketEvent p_TicketHistoryAgo) {
        // The ticket list goes to the history package first, so a null argument fails with the
        // field left unchanged.
        getPackage_myHistory().getP_TicketHistory().setLstTicket(p_TicketHistoryAgo.getLstTicket());
        this.p_TicketHistoryAgo = p_TicketHistoryAgo;
    }

    public Response_QueueHospitalList getP_HospitalAgo() {
        return p_HospitalAgo;
    }

    public void setP_HospitalAgo(Response_QueueHospitalList p_HospitalAgo) {
        // Here the field is assigned first and the list is passed on afterwards, the reverse order
        // of the ticket and appointment setters.
        this.p_HospitalAgo = p_HospitalAgo;
        getPackage_myHistory().getP_HospitalHistory().setLstQueue(p_HospitalAgo.getLstQueue());
    }

    public ResponseCounterSeviceMyQueueList getMyHistoryQueueCounterSeviceList() {
        return myHistoryQueueCounterSeviceList;
    }

    public void setMyHistoryQueueCounterSeviceList(ResponseCounterSeviceMyQueueList myHistoryQueueCounterSeviceList) {
        // A plain store; unlike the appointment, ticket and hospital setters, it leaves
        // package_myHistory untouched.
        this.myHistoryQueueCounterSeviceList = myHistoryQueueCounterSeviceList;
    }

    public ResponseReserveMeetingGetBookingDetail getMyHistoryBookingRoomList() {
        return myHistoryBookingRoomList;
    }

    public void setMyHistoryBookingRoomList(ResponseReserveMeetingGetBookingDetail myHistoryBookingRoomList) {
        this.myHistoryBookingRoomList = myHistoryBookingRoomList;
    }

    public ResponseParkMyQueueList getResponseParkMyQueueList() {
        return responseParkMyQueueList;
    }

    public void setResponseParkMyQueueList(ResponseParkMyQueueList responseParkMyQueueList) {
        this.responseParkMyQueueList = responseParkMyQueueList;
    }

    public ResponseQMSBookingQueueList getResponseQMSBookingQueueList() {
        return responseQMSBookingQueueList;
    }

    public void setResponseQMSBookingQueueList(ResponseQMSBookingQueueList responseQMSBookingQueueList) {
        this.responseQMSBookingQueueList = responseQMSBookingQueueList;
    }

    public ResponseGateMyQueueList getResponseGateMyQueueList() {
        return responseGateMyQueueList;
    }

    public void setResponseGateMyQueueList(ResponseGateMyQueueList responseGateMyQueueList) {
        this.responseGateMyQueueList = responseGateMyQueueList;
    }

    public ResponseSalonMyQueueList getResponseSalonMyQueueList() {
        return responseSalonMyQueueList;
    }

    public void setResponseSalonMyQueueList(ResponseSalonMyQueueList responseSalonMyQueueList) {
        this.responseSalonMyQueueList = responseSalonMyQueueList;
    }

    /**
     * Only the profile and history are restored when null, for example after a setter was given
     * null; the other response fields stay as they are, null included.
     */
    public void invalidate() {
        if (getResponse_profile() == null) {
            setResponse_profile(new Response_Profile());
        }

        if (getPackage_myHistory() == null) {
            setPackage_myHistory(new Package_MyHistory());
        }
    }
}
