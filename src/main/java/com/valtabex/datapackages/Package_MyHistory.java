/*
 * Combines the user's history from eleven separately stored service responses into one list of
 * Model_HistoryItem, sorted newest first. Each response is set from outside and read through a
 * getter that replaces a null field with an empty response. createHistoryItem rebuilds the
 * combined list from those responses. Each item receives a per-source constant, the item's
 * position in its source list, and a date-time string built so that every source matches one
 * comparable shape. The index getters then map a position back to the underlying order, queue or
 * ticket.
 */
package com.valtabex.datapackages;

import com.valtabex.datamodel.Model_HistoryItem;
import com.valtabex.datamodel.Model_Hospital;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.event.Model_Ticket;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.dataresponse.LstGateMyQueue;
import com.valtabex.dataresponse.LstParkMyQueue;
import com.valtabex.dataresponse.LstQueue;
import com.valtabex.dataresponse.QueueInfo;
import com.valtabex.dataresponse.ResponseCounterSeviceMyQueueList;
import com.valtabex.dataresponse.ResponseGateMyQueueList;
import com.valtabex.dataresponse.ResponseParkMyQueueList;
import com.valtabex.dataresponse.ResponseQMSBookingQueueList;
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail;
import com.valtabex.dataresponse.ResponseReserveMeetingGetBookingDetail;
import com.valtabex.dataresponse.Response_MyDeliveryOrderList;
import com.valtabex.dataresponse.Response_MyOrderList;
import com.valtabex.dataresponse.Response_MyQueueList;
import com.valtabex.dataresponse.Response_QueueHospitalList;
import com.valtabex.dataresponse.Response_TicketEvent;
import com.valtabex.dataresponse.hospital.AppointmentResponse;
import com.valtabex.dataresponse.hospital.MyAppointmentResponse;
import com.valtabex.dataresponse.salon.ListQueue;
import com.valtabex.dataresponse.salon.ListReserveTime;
import com.valtabex.dataresponse.salon.ResponseSalonMyQueueList;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.helper.utils.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class Package_MyHistory implements Serializable {

    /**
     * Rebuilt from the stored responses by createHistoryItem; after that call its first element is
     * the empty placeholder, not a real history entry.
     */
    private ArrayList<Model_HistoryItem> model_historyItems = new ArrayList<Model_HistoryItem>();
    private Response_MyQueueList p_queueHistory = new Response_MyQueueList();
    private Response_MyOrderList p_OrderHistory = new Response_MyOrderList();
    private Response_MyDeliveryOrderList p_DeliveryOrderHistory = new Response_MyDeliveryOrderList();
    private Response_TicketEvent p_TicketHistory = new Response_TicketEvent();
    private Response_QueueHospitalList p_HospitalHistory = new Response_QueueHospitalList();
    private MyAppointmentResponse appointmentHistory = new MyAppointmentResponse();
    private ResponseCounterSeviceMyQueueList myHistoryQueueCounterSeviceList = new ResponseCounterSeviceMyQueueList();
    private ResponseReserveMeetingGetBookingDetail myHistoryBookingRoomList = new ResponseReserveMeetingGetBookingDetail();
    private ResponseParkMyQueueList responseParkMyQueueList = new ResponseParkMyQueueList();
    private ResponseQMSBookingQueueList responseQMSBookingQueueList = new ResponseQMSBookingQueueList();
    private ResponseGateMyQueueList responseGateMyQueueList = new ResponseGateMyQueueList();
    private ResponseSalonMyQueueList responseSalonMyQueueList = new ResponseSalonMyQueueList();



    /**
     * Lazily replaces a null field with an empty response, so createHistoryItem can read its list
     * without a null check on the response itself.
     */
    public MyAppointmentResponse getAppointmentHistory() {
        if (appointmentHistory == null) {
            appointmentHistory = new MyAppointmentResponse();
        }
        return appointmentHistory;
    }

    public void setAppointmentHistory(MyAppointmentResponse appointmentHistory) {
        this.appointmentHistory = appointmentHistory;
    }

    public Response_MyQueueList getP_queueHistory() {
        if (p_queueHistory == null) {
            p_queueHistory = new Response_MyQueueList();
        }
        return p_queueHistory;
    }

    public void setP_queueHistory(Response_MyQueueList p_queueHistory) {
        this.p_queueHistory = p_queueHistory;
    }

    public Response_MyOrderList getP_OrderHistory() {
        if (p_OrderHistory == null) {
            p_OrderHistory = new Response_MyOrderList();
        }
        return p_OrderHistory;
    }

    public Response_MyDeliveryOrderList getP_DeliveryOrderHistory() {
        if (p_DeliveryOrderHistory == null) {
            p_DeliveryOrderHistory = new Response_MyDeliveryOrderList();
        }
        return p_DeliveryOrderHistory;
    }

    public void setP_OrderHistory(Response_MyOrderList p_OrderHistory) {
        this.p_OrderHistory = p_OrderHistory;
    }

    public Response_TicketEvent getP_TicketHistory() {
        if (p_TicketHistory == null) {
            p_TicketHistory = new Response_TicketEvent();
        }
        return p_TicketHistory;
    }

    public void setP_TicketHistory(Response_TicketEvent p_TicketHistory) {
        this.p_TicketHistory = p_TicketHistory;
    }

    public Response_QueueHospitalList getP_HospitalHistory() {
        if (p_HospitalHistory == null) {
            p_HospitalHistory = new Response_QueueHospitalList();
        }
        return p_HospitalHistory;
    }

    public void setP_HospitalHistory(Response_QueueHospitalList p_HospitalHistory) {
        this.p_HospitalHistory = p_HospitalHistory;
    }

    public ArrayList<Model_HistoryItem> getModel_historyItems() {
        return model_historyItems;
    }

    public void setModel_historyItems(ArrayList<Model_HistoryItem> model_historyItems) {
        this.model_historyItems = model_historyItems;
    }

    public void setP_DeliveryOrderHistory(Response_MyDeliveryOrderList p_DeliveryOrderHistory) {
        this.p_DeliveryOrderHistory = p_DeliveryOrderHistory;
    }

    /**
     * Like the getters above, this one and the getters below replace a null set through the
     * setter with an empty response.
     */
    public ResponseCounterSeviceMyQueueList getMyHistoryQueueCounterSeviceList() {
        if (myHistoryQueueCounterSeviceList == null) {
            myHistoryQueueCounterSeviceList = new ResponseCounterSeviceMyQueueList();
        }
        return myHistoryQueueCounterSeviceList;
    }

    public void setMyHistoryQueueCounterSeviceList(ResponseCounterSeviceMyQueueList myHistoryQueueCounterSeviceList) {
        this.myHistoryQueueCounterSeviceList = myHistoryQueueCounterSeviceList;
    }

    public ResponseReserveMeetingGetBookingDetail getMyHistoryBookingRoomList() {
        if (myHistoryBookingRoomList == null) {
            myHistoryBookingRoomList = new ResponseReserveMeetingGetBookingDetail();
        }
        return myHistoryBookingRoomList;
    }

    public void setMyHistoryBookingRoomList(ResponseReserveMeetingGetBookingDetail myHistoryBookingRoomList) {
        this.myHistoryBookingRoomList = myHistoryBookingRoomList;
    }

    public ResponseParkMyQueueList getResponseParkMyQueueList() {
        if (responseParkMyQueueList == null) {
            responseParkMyQueueList = new ResponseParkMyQueueList();
        }
        return responseParkMyQueueList;
    }

    public void setResponseParkMyQueueList(ResponseParkMyQueueList responseParkMyQueueList) {
        this.responseParkMyQueueList = responseParkMyQueueList;
    }

    public ResponseQMSBookingQueueList getResponseQMSBookingQueueList() {
        if (responseQMSBookingQueueList == null) {
            responseQMSBookingQueueList = new ResponseQMSBookingQueueList();
        }
        return responseQMSBookingQueueList;
    }

    public void setResponseQMSBookingQueueList(ResponseQMSBookingQueueList responseQMSBookingQueueList) {
        this.responseQMSBookingQueueList = responseQMSBookingQueueList;
    }

    public ResponseGateMyQueueList getResponseGateMyQueueList() {
        if (responseGateMyQueueList == null) {
            responseGateMyQueueList = new ResponseGateMyQueueList();
        }
        return responseGateMyQueueList;
    }

    public void setResponseGateMyQueueList(ResponseGateMyQueueList responseGateMyQueueList) {
        this.responseGateMyQueueList = responseGateMyQueueList;
    }

    public ResponseSalonMyQueueList getResponseSalonMyQueueList() {
        if (responseSalonMyQueueList == null) {
            responseSalonMyQueueList = new ResponseSalonMyQueueList();
        }
        return responseSalonMyQueueList;
    }

    public void setResponseSalonMyQueueList(ResponseSalonMyQueueList responseSalonMyQueueList) {
        this.responseSalonMyQueueList = responseSalonMyQueueList;
    }

    /**
     * Sources are appended in a fixed order, tickets, orders, queues, hospital, appointments,
     * counter service, room booking, park, QMS booking, gate and salon, and the final sort sets
     * the displayed order. Each loop's i restarts at 0, so an item's second value is its position
     * within its own source list.
     */
    public void createHistoryItem() {

        // Cleared first so that repeated calls rebuild the list instead of appending duplicates.
        getModel_historyItems().clear();
        if (getP_TicketHistory().getLstTicket().size() > 0) {
            int i = 0;
            for (Model_Ticket ticket : getP_TicketHistory().getLstTicket()) {
                // The ticket's round time has ":00" appended to supply the seconds that the other
                // sources carry, so all strings reach the comparator in the same date-time form.
                // The first argument is this source's constant.
                getModel_historyItems().add(new Model_HistoryItem(2, i, ticket.getRound_date() + " " + ticket.getFull_round_time() + ":00"));
                i++;
            }
        }

        if (getP_OrderHistory().getLstMyOrder().size() > 0) {
            int i = 0;
            for (Model_MyOrder order : getP_OrderHistory().getLstMyOrder()) {
                // Orders and plain queues pass their stored queue date-time through unchanged, so
                // that value must already be in the form the comparator parses.
                getModel_historyItems().add(new Model_HistoryItem(1, i, order.getQueue_datetime()));
                i++;
            }
        }

        if (getP_queueHistory().getQueue_list().size() > 0) {
            int i = 0;
            for (Model_MyQueue queue : getP_queueHistory().getQueue_list()) {
                getModel_historyItems().add(new Model_HistoryItem(0, i, queue.getQueue_datetime()));
                i++;
            }
        }

        if (getP_HospitalHistory().getLstQueue().size() > 0) {
            int i = 0;
            for (Model_Hospital queue : getP_HospitalHistory().getLstQueue()) {
                // Slashes in the created date are turned into dashes before DateUtils.reformat,
                // and the created time is appended after a space.
                String full_datetime = DateUtils.reformat(queue.getCreatedDate().replace("/", "-")) + " " + queue.getCreatedTime();
                getModel_historyItems().add(new Model_HistoryItem(3, i, full_datetime));
                i++;
            }
        }

        if (getAppointmentHistory().getAppointments().size() > 0) {
            int i = 0;
            for (AppointmentResponse queue : getAppointmentHistory().getAppointments()) {

                String submitDate = queue.getSubmitDate().replace("/", "-");
                String submitTime = queue.getSubmitTime();

                // When an appointment has no submit date, its appointment date stands in; when it
                // has no submit time, midnight is used, so every appointment still yields a full
                // date and time.
                if (submitDate.isEmpty()) {
                    submitDate = queue.getAppointmentDate().replace("/", "-");
                }

                if (submitTime.isEmpty()) {
                    submitTime = "00:00:00";
                }

                // Unlike the hospital branch, this calls the reformat overload that takes the
                // "yyyy-MM-dd" pattern, applied to the dash-separated date.
                String full_datetime = DateUtils.reformat("yyyy-MM-dd", submitDate) + " " + submitTime;
                getModel_historyItems().add(new Model_HistoryItem(4, i, full_datetime));
                i++;
            }
        }


        if (getMyHistoryQueueCounterSeviceList().getLstQueue().size() > 0) {
            int i = 0;
            for (LstQueue queue : getMyHistoryQueueCounterSeviceList().getLstQueue()) {
                // Counter-service items join their transaction date and time with a space and no
                // further formatting.
                String full_datetime = queue.getTransaction_date() + " " + queue.getTransaction_time();
                getModel_historyItems().add(new Model_HistoryItem(5, i, full_datetime));
                i++;
            }
        }

        if (getMyHistoryBookingRoomList().getData().getBooking_details().size() > 0) {
            int i = 0;
            for (ResponseReserveMeetingBookingDetail queue : getMyHistoryBookingRoomList().getData().getBooking_details()) {
                // A room booking is dated by its booking date plus the slot's start time, with
                // ":00" appended for seconds.
                String full_datetime = queue.getBooking().getBooking_date() + " " + queue.getBooking().getSlot_time().getTime_from() + ":00";
                getModel_historyItems().add(new Model_HistoryItem(6, i, full_datetime));
                i++;
            }
        }

        if (getResponseParkMyQueueList().getLstQueue().size() > 0) {
            int i = 0;
            for (LstParkMyQueue queue : getResponseParkMyQueueList().getLstQueue()) {
                // Park entries carry only a date, so midnight is appended; on the same day they
                // sort as the earliest time.
                String full_datetime = queue.getDate() + " 00:00:00";
                getModel_historyItems().add(new Model_HistoryItem(7, i, full_datetime));
                i++;
            }
        }

        if (getResponseQMSBookingQueueList().getBooking_queue_list().size() > 0) {
            int i = 0;
            for (QueueInfo queue : getResponseQMSBookingQueueList().getBooking_queue_list()) {
                // QMS booking items use their create date and time exactly as they are stored.
                String full_datetime = queue.getCreate_date() + " " + queue.getCreate_time();
                getModel_historyItems().add(new Model_HistoryItem(8, i, full_datetime));
                i++;
            }
        }

        if (getResponseGateMyQueueList().getLstQueue().size() > 0) {
            int i = 0;
            for (LstGateMyQueue queue : getResponseGateMyQueueList().getLstQueue()) {
                // Gate entries are also date-only and get midnight, like park entries.
                String full_datetime = queue.getReserve_date() + " " + "00:00:00";
                getModel_historyItems().add(new Model_HistoryItem(9, i, full_datetime));
                i++;
            }
        }

        if (getResponseSalonMyQueueList().getLstQueue().size() > 0) {
            int i = 0;
            for (ListQueue queue : getResponseSalonMyQueueList().getLstQueue()) {

                // A salon queue is timed by the start of its first reserve time, with seconds
                // appended; with no reserve times it falls back to midnight.
                ArrayList<ListReserveTime> lstReserveTime = queue.getLstReserveTime();
                String time = "00:00:00";
                if (lstReserveTime.size() > 0) {
                    time = lstReserveTime.get(0).getStart_time() + ":00";
                }

                String full_datetime = queue.getReserve_date() + " " + time;
                getModel_historyItems().add(new Model_HistoryItem(10, i, full_datetime));
                i++;
            }
        }

        // Newest first
        Collections.sort(getModel_historyItems(), (o1, o2) -> {

            String date1 = o1.getDate_time();
            String date2 = o2.getDate_time();

            // Each comparison reformats and parses both strings, so any string that these helpers
            // cannot handle affects the sort.
            date1 = FormatUtils.editFormat(date1);
            date2 = FormatUtils.editFormat(date2);

            Date main_date = FormatUtils.formatDate(date1);
            Date sub_date = FormatUtils.formatDate(date2);

            // The arguments are compared in reverse, which gives descending order: an item dated
            // later than another returns a negative value and is placed before it.
            return sub_date.compareTo(main_date);
        });

        // The placeholder with constant -1 and an empty date is inserted only after sorting, so it
        // stays at index 0 and never passes through the date comparator; every real item therefore
        // sits one position later in the list.
        getModel_historyItems().add(0, new Model_HistoryItem(-1, 0, ""));
    }

    /**
     * The index is a position in the order list, namely an item's second value, not its position
     * in the combined history list; an out-of-range index throws IndexOutOfBoundsException if that
     * list is an ArrayList.
     */
    public Model_MyOrder getOrder_History(int index) {
        return getP_OrderHistory().getLstMyOrder().get(index);
    }

    public Model_MyQueue getQueue_History(int index) {
        return getP_queueHistory().getQueue_list().get(index);
    }

    public Model_Ticket getTicket_History(int index) {
        return getP_TicketHistory().getLstTicket().get(index);
    }

}
