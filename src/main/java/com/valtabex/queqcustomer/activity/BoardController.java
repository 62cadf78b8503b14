/*
 * Builds the board from 27 independent requests that run together in one merge. Each request is
 * wrapped by part, so its reply lands in a per-load Package_BoardRedesignData or Reply and its
 * failure is dropped. When every part has ended, the main thread turns those holders into a fresh
 * Package_BoardItem and updates the long-lived profile, coupon, news and history fields from
 * whatever arrived. deliver then fans the result out to the listener. A loading flag, set on entry
 * and cleared on either outcome, turns overlapping start or refresh calls into no-ops.
 * refreshPromotion is a separate path that skips that flag and only replaces the coupons.
 */
package com.valtabex.queqcustomer.activity;

import com.google.gson.JsonObject;
import com.valtabex.api.service.CouponApi;
import com.valtabex.api.service.GateBookingApi;
import com.valtabex.api.service.TakeAwayApi;
import com.valtabex.api.service.WelcomeApi;
import com.valtabex.api.service.counter_service.CounterServiceApi;
import com.valtabex.api.service.counter_service.CounterServiceFactory;
import com.valtabex.api.service.hospital.CoreHospitalApi;
import com.valtabex.api.service.hospital.HospitalApi;
import com.valtabex.api.service.hospital.HospitalServiceFactory;
import com.valtabex.api.service.salon.SalonApi;
import com.valtabex.api.service.trueqms.QMSApi;
import com.valtabex.api.service.trueqms.QMSFactory;
import com.valtabex.datapackages.Package_BoardItem;
import com.valtabex.datapackages.Package_BoardRedesignData;
import com.valtabex.datapackages.Package_MyHistory;
import com.valtabex.datapackages.Package_UserProfile;
import com.valtabex.datarequest.HospitalRequest;
import com.valtabex.datarequest.RequestCounterServiceMyQueueList;
import com.valtabex.datarequest.RequestGateMyQueueList;
import com.valtabex.datarequest.RequestMyAppointmentList;
import com.valtabex.datarequest.RequestQMSBranchList;
import com.valtabex.datarequest.Request_LatLong;
import com.valtabex.datarequest.Request_TicketEvent;
import com.valtabex.datarequest.salon.RequestMyQueueList;
import com.valtabex.dataresponse.ResponseParkMyQueueList;
import com.valtabex.dataresponse.ResponseReserveMeetingGetBookingDetail;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.dataresponse.Response_Board;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_MyDeliveryOrderList;
import com.valtabex.dataresponse.Response_MyOrderList;
import com.valtabex.dataresponse.Response_MyQueueList;
import com.valtabex.dataresponse.Response_MyReserveList;
import com.valtabex.dataresponse.Response_NewsList;
import com.valtabex.dataresponse.Response_TicketEvent;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.helper.BoardHelper;
import com.valtabex.queqcustomer.listener.BoardControllerListener;
import com.valtabex.queqcustomer.sha.ShaCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Loads the board for BoardActivity: the user's profile, the boards of every kind around the user
 * and the user's own queues, orders, tickets and bookings, all asked at once. Each source stands
 * alone: one that fails or cannot be reached leaves its part empty instead of failing the board.
 * BoardHelper merges the replies into one Package_BoardItem, which goes to the
 * BoardControllerListener on the main thread.
 */
public class BoardController {

    /**
     * The board's lists that no service interface of their own carries.
     */
    interface BoardLoadApi {

        /**
         * The legacy calls are form-encoded: the token and coordinates go as text fields. load
         * passes the coordinates as String.valueOf of the doubles, so 13.75 is sent as "13.75".
         */
        @FormUrlEncoded
        @POST("QueQ/Customer_v3/reqBoardList.ashx")
        Observable<Response_Board> reqBoardList(@Field("user_token") String userToken,
                                                @Field("latitude") String latitude,
                                                @Field("longitude") String longitude);

