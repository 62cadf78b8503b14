/*
 * Collects, in one serializable object, the lists and responses for a combined board screen, and
 * flattens them into a single ordered list of Model_BoardItem entries. Callers fill the lists
 * through the setters or the public fields, then call createBoardItems. That method rebuilds
 * model_boardItems from scratch by prepending one group after another, so the group handled last
 * ends up at the top. Each entry holds a numeric type code and an index back into its source list,
 * not the data itself, so the source lists must stay unchanged between building the items and
 * reading them. The other methods are linear lookups that return the first board, queue, reserve
 * or hospital matching a token, or null.
 */
package com.valtabex.datapackages;

import android.util.Log;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_BoardItem;
import com.valtabex.datamodel.Model_Hospital;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder;
import com.valtabex.datamodel.event.Model_Ticket;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.dataresponse.BranchList;
import com.valtabex.dataresponse.DeliveryShippingPoint;
import com.valtabex.dataresponse.LstGateMyQueue;
import com.valtabex.dataresponse.LstParkMyQueue;
import com.valtabex.dataresponse.LstQueue;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.dataresponse.QueueInfo;
import com.valtabex.dataresponse.ResponseQMSBranchList;
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail;
import com.valtabex.dataresponse.ResponseReserveMeetingGetPlaces;
import com.valtabex.dataresponse.ResponseReserveMeetingPlace;
import com.valtabex.dataresponse.Response_Board;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.hospital.AppointmentResponse;
import com.valtabex.dataresponse.hospital.HospitalDao;
import com.valtabex.dataresponse.salon.ListQueue;

import java.io.Serializable;
import java.util.ArrayList;

import service.library.util.Logger;
import service.library.util.ValidateUtils;

/**
 * Java serialization of this object writes every non-transient field, so each held response and
 * list element type must itself be serializable or writing the package fails with
 * NotSerializableException.
 */
public class Package_BoardItem  implements Serializable{
    /**
     * Unlike the other fields, this starts as null rather than as an empty object, so
     * getResponse_profile returns null until the setter is called.
     */
    private Response_Profile response_profile = null;

    public ResponseReserveMeetingGetPlaces ResponseReserveMeetingGetPlaces;

    /**
     * Insertion index used only while createBoardItems runs: the slot just after the last in-area
     * board, where out-of-area events are inserted. It is reset at the start of each build.
     */
    private int position_out = 0;

    private ArrayList<Package_QueueCategory> categoryDatas = new ArrayList<>();
    /**
     * Output of createBoardItems. Each build replaces it with a new list, and it stays empty until
     * the first build.
     */
    private ArrayList<Model_BoardItem> model_boardItems = new ArrayList<>();
    private ArrayList<Model_Board> model_boards = new ArrayList<>();
    private ArrayList<Model_Board> model_boards_togo = new ArrayList<>();
    private ArrayList<Model_MyQueue> model_myQueues = new ArrayList<>();
    private ArrayList<Model_MyOrder> model_myOrders = new ArrayList<>();
    private ArrayList<Model_MyDeliveryOrder> model_myDeliveryOrders = new ArrayList<>();
    private Response_ReqAdsList response_ads =  new Response_ReqAdsList();
    private ArrayList<Model_Board> model_boards_event = new ArrayList<>();
    private ArrayList<Model_Ticket> model_tickets = new ArrayList<>();
    /**
     * Feeds the type 7 entries, while modelHospitals below is only searched by
     * getHospitalByBoardToken.
     */
    private ArrayList<Model_Hospital> model_boards_hospital = new ArrayList<>();

    private ArrayList<Model_DeliveryShop> model_boards_delivery_list_shop = new ArrayList<>();
    private ArrayList<DeliveryShippingPoint> model_boards_delivery_list_shipping_point = new ArrayList<>();
    private Response_DeliveryShopList response_DeliveryShopList = new Response_DeliveryShopList();

