/*
 * Gathers the replies of one board load into one mutable holder that callers fill through the
 * setters, one per field, and read back through the getters. Each field is set and read on its
 * own, so no setter depends on another having run and the order of calls does not matter. Nothing
 * is copied: each setter keeps the reference it receives and each getter returns that same
 * reference, so the package shares its reply objects with whoever set or reads them. There is no
 * reset method, so a reused package keeps earlier replies until they are overwritten.
 */
package com.valtabex.datapackages;

import com.valtabex.dataresponse.ResponseCounterSeviceMyQueueList;
import com.valtabex.dataresponse.ResponseGateMyQueueList;
import com.valtabex.dataresponse.ResponseParkMyQueueList;
import com.valtabex.dataresponse.ResponseQMSBookingQueueList;
import com.valtabex.dataresponse.ResponseReserveMeetingGetBookingDetail;
import com.valtabex.dataresponse.Response_Board;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_MyDeliveryOrderList;
import com.valtabex.dataresponse.Response_MyOrderList;
import com.valtabex.dataresponse.Response_MyQueueList;
import com.valtabex.dataresponse.Response_MyReserveList;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_QueueHospitalList;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_TicketEvent;
import com.valtabex.dataresponse.hospital.HospitalResponse;
import com.valtabex.dataresponse.hospital.MyAppointmentResponse;
import com.valtabex.dataresponse.salon.ListQueue;

import java.util.ArrayList;

/**
 * Every reply the board loads at once (profile, boards of each kind, the user's queues, orders,
 * reservations, tickets and appointments, ads), handed to BoardHelper.createBoard_ItemRedesign to
 * build the board items. A reply that did not arrive stays null.
 */
public class Package_BoardRedesignData {

    /**
     * No constructor sets any field, so every one of them starts null and each reader must check
     * the field it uses before touching it, the profile included.
     */
    private Response_Profile response_profile;
    /**
     * The general board list shares the type Response_Board with four other fields (event, togo,
     * park and gate boards), so the compiler cannot catch a reply passed to the wrong one of those
     * five setters.
     */
    private Response_Board response_board;
    private Response_TicketEvent response_ticketEvent;
    private Response_MyOrderList response_myOrderList;
    private Response_MyDeliveryOrderList response_MyDeliveryOrderList;
    private Response_MyQueueList response_myQueueList;
    private Response_MyReserveList response_myReserveList;
    private Response_ReqAdsList response_ads;
    /**
     * Event boards have the same type as response_board; only the field they are stored in tells
     * them apart.
     */
    private Response_Board response_boardListEvent;
    /**
     * Togo boards, a third Response_Board field, with the same risk of a swapped setter as
     * response_board.
     */
    private Response_Board response_boardListTogo;
    private Response_QueueHospitalList response_queueHospital;
    private Response_DeliveryShopList response_DeliveryShopList;
    /**
     * Its type differs from response_queueHospital, so these two hospital replies cannot be
     * swapped by mistake.
     */
    private HospitalResponse response_hospitals;
    private MyAppointmentResponse response_MyHospitalAppointment;
    private ResponseCounterSeviceMyQueueList response_CounterServiceMyQueueList;
    /**
     * Park boards are kept as a Response_Board, while the user's own park bookings sit in
     * responseMyParkBooking with a type of their own.
     */
    private Response_Board responseParkBooking;
    private ResponseParkMyQueueList responseMyParkBooking;
    private ResponseQMSBookingQueueList responseQMSBookingQueueList;
    /**
     * Gate boards pair with the user's gate bookings in responseMyGateBooking in the same way as
     * the park fields.
     */
    private Response_Board responseGateBooking;
    private ResponseGateMyQueueList responseMyGateBooking;
    /**
     * Holds the salon queues as a bare list rather than a reply object, so here null (never set)
     * and an empty list (set with no queues) are two different states.
     */
    private ArrayList<ListQueue> responseSalonMyList;
    private ResponseReserveMeetingGetBookingDetail responseMyBookingRoom;

    /**
     * Returns the stored reference itself, which stays null until setResponse_profile has run.
     */
    public Response_Profile getResponse_profile() {
        return response_profile;
    }

    /**
     * Stores the reference as given, so later changes to that profile object show through this
     * package; passing null clears a value set before.
     */
    public void setResponse_profile(Response_Profile response_profile) {
        this.response_profile = response_profile;
    }

    /**
     * Hands back the general board list only; the event, togo, park and gate boards have their own
     * getters even though they return the same type.
     */
    public Response_Board getResponse_board() {
        return response_board;
    }

    /**
     * Overwrites any earlier general board list without a check, so the last call wins.
     */
    public void setResponse_board(Response_Board response_board) {
        this.response_board = response_board;
    }

    public Response_TicketEvent getResponse_ticketEvent() {
        return response_ticketEvent;
    }

    public void setResponse_ticketEvent(Response_TicketEvent response_ticketEvent) {
        this.response_ticketEvent = response_ticketEvent;
    }

    public Response_MyOrderList getResponse_myOrderList() {
        return response_myOrderList;
    }

    public void setResponse_myOrderList(Response_MyOrderList response_myOrderList) {
        this.response_myOrderList = response_myOrderList;
    }

    public Response_MyDeliveryOrderList getResponse_MyDeliveryOrderList() {
        return response_MyDeliveryOrderList;
    }