        @FormUrlEncoded
        @POST("QueQ/Customer_v3/reqMyQueueList.ashx")
        Observable<Response_MyQueueList> reqMyQueueList(@Field("user_token") String userToken);

        @FormUrlEncoded
        @POST("QueQ/Customer_v3/reqNewsList.ashx")
        Observable<Response_NewsList> reqNewsList(@Field("user_token") String userToken);

        /**
         * From here on the token goes in a header whose name differs per service. load calls each
         * of these methods through the instance it built for that service's base URL.
         */
        @POST("QueQInside/Order/ReqMyOrderList")
        Observable<Response_MyOrderList> reqMyOrderList(@Header("X-QueQTakeHome-UserToken") String userToken);

        /**
         * This has the same reply type as the legacy reqBoardList, but the location goes as a
         * Request_LatLong body instead of form fields.
         */
        @POST("QueQEvent/Master/reqBoardList")
        Observable<Response_Board> reqBoardListEvent(@Header("X-QueQEvent-UserToken") String userToken, @Body Request_LatLong param);

        @POST("QueQEvent/Event/ReqTicketList")
        Observable<Response_TicketEvent> reqTicketList(@Header("X-QueQEvent-UserToken") String userToken);

        @POST("QueQDeliveryV2/Master/ReqShopList")
        Observable<Response_DeliveryShopList> reqDeliveryShopList(@Header("X-QueQDelivery-UserToken") String userToken, @Body Request_LatLong param);

        @POST("QueQDeliveryV2/Order/ReqMyOrderList")
        Observable<Response_MyDeliveryOrderList> reqMyDeliveryOrderList(@Header("X-QueQDelivery-UserToken") String userToken);

        @POST("QueQReservation/Reserve/ReqMyReserveList")
        Observable<Response_MyReserveList> reqMyReserveList(@Header("X-QueQxReservation-UserToken") String userToken);

        /**
         * This also replies with Response_Board; load stores it in its own setter, apart from the
         * other boards.
         */
        @POST("QueQParkBooking/Master/ReqBoardList")
        Observable<Response_Board> reqParkBoardList(@Header("x-queqparkbooking-usertoken") String userToken, @Body Request_LatLong param);

        @POST("QueQParkBooking/Queue/ReqMyQueueList")
        Observable<ResponseParkMyQueueList> reqParkMyQueueList(@Header("x-queqparkbooking-usertoken") String userToken);

        /**
         * The reply is not kept in the board data; load writes it straight into the shared
         * preferences from the io thread.
         */
        @POST("QueqPortal/SHA/ReqCategory")
        Observable<ShaCategory> reqShaCategory(@Header("X-QueqPortal-UserToken") String userToken);

        /**
         * load always sends an empty JSON object as the body.
         */
        @POST("BookingRoom/Personals/Bookings/GetBooking")
        Observable<ResponseReserveMeetingGetBookingDetail> reqMyBookingRoomList(@Header("x-queqbookingroom-usertoken") String userToken, @Body JsonObject param);
    }

    /**
     * These are the load kinds. Only TYPE_START opens and closes the loading dialog; deliver
     * treats any other value as a refresh and hands it on to onRefresh.
     */
    public static final int TYPE_START = 0;
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_AUTO_REFRESH = 2;

    /**
     * This serves as the Context for preferences and as the factory for every Retrofit service
     * built here.
     */
    private final BaseActivity activity;
    private final BoardHelper boardHelper;
    private final BoardControllerListener listener;
    /**
     * This holds every running subscription so that dispose can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * After each completed load this is replaced, not mutated; before the first load it is an
     * empty package.
     */
    private Package_BoardItem packageBoardItem = new Package_BoardItem();
    /**
     * One instance lasts across loads. load updates its profile and history in place, so a
     * reference returned by getUserProfile also sees later loads.
     */
    private final Package_UserProfile userProfile = new Package_UserProfile();
    /**
     * Only a coupon reply that arrived replaces this, so a failed coupon call keeps the previous
     * list.
     */
    private Response_AvailableCoupon availableCoupon = new Response_AvailableCoupon();
    /**
     * A load sets this only when the reply has a non-empty list; takeNewsList clears it.
     */
    private Response_NewsList newsList;
    /**
     * load sets this, and it is cleared on the main thread when the merge ends. While it is true,
     * load returns at once.
     */
    private boolean loading = false;