    private ArrayList<HospitalDao> modelHospitals = new ArrayList<>() ;
    /**
     * Feeds the type 9 entries of createBoardItems.
     */
    private ArrayList<AppointmentResponse> modelHospitalAppointment = new ArrayList<>() ;
    private ArrayList<Model_MyReserve> model_myReserves = new ArrayList<>();
    /**
     * Searched by getCounterServiceByBoardToken. The entries built for counter service come from
     * the queue list two fields below, with type 12.
     */
    private ArrayList<Model_Board> modelCounterService = new ArrayList<Model_Board>();
    private Response_Board mResponseCounterServiceBoard = new Response_Board();
    /**
     * Public, so callers can replace or fill it directly without the setter. Each element becomes
     * one type 12 entry.
     */
    public ArrayList<LstQueue> mResponseCounterSeviceMyQueueList = new ArrayList<LstQueue>();

    public ArrayList<Model_Board> modelDriveThru = new ArrayList<Model_Board>();
    /**
     * Park and gate boards are only searched by their token lookups. The matching my-queue lists,
     * model_myPark and model_myGate, feed types 14 and 16.
     */
    private ArrayList<Model_Board> parkBookingList = new ArrayList<Model_Board>();
    private ArrayList<Model_Board> gateBookingList = new ArrayList<Model_Board>();

    public ArrayList<Model_Board> modelSalon = new ArrayList<Model_Board>();
    public ArrayList<ResponseReserveMeetingPlace> mResponseReserveMeetingPlaceList = new ArrayList<ResponseReserveMeetingPlace>();
    /**
     * Each booking detail becomes one type 13 entry.
     */
    public ArrayList<ResponseReserveMeetingBookingDetail> bookingDetailsList = new ArrayList<>();

    public ArrayList<LstParkMyQueue> model_myPark = new ArrayList<>();
    public ArrayList<LstGateMyQueue> model_myGate = new ArrayList<>();

    public ResponseQMSBranchList responseQMSBranchList = new ResponseQMSBranchList();
    public ArrayList<BranchList> qmsBranchLists = new ArrayList<BranchList>();

    /**
     * Each element becomes one type 15 entry.
     */
    public ArrayList<QueueInfo> bookingQueueList = new ArrayList<QueueInfo>();

    /**
     * Each element becomes one type 17 entry. This group is prepended last, so it ends up at the
     * very top of the built list.
     */
    public ArrayList<ListQueue> salonQueueDetail = new ArrayList<>();

    public ArrayList<Package_QueueCategory> getCategoryDatas() {
        return categoryDatas;
    }

    public ArrayList<ListQueue> getSalonQueueDetail() {
        return salonQueueDetail;
    }

    public void setSalonQueueDetail(ArrayList<ListQueue> salonQueueDetail) {
        this.salonQueueDetail = salonQueueDetail;
    }

    public void setCategoryDatas(ArrayList<Package_QueueCategory> categoryDatas) {
        this.categoryDatas = categoryDatas;
    }

    public Response_Profile getResponse_profile() {
        return response_profile;
    }

    public ResponseReserveMeetingGetPlaces getResponseReserveMeetingGetPlaces() {
        return ResponseReserveMeetingGetPlaces;
    }

    public void setResponseReserveMeetingGetPlaces(ResponseReserveMeetingGetPlaces responseReserveMeetingGetPlaces) {
        ResponseReserveMeetingGetPlaces = responseReserveMeetingGetPlaces;
    }

    public void setResponse_profile(Response_Profile response_profile) {
        this.response_profile = response_profile;
    }

    /**
     * Returns the live list from the most recent createBoardItems call. Code that reads it must
     * use the same source lists, because entries only store indexes into them.
     */
    public ArrayList<Model_BoardItem> getModel_boardItems() {
        return model_boardItems;
    }

    /**
     * Like every setter here, this stores the caller's list reference as is, so later changes by
     * the caller show up in the next build.
     */
    public void setModel_boards(ArrayList<Model_Board> model_boards) {
        this.model_boards = model_boards;
    }

    public ArrayList<Model_Board> getModel_boards() {
        return model_boards;
    }

    public ArrayList<Model_Board> getModel_boardsTogo() {
        return model_boards_togo;
    }

    public void setModel_boards_togo(ArrayList<Model_Board> model_boards_togo) {
        this.model_boards_togo = model_boards_togo;
    }

    public void setModel_myQueues(ArrayList<Model_MyQueue> model_myQueues) {
        this.model_myQueues = model_myQueues;
    }

    public void setModel_myOrders(ArrayList<Model_MyOrder> model_myOrders) {
        this.model_myOrders = model_myOrders;
    }