    public void setResponse_MyDeliveryOrderList(Response_MyDeliveryOrderList response_MyDeliveryOrderList) {
        this.response_MyDeliveryOrderList = response_MyDeliveryOrderList;
    }

    public Response_MyQueueList getResponse_myQueueList() {
        return response_myQueueList;
    }

    public void setResponse_myQueueList(Response_MyQueueList response_myQueueList) {
        this.response_myQueueList = response_myQueueList;
    }

    public Response_MyReserveList getResponse_myReserveList() {
        return response_myReserveList;
    }

    public void setResponse_myReserveList(Response_MyReserveList response_myReserveList) {
        this.response_myReserveList = response_myReserveList;
    }

    public Response_ReqAdsList getResponse_ads() {
        return response_ads;
    }

    public void setResponse_ads(Response_ReqAdsList response_ads) {
        this.response_ads = response_ads;
    }

    /**
     * Must be used for event boards instead of getResponse_board, since both return Response_Board
     * and mixing them up compiles.
     */
    public Response_Board getResponse_boardListEvent() {
        return response_boardListEvent;
    }

    public void setResponse_boardListEvent(Response_Board response_boardListEvent) {
        this.response_boardListEvent = response_boardListEvent;
    }

    public Response_Board getResponse_boardListTogo() {
        return response_boardListTogo;
    }

    public void setResponse_boardListTogo(Response_Board response_boardListTogo) {
        this.response_boardListTogo = response_boardListTogo;
    }

    public Response_QueueHospitalList getResponse_queueHospital() {
        return response_queueHospital;
    }

    /**
     * Takes a Response_QueueHospitalList, not the HospitalResponse of setResponse_hospitals.
     */
    public void setResponse_queueHospital(Response_QueueHospitalList response_queueHospital) {
        this.response_queueHospital = response_queueHospital;
    }

    public Response_DeliveryShopList getResponse_DeliveryShopList() {
        return response_DeliveryShopList;
    }

    public void setResponse_DeliveryShopList(Response_DeliveryShopList response_DeliveryShopList) {
        this.response_DeliveryShopList = response_DeliveryShopList;
    }

    public HospitalResponse getResponse_hospitals() {
        return response_hospitals;
    }

    public void setResponse_hospitals(HospitalResponse response_hospitals) {
        this.response_hospitals = response_hospitals;
    }

    public MyAppointmentResponse getResponse_MyHospitalAppointment() {
        return response_MyHospitalAppointment;
    }

    public void setResponse_MyHospitalAppointment(MyAppointmentResponse response_MyHospitalAppointment) {
        this.response_MyHospitalAppointment = response_MyHospitalAppointment;
    }

    public ResponseCounterSeviceMyQueueList getResponse_CounterServiceMyQueueList() {
        return response_CounterServiceMyQueueList;
    }

    public void setResponse_CounterServiceMyQueueList(ResponseCounterSeviceMyQueueList response_CounterServiceMyQueueList) {
        this.response_CounterServiceMyQueueList = response_CounterServiceMyQueueList;
    }

    /**
     * Returns the park boards, not the user's park bookings, which come from
     * getResponseMyParkBooking.
     */
    public Response_Board getResponseParkBooking() {
        return responseParkBooking;
    }

    public void setResponseParkBooking(Response_Board responseParkBooking) {
        this.responseParkBooking = responseParkBooking;
    }

    public ResponseParkMyQueueList getResponseMyParkBooking() {
        return responseMyParkBooking;
    }

    public void setResponseMyParkBooking(ResponseParkMyQueueList responseMyParkBooking) {
        this.responseMyParkBooking = responseMyParkBooking;
    }

    public ResponseQMSBookingQueueList getResponseQMSBookingQueueList() {
        return responseQMSBookingQueueList;
    }

    public void setResponseQMSBookingQueueList(ResponseQMSBookingQueueList responseQMSBookingQueueList) {
        this.responseQMSBookingQueueList = responseQMSBookingQueueList;
    }

    public Response_Board getResponseGateBooking() {
        return responseGateBooking;
    }

    public void setResponseGateBooking(Response_Board responseGateBooking) {
        this.responseGateBooking = responseGateBooking;
    }

    public ResponseGateMyQueueList getResponseMyGateBooking() {
        return responseMyGateBooking;
    }

    public void setResponseMyGateBooking(ResponseGateMyQueueList responseMyGateBooking) {
        this.responseMyGateBooking = responseMyGateBooking;
    }

    /**
     * Returns the list itself, so adding or removing entries through it changes what the package
     * holds.
     */
    public ArrayList<ListQueue> getResponseSalonMyList() {
        return responseSalonMyList;
    }

    /**
     * Keeps the caller's list rather than a copy, so that caller and the package share one list
     * from then on.
     */
    public void setResponseSalonMyList(ArrayList<ListQueue> responseSalonMyList) {
        this.responseSalonMyList = responseSalonMyList;
    }

    public ResponseReserveMeetingGetBookingDetail getResponseMyBookingRoom() {
        return responseMyBookingRoom;
    }

    /**
     * Like every other setter, it replaces any earlier value without a check and does not touch
     * the other fields.
     */
    public void setResponseMyBookingRoom(ResponseReserveMeetingGetBookingDetail responseMyBookingRoom) {
        this.responseMyBookingRoom = responseMyBookingRoom;
    }
}