    public BoardController(BaseActivity activity, BoardHelper boardHelper, BoardControllerListener listener) {
        this.activity = activity;
        this.boardHelper = boardHelper;
        this.listener = listener;
    }

    /**
     * The first load, with the loading dialog; ends in onStartBoardSuccess and onBoxType.
     */
    public void startBoard(double latitude, double longitude) {
        load(latitude, longitude, TYPE_START);
    }

    /**
     * A refresh (pull or auto); ends in onRefresh with its type and onRefreshBoardSuccess.
     */
    public void refreshBoard(double latitude, double longitude, int type) {
        load(latitude, longitude, type);
    }

    /**
     * Only the promotions: ends in onRefreshPromotionAdsSuccess.
     */
    public void refreshPromotion(double latitude, double longitude) {
        // This is the same coupon request as in load, executed synchronously by fromCall on the io
        // thread.
        Observable<Response_AvailableCoupon> coupons = fromCall(couponApi().callAvailableCouponList(token(),
                String.valueOf(latitude), String.valueOf(longitude), "", 0));
        disposables.add(coupons.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    availableCoupon = reply;
                    // The board package is passed unchanged; the new coupons exist only in
                    // availableCoupon.
                    listener.onRefreshPromotionAdsSuccess(packageBoardItem);
                }, e -> listener.onResponseAds(packageBoardItem, false)));
    }

    public boolean isLoading() {
        return loading;
    }

    public Package_BoardItem getPackageBoardItem() {
        return packageBoardItem;
    }

    /**
     * The profile and the history the last load gave, as ProfileActivity takes them.
     */
    public Package_UserProfile getUserProfile() {
        return userProfile;
    }

    public Response_AvailableCoupon getAvailableCoupon() {
        return availableCoupon;
    }

    /**
     * The news the last load brought, once: a second call gives null.
     */
    public Response_NewsList takeNewsList() {
        Response_NewsList news = newsList;
        newsList = null;
        return news;
    }

    public void dispose() {
        // clear, unlike dispose, leaves the composite able to take the subscriptions of later
        // calls.
        disposables.clear();
    }

    private void load(double latitude, double longitude, int type) {
        // A call made while a load runs is dropped, not queued, so its location and type are lost.
        if (loading) {
            return;
        }
        loading = true;
        boardHelper.setRefreshing(true);
        if (type == TYPE_START) {
            listener.onStartLoadingDialog();
        }

        // The token is read once, so every request of this load uses the same one.
        String token = token();
        String language = PreferencesManager.getInstance(activity).getLanguage();
        Request_LatLong where = new Request_LatLong(latitude, longitude);
        // New holders are made for each load. Parts write into them from io threads, each to its
        // own field, and nothing reads them until the merge completes.
        Package_BoardRedesignData data = new Package_BoardRedesignData();
        // The history is taken now but filled only when the merge completes.
        Package_MyHistory history = userProfile.getPackage_myHistory();
        Reply reply = new Reply();

        // Each service has its own base URL. BoardLoadApi is bound to eight hosts, and each of its
        // methods is called through one of these instances.
        BoardLoadApi legacy = activity.newInstanceService(BoardLoadApi.class).service();
        BoardLoadApi inside = activity.newInstanceService(BoardLoadApi.class, "https://api3-portal.example/").service();
        BoardLoadApi event = activity.newInstanceService(BoardLoadApi.class, "https://api4-portal.example/").service();
        BoardLoadApi delivery = activity.newInstanceService(BoardLoadApi.class, "https://api.portal.example/").service();
        BoardLoadApi reservation = activity.newInstanceService(BoardLoadApi.class, "https://api1-portal.service.example/").service();
        BoardLoadApi park = activity.newInstanceService(BoardLoadApi.class, "https://api10-portal.example/").service();
        BoardLoadApi portal = activity.newInstanceService(BoardLoadApi.class, "https://api0-portal.service.example/").service();
        BoardLoadApi bookingRoom = activity.newInstanceService(BoardLoadApi.class, "https://api1-portal.booking-service.example/").service();
        TakeAwayApi takeAway = activity.newInstanceService(TakeAwayApi.class, "https://api3-portal.example/").service();
        GateBookingApi gate = activity.newInstanceService(GateBookingApi.class, "https://api-portal.example/").service();
        SalonApi salon = activity.newInstanceService(SalonApi.class, "https://api.salon-booking.example/SalonService/").service();
        // These four come from factories and get no base URL here.
        HospitalApi hospital = new HospitalServiceFactory().getServiceHospital();
        CoreHospitalApi coreHospital = new HospitalServiceFactory().getServiceCoreHospital();
        CounterServiceApi counter = new CounterServiceFactory().getServiceCounterService();
        QMSApi qms = new QMSFactory().getQMSService();
        WelcomeApi welcome = activity.newInstanceService(WelcomeApi.class).service();

        // Every part subscribes on the io scheduler, so all run at once. A failing call, or a
        // setter that throws, just completes its part. The appointment reply's Response::body
        // yields null for an unsuccessful reply; RxJava's map rejects null, and part swallows that
        // error too.
        List<Completable> parts = Arrays.asList(
                part(fromCall(welcome.callUserProfile(token)), data::setResponse_profile),
                part(legacy.reqBoardList(token, String.valueOf(latitude), String.valueOf(longitude)), data::setResponse_board),
                part(legacy.reqMyQueueList(token), data::setResponse_myQueueList),
                part(legacy.reqNewsList(token), news -> reply.news = news),
                part(takeAway.reqBoardListTogo(token, where), data::setResponse_boardListTogo),
                part(inside.reqMyOrderList(token), data::setResponse_myOrderList),
                part(event.reqBoardListEvent(token, where), data::setResponse_boardListEvent),
                part(event.reqTicketList(token), data::setResponse_ticketEvent),
                part(delivery.reqDeliveryShopList(token, where), data::setResponse_DeliveryShopList),
                part(delivery.reqMyDeliveryOrderList(token), data::setResponse_MyDeliveryOrderList),
                part(reservation.reqMyReserveList(token), data::setResponse_myReserveList),
                part(hospital.fetchHospitalList(token, new HospitalRequest(latitude, longitude, language)), data::setResponse_hospitals),
                part(hospital.fetchMyAppointment(token, new RequestMyAppointmentList(language)).toObservable().map(Response::body),
                        data::setResponse_MyHospitalAppointment),
                part(coreHospital.reqHospitalQueueList(token, new Request_TicketEvent(0)), data::setResponse_queueHospital),
                part(counter.callReqBoardList(token, where), boards -> reply.counterBoards = boards),
                part(counter.callMyQueueList(token, new RequestCounterServiceMyQueueList(language)), data::setResponse_CounterServiceMyQueueList),
                part(park.reqParkBoardList(token, where), data::setResponseParkBooking),
                part(park.reqParkMyQueueList(token), data::setResponseMyParkBooking),
                // The TAT box's BoardFragment filters by these, read back from the preferences.
                part(portal.reqShaCategory(token), categories -> AppPreferences.INSTANCE.setObject(AppPreferences.INSTANCE.getSharedPreferences(),
                        "com.valtabex.queqcustomer.SHA_CATEGORY", categories)),
                part(gate.callBoardList(token, where), data::setResponseGateBooking),
                part(gate.callMyQueueList(token, new RequestGateMyQueueList(language)), data::setResponseMyGateBooking),
                part(qms.callBookingQueueList(token), data::setResponseQMSBookingQueueList),
                part(qms.callBranchList(token, new RequestQMSBranchList(latitude, longitude)), branches -> reply.qmsBranches = branches.getBranch_list()),
                part(salon.callBoardList(token, where), boards -> reply.salonBoards = boards.getLstBoard()),
                part(salon.callMyQueueList(token, new RequestMyQueueList(language)), queues -> data.setResponseSalonMyList(queues.getLstQueue())),
                part(bookingRoom.reqMyBookingRoomList(token, new JsonObject()), data::setResponseMyBookingRoom),
                part(fromCall(couponApi().callAvailableCouponList(token, String.valueOf(latitude), String.valueOf(longitude), "", 0)),
                        coupons -> reply.coupons = coupons)
        );

        // The merge completes only after every part has completed. Both branches reset loading and
        // the refresh state, so a later load can start.
        disposables.add(Completable.merge(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    loading = false;
                    boardHelper.setRefreshing(false);
                    // A fresh package each time: BoardHelper adds some lists to the package it is
                    // given, so an old one would show them twice.
                    Package_BoardItem item = boardHelper.createBoard_ItemRedesign(data, new Package_BoardItem(),
                            history.getP_queueHistory(), history.getP_OrderHistory(), history.getP_DeliveryOrderHistory());
                    // A source that failed gives an empty list instead of null, so deliver's
                    // size() calls still work: a missing counter reply gives 0.
                    item.setModelCounterService(reply.counterBoards != null ? reply.counterBoards.getLstBoard() : new ArrayList<>());
                    item.modelSalon = reply.salonBoards != null ? reply.salonBoards : new ArrayList<>();
                    item.setQmsBranchLists(reply.qmsBranches != null ? reply.qmsBranches : new ArrayList<>());
                    if (data.getResponse_DeliveryShopList() != null) {
                        item.setResponse_DeliveryShopList(data.getResponse_DeliveryShopList());
                    }
                    if (data.getResponse_board() == null || data.getResponse_board().getBoardList().isEmpty()) {
                        // Without legacy boards BoardHelper leaves the item list unbuilt.
                        item.createBoardItems();
                    }
                    // The new package is published only once it is fully built.
                    packageBoardItem = item;
                    // The profile is stored both in memory and in preferences, and only when it
                    // arrived; a failed profile call keeps the previous one.
                    if (data.getResponse_profile() != null) {
                        userProfile.setResponse_profile(data.getResponse_profile());
                        PreferencesManager.getInstance(activity).setPrefUserProfile(data.getResponse_profile());
                    }
                    // A failed coupon call leaves the previous availableCoupon, so deliver's ads
                    // flag reflects the last coupons that did arrive.
                    if (reply.coupons != null) {
                        availableCoupon = reply.coupons;
                    }
                    // A null or empty news list leaves newsList as it was, whether that is an
                    // untaken earlier list or null.
                    if (reply.news != null && reply.news.getNews_list() != null && !reply.news.getNews_list().isEmpty()) {
                        newsList = reply.news;
                    }
                    // This runs before deliver, so getUserProfile already holds this load's
                    // history when the listener is called.
                    fillHistory(history, data);
                    deliver(item, type);
                }, e -> {
                    loading = false;
                    boardHelper.setRefreshing(false);
                    listener.onStopLoadingDialog();
                    listener.onDataFail(e);
                }));
    }

    private void deliver(Package_BoardItem item, int type) {
        // For a start, the board callbacks run before the dialog closes.
        if (type == TYPE_START) {
            listener.onStartBoardSuccess(item);
            listener.onBoxType(item);
            listener.onStopLoadingDialog();
        } else {
            listener.onRefresh(item, type);
            listener.onRefreshBoardSuccess(item);
        }
        // These run for both kinds of load, after the start or refresh callbacks. Each count is
        // the size of a list on the item.
        listener.onResponseToGo(item, item.getModel_boardsTogo().size());
        listener.onResponseCounterService(item, item.getModelCounterService().size());
        listener.onResponseShopEvent(item, item.getModel_boards_event().size());
        listener.onResponseReserveShop(item);
        // This is true only when the coupon list is non-empty; a reply whose list is empty gives
        // false.
        listener.onResponseAds(item, availableCoupon != null && !availableCoupon.getCoupon_list().isEmpty());
    }

    /**
     * Only replies that arrived overwrite an entry; a failed source keeps the previous load's
     * entry. createHistoryItem then rebuilds from the whole history, which is stored back in
     * userProfile.
     */
    private void fillHistory(Package_MyHistory history, Package_BoardRedesignData data) {
        if (data.getResponse_ticketEvent() != null) {
            history.setP_TicketHistory(data.getResponse_ticketEvent());
        }
        if (data.getResponse_MyHospitalAppointment() != null) {
            history.setAppointmentHistory(data.getResponse_MyHospitalAppointment());
        }
        if (data.getResponse_CounterServiceMyQueueList() != null) {
            history.setMyHistoryQueueCounterSeviceList(data.getResponse_CounterServiceMyQueueList());
        }
        if (data.getResponseMyParkBooking() != null) {
            history.setResponseParkMyQueueList(data.getResponseMyParkBooking());
        }
        if (data.getResponseQMSBookingQueueList() != null) {
            history.setResponseQMSBookingQueueList(data.getResponseQMSBookingQueueList());
        }
        if (data.getResponseMyGateBooking() != null) {
            history.setResponseGateMyQueueList(data.getResponseMyGateBooking());
        }
        if (data.getResponseMyBookingRoom() != null) {
            history.setMyHistoryBookingRoomList(data.getResponseMyBookingRoom());
        }
        history.createHistoryItem();
        userProfile.setPackage_myHistory(history);
    }

    /**
     * One source of the board: its reply goes to the setter; a failure only leaves it out.
     */
    private static <T> Completable part(Observable<T> source, Consumer<T> setter) {
        // Subscribing on io here gives each source its own worker, which is what lets the merged
        // parts run in parallel. ignoreElements drops the value once the setter has it, and
        // onErrorComplete turns any error, including one thrown by the setter, into completion.
        return source.subscribeOn(Schedulers.io())
                .doOnNext(value -> {
                    if (value != null) {
                        setter.accept(value);
                    }
                })
                .ignoreElements()
                .onErrorComplete();
    }

    private static <T> Observable<T> fromCall(Call<T> call) {
        return Observable.fromCallable(() -> {
            // execute blocks the calling thread. body() is null for an unsuccessful HTTP reply,
            // and throwing here sends that case down the error path, with the URL in the message.
            T body = call.execute().body();
            if (body == null) {
                throw new IllegalStateException("no reply from " + call.request().url());
            }
            return body;
        });
    }

    /**
     * This builds a new service instance on every call.
     */
    private CouponApi couponApi() {
        return activity.newInstanceService(CouponApi.class).service();
    }

    /**
     * The token is read fresh each time, so a token changed in preferences applies from the next
     * call on.
     */
    private String token() {
        return PreferencesManager.getInstance(activity).getAccessToken();
    }

    /**
     * The replies that do not go into Package_BoardRedesignData.
     */
    private static final class Reply {
        /**
         * The whole reply is kept; load uses only its board list.
         */
        Response_Board counterBoards;
        /**
         * This is already unwrapped from the salon reply's board list.
         */
        ArrayList<com.valtabex.datamodel.Model_Board> salonBoards;
        /**
         * This is already unwrapped from the QMS reply's branch list.
         */
        ArrayList<com.valtabex.dataresponse.BranchList> qmsBranches;
        /**
         * This is copied to availableCoupon only when it arrived.
         */
        Response_AvailableCoupon coupons;
        /**
         * This becomes newsList only if its list is non-empty.
         */
        Response_NewsList news;
    }
}