    public void setModel_myDeliveryOrders(ArrayList<Model_MyDeliveryOrder> model_myDeliveryOrders) {
        this.model_myDeliveryOrders = model_myDeliveryOrders;
    }

    public void setModel_tickets(ArrayList<Model_Ticket> model_tickets) {
        this.model_tickets = model_tickets;
    }

    public void setModel_myReserves(ArrayList<Model_MyReserve> model_myReserves) {
        this.model_myReserves = model_myReserves;
    }

    public ArrayList<Model_MyQueue> getModel_myQueues() {
        return model_myQueues;
    }

    public ArrayList<Model_MyOrder> getModel_myOrders() {
        return model_myOrders;
    }

    public ArrayList<Model_MyDeliveryOrder> getModel_myDeliveryOrders() {
        return model_myDeliveryOrders;
    }

    public Response_ReqAdsList getResponse_ads() {
        return response_ads;
    }

    public void setResponse_ads(Response_ReqAdsList response_ads) {
        this.response_ads = response_ads;
    }

    public void setModel_boards_event(ArrayList<Model_Board> model_boards_event) {
        this.model_boards_event = model_boards_event;
    }

    public ArrayList<Model_Board> getModel_boards_event() {
        return model_boards_event;
    }

    public ArrayList<Model_Hospital> getModel_boards_hospital() {
        return model_boards_hospital;
    }

    public void setModel_boards_hospital(ArrayList<Model_Hospital> model_boards_hospital) {
        this.model_boards_hospital = model_boards_hospital;
    }

    public ArrayList<Model_DeliveryShop> getModel_boards_delivery_list_shop() {
        return model_boards_delivery_list_shop;
    }

    public ArrayList<DeliveryShippingPoint> getModel_boards_delivery_list_shipping_point() {
        return model_boards_delivery_list_shipping_point;
    }

    public void setModel_boards_delivery_list_shop(ArrayList<Model_DeliveryShop> model_boards_delivery_list_shop) {
        this.model_boards_delivery_list_shop = model_boards_delivery_list_shop;
    }

    public void setModel_boards_delivery_list_shipping_point(ArrayList<DeliveryShippingPoint> model_boards_delivery_list_shipping_point) {
        this.model_boards_delivery_list_shipping_point = model_boards_delivery_list_shipping_point;
    }

    public ArrayList<Model_Ticket> getModel_tickets() {
        return model_tickets;
    }

    /**
     * Returns the model_myReserves field despite the singular name.
     */
    public ArrayList<Model_MyReserve> getModel_myReserve() {
        return model_myReserves;
    }

    public Response_DeliveryShopList getResponse_DeliveryShopList() {
        return response_DeliveryShopList;
    }

    public void setResponse_DeliveryShopList(Response_DeliveryShopList response_DeliveryShopList) {
        this.response_DeliveryShopList = response_DeliveryShopList;
    }

    public ArrayList<HospitalDao> getModelHospitals() {
        return modelHospitals;
    }

    public void setModelHospitals(ArrayList<HospitalDao> modelHospitals) {
        this.modelHospitals = modelHospitals;
    }
    public void setModelHospitalAppointment(ArrayList<AppointmentResponse> modelHospitalAppointment) {
        this.modelHospitalAppointment = modelHospitalAppointment;
    }

    public ArrayList<AppointmentResponse> getModelHospitalAppointment() {
        return modelHospitalAppointment;
    }

    public ArrayList<Model_Board> getModelCounterService() {
        return modelCounterService;
    }

    public void setModelCounterService(ArrayList<Model_Board> modelCounterService) {
        this.modelCounterService = modelCounterService;
    }

    public Response_Board getmResponseCounterServiceBoard() {
        return mResponseCounterServiceBoard;
    }

    public void setmResponseCounterServiceBoard(Response_Board mResponseCounterServiceBoard) {
        this.mResponseCounterServiceBoard = mResponseCounterServiceBoard;
    }

    public ArrayList<LstQueue> getmResponseCounterSeviceMyQueueList() {
        return mResponseCounterSeviceMyQueueList;
    }

    public void setmResponseCounterSeviceMyQueueList(ArrayList<LstQueue> mResponseCounterSeviceMyQueueList) {
        this.mResponseCounterSeviceMyQueueList = mResponseCounterSeviceMyQueueList;
    }

    public ArrayList<ResponseReserveMeetingPlace> getmResponseReserveMeetingPlaceList() {
        return mResponseReserveMeetingPlaceList;
    }

    public void setmResponseReserveMeetingPlaceList(ArrayList<ResponseReserveMeetingPlace> mResponseReserveMeetingPlaceList) {
        this.mResponseReserveMeetingPlaceList = mResponseReserveMeetingPlaceList;
    }

    public ArrayList<ResponseReserveMeetingBookingDetail> getBookingDetailsList() {
        return bookingDetailsList;
    }

    public void setBookingDetailsList(ArrayList<ResponseReserveMeetingBookingDetail> bookingDetailsList) {
        this.bookingDetailsList = bookingDetailsList;
    }

    public ArrayList<Model_Board> getModelDriveThru() {
        return modelDriveThru;
    }

    public void setModelDriveThru(ArrayList<Model_Board> modelDriveThru) {
        this.modelDriveThru = modelDriveThru;
    }

    public ArrayList<Model_Board> getParkBookingList() {
        return parkBookingList;
    }

    public void setParkBookingList(ArrayList<Model_Board> parkBookingList) {
        this.parkBookingList = parkBookingList;
    }

    /**
     * Accessor pair for the public model_myPark field.
     */
    public ArrayList<LstParkMyQueue> getResponseParkMyQueueList() {
        return model_myPark;
    }

    public void setResponseParkMyQueueList(ArrayList<LstParkMyQueue> model_myPark) {
        this.model_myPark = model_myPark;
    }

    public ArrayList<Model_Board> getGateBookingList() {
        return gateBookingList;
    }

    public void setGateBookingList(ArrayList<Model_Board> gateBookingList) {
        this.gateBookingList = gateBookingList;
    }

    /**
     * Accessor pair for the public model_myGate field.
     */
    public ArrayList<LstGateMyQueue> getResponseGateMyQueueList() {
        return model_myGate;
    }

    public void setResponseGateMyQueueList(ArrayList<LstGateMyQueue> model_myGate) {
        this.model_myGate = model_myGate;
    }

    public ResponseQMSBranchList getResponseQMSBranchList() {
        return responseQMSBranchList;
    }

    public void setResponseQMSBranchList(ResponseQMSBranchList responseQMSBranchList) {
        this.responseQMSBranchList = responseQMSBranchList;
    }

    public ArrayList<BranchList> getQmsBranchLists() {
        return qmsBranchLists;
    }

    public void setQmsBranchLists(ArrayList<BranchList> qmsBranchLists) {
        this.qmsBranchLists = qmsBranchLists;
    }

    public ArrayList<QueueInfo> getBookingQueueList() {
        return bookingQueueList;
    }

    public void setBookingQueueList(ArrayList<QueueInfo> bookingQueueList) {
        this.bookingQueueList = bookingQueueList;
    }

    /**
     * Builds the list top to bottom as: salon queue (17), booking queue (15), gate (16), park
     * (14), booking details (13), counter service (12), tickets (6), delivery orders (8), my
     * orders (4), hospital boards (7), hospital appointments (9), reserves (10), my queues (2),
     * in-area events (5), then boards (1). Out-of-area events are mixed into the boards just after
     * the last in-area board. Calling it again discards the previous result.
     */
    public Package_BoardItem createBoardItems(){
        // Must be reset here because the value from the previous build would otherwise block the
        // position_out == 0 test below and leave out-of-area events at a stale index.
        position_out = 0;
        // A fresh list keeps repeated builds from doubling entries. A list handed out by an
        // earlier getModel_boardItems call is left untouched.
        model_boardItems = new ArrayList<>();

        if(!ValidateUtils.isEmpty(getModel_boards())){
            // Walking from the last board to the first while inserting each at index 0 keeps the
            // boards in their original order.
            for(int i = getModel_boards().size()-1;i >= 0;i--){
                // The first in-area board met from the end is the last one in list order. Example:
                // statuses [1,2,2] give i=2 and i=1 first, so the list holds 2 items at i=0 and
                // position_out = 3 - 2 = 1, the slot just after board 0. With no in-area board, it
                // stays 0.
                if(getModel_boards().get(i).getArea_status() == 1 && position_out == 0) {
                    position_out = getModel_boards().size() - getModel_boardItems().size();
                    // Debug output of the computed boundary, written at error log level.
                    Log.e("Package_BoardItem", String.valueOf(position_out));
                }
                // Only the final board gets true for the trailing boolean, the flag that later
                // blocks clear with setLastPosition(false).
                getModel_boardItems().add(0,new Model_BoardItem(
                        1,
                        i,
                        getModel_boards().get(i).getArea_status(),
                        i==getModel_boards().size()-1 ? true : false
                ));
            }
        }
        if(!ValidateUtils.isEmpty(getModel_boards_event())){
            for(int i = getModel_boards_event().size()-1;i >= 0;i--){
                // An event counts as in area (area 1, type 3, public 1) only when reservation_flag
                // is 1 and, if distance checking is on, its distance does not exceed
                // distance_limit. Every other case gets area 2, type 4, public 0. These setters
                // change the shared Model_Board objects in place.
                if(getModel_boards_event().get(i).isDistance_flag()){
                   if(getModel_boards_event().get(i).getDistance() > getModel_boards_event().get(i).getDistance_limit()){
                        getModel_boards_event().get(i).setArea_status(2);
                        getModel_boards_event().get(i).setType_flag(4);
                        getModel_boards_event().get(i).setPublic_flag(0);
                    }else{
                        if (getModel_boards_event().get(i).getReservation_flag() == 1) {
                            getModel_boards_event().get(i).setArea_status(1);
                            getModel_boards_event().get(i).setType_flag(3);
                            getModel_boards_event().get(i).setPublic_flag(1);
                        } else {
                            getModel_boards_event().get(i).setArea_status(2);
                            getModel_boards_event().get(i).setType_flag(4);
                            getModel_boards_event().get(i).setPublic_flag(0);
                        }
                    }
                }else{
                    if (getModel_boards_event().get(i).getReservation_flag() == 1) {
                        getModel_boards_event().get(i).setArea_status(1);
                        getModel_boards_event().get(i).setType_flag(3);
                        getModel_boards_event().get(i).setPublic_flag(1);
                    } else {
                        getModel_boards_event().get(i).setArea_status(2);
                        getModel_boards_event().get(i).setType_flag(4);
                        getModel_boards_event().get(i).setPublic_flag(0);
                    }
                }
                // in-area events go to the top, the rest after the in-area boards
                if (getModel_boards_event().get(i).getArea_status() == 1){
                    // In-area events are inserted at index 0 one by one from the last index down,
                    // so they end up above all boards in ascending index order.
                    getModel_boardItems().add(0,new Model_BoardItem(
                            5,
                            i,
                            getModel_boards_event().get(i).getArea_status(),
                            false
                    ));
                }else{
                    // Out-of-area events go to the boundary slot after the in-area boards. With no
                    // in-area board, that slot is 0, so they land above every board.
                    getModel_boardItems().add(position_out,new Model_BoardItem(
                            5,
                            i,
                            getModel_boards_event().get(i).getArea_status(),
                            false
                    ));
                }
                // Raised in both branches: an insert at 0 shifts the boundary down by one, and an
                // insert at the boundary must be passed over. Example: boards [1,2,2] give
                // position_out 1. Events e0 out, e1 in, e2 out then produce [E1,B0,E2,E0,B1,B2],
                // so out-of-area events come in descending index order.
                position_out++;
            }
        }

        // Active queue entries use type 2 and -1 for area status. This and every later group is
        // prepended, so each group sits above the ones built before it.
        if(!ValidateUtils.isEmpty(getModel_myQueues())){
            for(int i= getModel_myQueues().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        2,
                        i,
                        -1,
                        i==getModel_myQueues().size()-1 ? true : false
                ));
            }
        }

        // Reservation entries, type 10, with the flag on the last reserve.
        if(!ValidateUtils.isEmpty(getModel_myReserve())){
            for(int i= getModel_myReserve().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        10,
                        i,
                        -1,
                        i==getModel_myReserve().size()-1 ? true : false
                ));
            }
        }


        // Hospital appointment entries, type 9.
        if(!ValidateUtils.isEmpty(getModelHospitalAppointment())){
            for(int i= getModelHospitalAppointment().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        9,
                        i,
                        -1,
                        i==getModelHospitalAppointment().size()-1 ? true : false
                ));
            }
        }

        if(!ValidateUtils.isEmpty(getModel_boards_hospital())){
            Logger.i("add Model : "+getModel_boards_hospital().size());
            // The for loop has no braces, so only the add belongs to it. The two log calls around
            // it print the same count.
            for(int i= getModel_boards_hospital().size()-1;i >=0;i--)
                getModel_boardItems().add(0,new Model_BoardItem(7,i,-1,i==getModel_boards_hospital().size()-1));

            Logger.i("add Model : "+getModel_boards_hospital().size());
        }

        if(!ValidateUtils.isEmpty(getModel_myOrders())){
            // Clears the flag on whatever entry is currently at the bottom of the whole list, such
            // as the last board or an out-of-area event, not only within this group.
            if(!getModel_boardItems().isEmpty())
                getModel_boardItems().get(getModel_boardItems().size()-1).setLastPosition(false);
            for(int i= getModel_myOrders().size()-1;i >=0;i--){
                // The last order gets true only when getModel_myQueues() is empty.
                getModel_boardItems().add(0,new Model_BoardItem(
                        4,
                        i,
                        -1,
                        i==getModel_myOrders().size()-1 && getModel_myQueues().isEmpty() ? true : false
                ));
            }
        }

        // Delivery order entries, type 8, follow the same rules as the order block above: the
        // bottom entry is cleared, and the flag depends on an empty queue list.
        if(!ValidateUtils.isEmpty(getModel_myDeliveryOrders())){
            if(!getModel_boardItems().isEmpty())
                getModel_boardItems().get(getModel_boardItems().size()-1).setLastPosition(false);
            for(int i= getModel_myDeliveryOrders().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        8,
                        i,
                        -1,
                        i==getModel_myDeliveryOrders().size()-1 && getModel_myQueues().isEmpty() ? true : false
                ));
            }
        }

        // Ticket entries, type 6. The last ticket is flagged when either the queue list or the
        // order list is empty.
        if(!ValidateUtils.isEmpty(getModel_tickets())){
            if(!getModel_boardItems().isEmpty())
                getModel_boardItems().get(getModel_boardItems().size()-1).setLastPosition(false);
            for(int i= getModel_tickets().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        6,
                        i,
                        -1,
                        i==getModel_tickets().size()-1 && (getModel_myQueues().isEmpty() || getModel_myOrders().isEmpty()) ? true : false
                ));
            }
        }

        /*Counter Service*/
        if(!ValidateUtils.isEmpty(getmResponseCounterSeviceMyQueueList())){
            // Counter-service queue entries, type 12, taken from the public
            // mResponseCounterSeviceMyQueueList.
            for(int i= getmResponseCounterSeviceMyQueueList().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        12,
                        i,
                        -1,
                        i==getmResponseCounterSeviceMyQueueList().size()-1 && (getmResponseCounterSeviceMyQueueList().isEmpty() || getmResponseCounterSeviceMyQueueList().isEmpty()) ? true : false
                ));
            }
        }
        // Meeting booking detail entries, type 13.
        if(!ValidateUtils.isEmpty(getBookingDetailsList())){
            for(int i= getBookingDetailsList().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        13,
                        i,
                        -1,
                        i==getBookingDetailsList().size()-1 && (getBookingDetailsList().isEmpty() || getBookingDetailsList().isEmpty()) ? true : false
                ));
            }
        }
        // Park queue entries, type 14, read from model_myPark.
        if(!ValidateUtils.isEmpty(getResponseParkMyQueueList())){
            for(int i= getResponseParkMyQueueList().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        14,
                        i,
                        -1,
                        i==getResponseParkMyQueueList().size()-1 && (getResponseParkMyQueueList().isEmpty() || getResponseParkMyQueueList().isEmpty()) ? true : false
                ));
            }
        }

        // Gate queue entries, type 16. They are prepended before the type 15 block runs, so they
        // sit below the booking queue entries.
        if(!ValidateUtils.isEmpty(getResponseGateMyQueueList())){
            for(int i= getResponseGateMyQueueList().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        16,
                        i,
                        -1,
                        i==getResponseGateMyQueueList().size()-1 && (getResponseGateMyQueueList().isEmpty() || getResponseGateMyQueueList().isEmpty()) ? true : false
                ));
            }
        }

        // Booking queue entries, type 15.
        if(!ValidateUtils.isEmpty(getBookingQueueList())){
            for(int i= getBookingQueueList().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        15,
                        i,
                        -1,
                        i==getBookingQueueList().size()-1 && (getBookingQueueList().isEmpty() || getBookingQueueList().isEmpty()) ? true : false
                ));
            }
        }

        // Salon queue entries, type 17. They are the last group prepended, so they form the top of
        // the list.
        if(!ValidateUtils.isEmpty(getSalonQueueDetail())){
            for(int i= getSalonQueueDetail().size()-1;i >=0;i--){
                getModel_boardItems().add(0,new Model_BoardItem(
                        17,
                        i,
                        -1,
                        i==getSalonQueueDetail().size()-1 && (getSalonQueueDetail().isEmpty() || getSalonQueueDetail().isEmpty()) ? true : false
                ));
            }
        }

        // Returns this so a caller can build and read in one chained expression.
        return this;
    }


    /**
     * Linear search of model_boards that returns the first board whose board token equals b_token,
     * or null when none matches or the list is empty.
     */
    public Model_Board getM_board(String b_token){
        for(Model_Board boardData : getModel_boards()){
            if(boardData.getBoard_token().equals(b_token)){
                return boardData;
            }
        }
        return null;
    }

    /**
     * Searches model_boards, not model_boards_event, matching on event code, and returns the first
     * hit or null.
     */
    public Model_Board getM_boardByEventCode(String event_code){
        for(Model_Board boardData : getModel_boards()){
            if(boardData.getEvent_code().equals(event_code)){
                return boardData;
            }
        }
        return null;
    }

    /**
     * Same first-match search over the take-away boards list.
     */
    public Model_Board getTakeAwayByBoardToken(String b_token){
        for(Model_Board boardData : getModel_boardsTogo()){
            if(boardData.getBoard_token().equals(b_token)){
                return boardData;
            }
        }
        return null;
    }

    /**
     * Same first-match search over the counter-service boards.
     */
    public Model_Board getCounterServiceByBoardToken(String b_token){
        for(Model_Board boardData : getModelCounterService()){
            if(boardData.getBoard_token().equals(b_token)){
                return boardData;
            }
        }
        return null;
    }

    /**
     * Same first-match search over the park boards.
     */
    public Model_Board getParkByBoardToken(String boardToken){
        for(Model_Board boardData : getParkBookingList()){
            if(boardData.getBoard_token().equals(boardToken)){
                return boardData;
            }
        }
        return null;
    }

    /**
     * Same first-match search over the gate boards.
     */
    public Model_Board getGateByBoardToken(String boardToken){
        for(Model_Board boardData : getGateBookingList()){
            if(boardData.getBoard_token().equals(boardToken)){
                return boardData;
            }
        }
        return null;
    }


    /**
     * Matches the given token against each hospital's uid, not a board token, and returns the
     * first hit or null.
     */
    public HospitalDao getHospitalByBoardToken(String b_token){
        for(HospitalDao boardData : getModelHospitals()){
            if(boardData.getUid().equals(b_token)){
                return boardData;
            }
        }
        return null;
    }


    /**
     * Only queues whose queue_status is 0 are compared. A queue with the matching token but any
     * other status is skipped, so the result can be null even when the token exists.
     */
    public Model_MyQueue getM_myQueue(String b_token){
        for(Model_MyQueue myQueue : getModel_myQueues()){
            if(myQueue.getQueue_status() == 0){
                if(myQueue.getBoard_token().equals(b_token)){
                    return myQueue;
                }
            }
        }
        return null;
    }

    /**
     * Unlike getM_myQueue, no status filter applies here: the first reserve whose board token
     * equals d_token is returned, or null.
     */
    public Model_MyReserve getM_myReserve(String d_token){
        for(Model_MyReserve myReserve : getModel_myReserve()){
                if(myReserve.getBoard_token().equals(d_token)){
                    return myReserve;
                }
            }

        return null;
    }
}
