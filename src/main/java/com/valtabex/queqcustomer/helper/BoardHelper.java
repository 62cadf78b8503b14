/*
 * Supports the main board screen of a BaseActivity: it runs a first-launch tutorial overlay, shows
 * guest, distance and closed-shop dialogs, keeps a 60-second auto-refresh timer, routes
 * notification intents to the screen each belongs to, and merges many server responses into one
 * Package_BoardItem. createBoard_ItemRedesign is the core path. setBoardArea grades each board by
 * queueing status and distance, then a chain of setters copies each response list into the
 * package. Along the way the filter methods split active items from history lists that the caller
 * passes in and that are rewritten in place. The refreshing flag is shared with the timer, which
 * skips its callback while it is true, and the static isInArea flag is rewritten on every board
 * pass. startCountdownRefresh must run before stop or resume have any effect, and
 * getBeaconBoardList stores beacon rows before it starts IBeaconService.
 */
package com.valtabex.queqcustomer.helper;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.valtabex.api.service.BoardApi;
import com.valtabex.datamodel.Model_BeaconBoard;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_BoardType;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.datapackages.Package_BoardItem;
import com.valtabex.datapackages.Package_BoardRedesignData;
import com.valtabex.datarequest.Request_SubmitRating;
import com.valtabex.dataresponse.NotificationCustomData;
import com.valtabex.dataresponse.Response_BeaconBoard;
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
import com.valtabex.dataresponse.Response_QueueHospitalList;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_TicketEvent;
import com.valtabex.dataresponse.hospital.HospitalResponse;
import com.valtabex.dataresponse.hospital.MyAppointmentResponse;
import com.valtabex.dataresponse.salon.ListQueue;
import com.valtabex.helper.LocalPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.Constant;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.provider.RequestPermission;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;
import com.valtabex.queqcustomer.activity.BookingRoomNotificationActivity;
import com.valtabex.queqcustomer.activity.CounterServiceNotificationActivity;
import com.valtabex.queqcustomer.activity.LoginActivity;
import com.valtabex.queqcustomer.activity.ParkBookingActivity;
import com.valtabex.queqcustomer.customview.dialog.DialogGuestUser;
import com.valtabex.queqcustomer.customview.dialog.DialogShopClose;
import com.valtabex.queqcustomer.fragment.hospital.HospitalNotificationActivity;
import com.valtabex.queqcustomer.fragment.salon.input.InfoSalonActivity;
import com.valtabex.queqcustomer.listener.BoardListener;
import com.valtabex.queqcustomer.rating.RatingAfterBookingActivity;
import com.valtabex.queqcustomer.rating.RatingAfterBookingModel;
import com.valtabex.queqcustomer.service.IBeaconService;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import service.library.util.Logger;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Holds one host activity for its whole life; every dialog, navigation step and service call goes
 * through it.
 */
public class BoardHelper {

    /**
     * Host used as the Context and for the BaseActivity-only calls made here: status bar colour,
     * notification handlers, previousActivity and newInstanceService.
     */
    private BaseActivity activity;
    /**
     * Built once in the constructor and reused by every shop-far, shop-close and delivery dialog
     * method.
     */
    private DialogShopClose dialogShopClose;
    private Model_Board modelBoard;
    /**
     * Both stay null until startCountdownRefresh runs; stop and resume check them, so calling
     * those first does nothing.
     */
    private Handler handlerBoardRefresh;
    private Runnable runnableBoard;
    private ArrayList<Model_Board> mModelBoardsList;
    /**
     * Stays empty when the package lookup fails; showTutorial compares it with the stored tutorial
     * version.
     */
    private String versionName = "";
    /**
     * Filled from the BOARD_TOKEN extra of an NFC notification together with isNFC, for the host
     * to read afterwards.
     */
    private String boardtoken = "";
    private TextViewCustomRSU tvError;
    private ImageView imageError;
    /**
     * Static, so shared by every BoardHelper: setBoardArea resets it to false and sets it true
     * when any board is both open and within its distance limit.
     */
    private static boolean isInArea;
    /**
     * While true, the refresh timer still reschedules itself but skips onAutoRefreshMain; callers
     * set it through setRefreshing.
     */
    private boolean refreshing = false;
    private boolean isNFC = false;
    private RequestPermission permissionProvider;
    /**
     * Interval of the auto-refresh timer in milliseconds; 60000 ms is 60 seconds.
     */
    public final static long TIME_REFRESH = 60000L;

    /**
     * The activity field is assigned first because getActivity is used right after it, both for
     * the package lookup and for building the shared dialog.
     */
    public BoardHelper(BaseActivity activity){
        this.activity = activity;
        this.permissionProvider = new RequestPermission(activity);

        try {
            // Flag 0 asks for no extra package data; only versionName is read from the result.
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            this.versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        createBoardError();
    }

    private void createBoardError() {
        dialogShopClose = new DialogShopClose(getActivity());
    }

    public void createTutorial(final RelativeLayout root) {
        // The status bar colour is switched while the overlay is up and restored when the start
        // button is pressed.
        getActivity().setStatusBarColor(Color.parseColor("#CC000000"));
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tutorial_step1, null);
        root.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Any tap on the root swaps step one for step two; the listener stays attached until the
        // start button clears it.
        root.setOnClickListener(v -> {
            root.removeAllViews();
            View itemView1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tutorial_step2, null);
            ButtonCustomRSU btStart = itemView1.findViewById(R.id.btStart);
            btStart.setOnClickListener(v1 -> {
                // Recording both the shown flag and the current version lets showTutorial skip the
                // overlay until the app version changes.
                PreferencesManager.getInstance(getActivity()).setTutorialShow(true);
                PreferencesManager.getInstance(getActivity()).setTutorialVersion(getVersionName());
                getActivity().setStatusBarColor(getActivity().getResources().getColor(R.color.colorStatusBar));
                root.removeAllViews();
                // Removing the root listener stops later taps from rebuilding step two after the
                // overlay is gone.
                root.setOnClickListener(null);
            });
            root.addView(itemView1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        });
    }

    public void startCountdownRefresh() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; each call replaces the stored handler and runnable.
        handlerBoardRefresh = new Handler();
        runnableBoard = new Runnable() {
            public void run() {
                // A tick that arrives during a refresh is skipped, not delayed, so the next
                // attempt comes a full TIME_REFRESH later. A host that does not implement
                // BoardListener gets no callback, but the loop keeps running.
                if (!isRefreshing()) {
                    if (getActivity() instanceof BoardListener) {
                        ((BoardListener) getActivity()).onAutoRefreshMain();
                    }
                }
                // Removing before posting leaves at most one pending copy of this runnable on the
                // handler, even if resumeCountdownRefresh posted one in the meantime, so ticks do
                // not multiply.
                handlerBoardRefresh.removeCallbacks(runnableBoard);
                handlerBoardRefresh.postDelayed(runnableBoard, TIME_REFRESH);
            }
        };
        handlerBoardRefresh.postDelayed(runnableBoard, TIME_REFRESH);

    }

    /**
     * Cancels the pending tick but keeps the handler and runnable, so resumeCountdownRefresh can
     * restart the same loop.
     */
    public void stopCountdownRefresh() {
        if (handlerBoardRefresh != null) {
            if (runnableBoard != null) {
                handlerBoardRefresh.removeCallbacks(runnableBoard);
            }
        }
    }

    /**
     * Schedules the next tick TIME_REFRESH from now, and does nothing if the timer was never
     * started.
     */
    public void resumeCountdownRefresh() {
        if (handlerBoardRefresh != null) {
            if (runnableBoard != null) {
                handlerBoardRefresh.postDelayed(runnableBoard, TIME_REFRESH);
            }
        }
    }


    /**
     * Confirming logs the user out through onUserLogout; cancelling only closes the dialog.
     */
    public void showGuestUser(){
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_7 Guest Notice Popup");
        new DialogGuestUser(getActivity(), new DialogGuestUser.onGuestUserCallBack() {
            @Override
            public void onConfirm() {
                onUserLogout();
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void showTutorial(RelativeLayout root){
        // The overlay is shown when it was never finished or when the stored version differs from
        // the running one, so each app update shows it once more. A missing stored version also
        // counts as different.
        String oldVersion = PreferencesManager.getInstance(getActivity()).getTutorialVersion();
        if(!PreferencesManager.getInstance(getActivity()).isTutorialShow()) {
            createTutorial(root);
        }else{
            if(!getVersionName().equals(oldVersion)) {
                createTutorial(root);
            }
        }
    }

    /**
     * Both shop-far methods log the same event name and differ only in which dialog variant opens.
     */
    public void showDialogShopFar() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_5 Shop Far Popup");
        dialogShopClose.showDialogShopFar();
    }

    public void showDialogInsideShopFar() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_5 Shop Far Popup");
        dialogShopClose.showDialogInsideShopFar();
    }

    public void showDialogShopClose(Model_Board modelBoard) {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_4 Queue Closed Popup");

        String language = PreferencesManager.getInstance(activity).getLanguage();
        if (Constant.MOCK1) {
            modelBoard.setClosed_reason_en("Response_ReqMyAdsCouponDetail");
        }
        // With language en, the English reason is used unless it is empty, and then closed_reason
        // is the fallback; every other language uses closed_reason directly.
        String closedReason;
        if (language.equals("en")) {
            closedReason = ValidateUtils.isEmpty(modelBoard.getClosed_reason_en()) ? modelBoard.getClosed_reason() : modelBoard.getClosed_reason_en();
        } else {
            closedReason = modelBoard.getClosed_reason();
        }

        dialogShopClose.showDialogShopClose(closedReason);
    }

    /**
     * Uses the same reason selection as showDialogShopClose; only the dialog variant differs.
     */
    public void showDialogInsideShopClose(Model_Board modelBoard) {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_4 Queue Closed Popup");

        String language = PreferencesManager.getInstance(activity).getLanguage();
        if (Constant.MOCK1) {
            modelBoard.setClosed_reason_en("Response_ReqMyAdsCouponDetail");
        }
        String closedReason;
        if (language.equals("en")) {
            closedReason = ValidateUtils.isEmpty(modelBoard.getClosed_reason_en()) ? modelBoard.getClosed_reason() : modelBoard.getClosed_reason_en();
        } else {
            closedReason = modelBoard.getClosed_reason();
        }

        dialogShopClose.showDialogInsideShopClose(closedReason);
    }

    /**
     * Shows the message as given, with no analytics event.
     */
    public void showDialogDeliveryError(String message) {
        dialogShopClose.showDialogDeliveryMSG(message);
    }



    /**
     * Checks the notification flags in a fixed order and handles only the first one that is true,
     * so an intent carrying both ISNOTIFICATION_BEACON and ISNFC is treated as a beacon. An intent
     * with none of the flags falls through to the final branch, which reads QUEUE_ID.
     */
    public void intentByNotification(Intent intent) {
        boolean isBeacon = intent.getBooleanExtra("ISNOTIFICATION_BEACON", false);
        boolean isPromotionAds = intent.getBooleanExtra("ISNOTIFICATION_PROMOTION_ADS", false);

        Boolean isNFC = intent.getBooleanExtra("ISNFC", false);
        Boolean isTakeHome = intent.getBooleanExtra("ISNOTIFICATION_TAKEHOME", false);
        Boolean isDelivery = intent.getBooleanExtra("ISNOTIFICATION_DELIVERY", false);
        Boolean isRating = intent.getBooleanExtra("ISNOTIFICATION_RATING", false);

        if (isBeacon) {
            SQLiteQUEQ_CUSTOMER.dbModel.Minor mMinor = (SQLiteQUEQ_CUSTOMER.dbModel.Minor) intent.getSerializableExtra("MMINOR");
            getActivity().onNotificationBeacon(mMinor, true);
        } else if (isPromotionAds) {
            Response_ReqAdsList responeReqAds = (Response_ReqAdsList) intent.getSerializableExtra("ADS");
            getActivity().onNotificationPromotion(responeReqAds, true);
        } else if (isNFC) {
            // NFC does not navigate: the token and flag are only stored for the host to read
            // through getBoardtoken and isNFC.
            String board_token = intent.getStringExtra("BOARD_TOKEN");
            setBoardtoken(board_token);
            setNFC(true);
        } else if (isTakeHome) {
            String order_no = intent.getStringExtra("ORDER_NO");
            String board_token = intent.getStringExtra("BOARD_TOKEN");
            getActivity().onNotificationTakeHome(order_no, board_token, true);
        } else if (isDelivery) {
            // delivery notifications are not handled here
        } else if (isRating) {
            getActivity().onNotificationRating(intent);
        }else if(intent.getBooleanExtra("IS_NOTIFICATION_HOSPITAL", false)){

            Intent intentN = new Intent(getActivity(), HospitalNotificationActivity.class);
            Bundle bundleData = intent.getBundleExtra("com.valtabex.queqcustomer.HOSPITAL_BUNDLE");

            // This branch expects the hospital bundle extra to be present, since the bundle is
            // printed and read before any null check.
            Logger.d("board helper notification data: "+bundleData.toString());
            String type_popup = bundleData.getString("type_popup");
            if(type_popup == null){
                return;
            }else if(!(type_popup.equals("advancehrs") || type_popup.equals("advanceday") || type_popup.equals(""))){
                return;
            }
            
            intentN.putExtra("com.valtabex.queqcustomer.HOSPITAL_BUNDLE", bundleData);
            getActivity().startActivity(intentN);
        }else if (intent.getBooleanExtra("IS_NOTIFICATION_COUNTER", false)) {
            // Every extra is copied under the key it arrived with, and the screen is started for
            // result with request code 0.
            Intent intentN = new Intent(getActivity(), CounterServiceNotificationActivity.class);
            intentN.putExtra("type", intent.getStringExtra("type"));
            intentN.putExtra("notif_type", intent.getStringExtra("notif_type"));
            intentN.putExtra("queue_code", intent.getStringExtra("queue_code"));
            intentN.putExtra("queue_no", intent.getStringExtra("queue_no"));
            intentN.putExtra("queue_date", intent.getStringExtra("queue_date"));
            intentN.putExtra("queue_time", intent.getStringExtra("queue_time"));
            intentN.putExtra("board_name", intent.getStringExtra("board_name"));
            intentN.putExtra("board_location", intent.getStringExtra("board_location"));
            intentN.putExtra("board_picture_url", intent.getStringExtra("board_picture_url"));
            intentN.putExtra("service_name", intent.getStringExtra("service_name"));
            intentN.putExtra("board_token", intent.getStringExtra("board_token"));

            getActivity().startActivityForResult(intentN, 0);

        } else if (intent.getBooleanExtra("IS_NOTIFICATION_BOOKIN_ROOM", false)) {
            Intent intentN = new Intent(getActivity(), BookingRoomNotificationActivity.class);
            intentN.putExtra("type", intent.getStringExtra("type"));
            intentN.putExtra("notif_type", intent.getStringExtra("notif_type"));
            intentN.putExtra("booking_id", intent.getStringExtra("booking_id"));
            intentN.putExtra("booking_detail_id", intent.getStringExtra("booking_detail_id"));
            intentN.putExtra("place_name", intent.getStringExtra("place_name"));
            intentN.putExtra("building_name", intent.getStringExtra("building_name"));
            intentN.putExtra("room_name", intent.getStringExtra("room_name"));
            intentN.putExtra("booking_date", intent.getStringExtra("booking_date"));
            intentN.putExtra("time_from", intent.getStringExtra("time_from"));
            intentN.putExtra("time_to", intent.getStringExtra("time_to"));

            getActivity().startActivity(intentN);

        } else if (intent.getBooleanExtra("IS_NOTIFICATION_PARK_BOOKING", false)) {
            Intent intentN = new Intent(getActivity(), ParkBookingActivity.class);
            intentN.putExtra("type", intent.getStringExtra("type"));
            intentN.putExtra("queue_code", intent.getStringExtra("queue_code"));
            // queue_code is passed twice, once more under the EVENT_RESERVE_CODE key.
            intentN.putExtra("EVENT_RESERVE_CODE", intent.getStringExtra("queue_code"));
            String ePaymentService = intent.getStringExtra("epayment_service");
            // Boolean.parseBoolean gives true only for the text true in any letter case; a missing
            // or different value becomes false.
            intentN.putExtra("PARK_PAYMENT_SERVICE", Boolean.parseBoolean(ePaymentService));
            // For screens opened from a notification, payment status is fixed at true, and payment
            // type, URL and user type are fixed at empty strings.
            intentN.putExtra("PARK_PAYMENT_STATUS", true);
            intentN.putExtra("PARK_PAYMENT_TYPE", "");
            intentN.putExtra("PARK_PAYMENT_URL", "");
            intentN.putExtra("PARK_USER_TYPE", "");
            Log.e("CheckNoti","helper"+intent.toString());
            getActivity().startActivity(intentN);

        }  else if (intent.getBooleanExtra("IS_NOTIFICATION_TRUE_QMS", false)) {
            // nothing to do for QMS notifications
        } else if (intent.getBooleanExtra("IS_NOTIFICATION_SALON", false)) {
            Intent intentN = new Intent(getActivity(), InfoSalonActivity.class);
            // An empty Model_Board is sent; the salon screen gets the queue through QUEUE_CODE,
            // with STATUS_TICKET set to true.
            intentN.putExtra("MODEL_BOARD", new Model_Board());
            intentN.putExtra("QUEUE_CODE", intent.getStringExtra("queue_code"));
            intentN.putExtra("STATUS_TICKET", true);

            getActivity().startActivityForResult(intentN, 0);

        } else if (intent.getBooleanExtra("IS_NOTIFICATION_RATING", false)) {

            // Reached only when every earlier flag is false, including ISNOTIFICATION_RATING,
            // which is a different key from this one. The rating bundle is turned into JSON key by
            // key with JSONObject.wrap, and a key that throws is logged and left out.
            Bundle bundleData = intent.getBundleExtra("com.valtabex.queqcustomer.RATING_BUNDLE");
            // Need to create JSONObject from Bundle data
            JSONObject jsonObject = new JSONObject();

            for (String key : bundleData.keySet()) {
                try {
                    jsonObject.put(key, JSONObject.wrap(bundleData.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Gson gson = new Gson();
            // Gson fills NotificationCustomData by matching JSON keys to its fields, so bundle
            // keys without a matching field are ignored and fields with no key stay null.
            NotificationCustomData customData = gson.fromJson(jsonObject.toString(), NotificationCustomData.class );

            // Integer.parseInt throws NumberFormatException when the queue line id is missing or
            // not a whole number, and nothing here catches it. The event code fills two argument
            // slots, and the third and fifth slots are fixed at 0 and an empty string.
            Request_SubmitRating requestData = new Request_SubmitRating(
                    Integer.parseInt(customData.getQueueLineId()),
                    customData.getQueueNumber(),
                    0,
                    customData.getProgramType(),
                    "",
                    customData.getBoardToken(),
                    customData.getServiceCompanyId(),
                    customData.getEventCode(),
                    customData.getEventCode()
                    );

            // The display data for the rating screen wraps the request built above, so both travel
            // to RatingAfterBookingActivity together.
            RatingAfterBookingModel dataPass = new RatingAfterBookingModel(
                    customData.getImgLogo(),
                    customData.getBoardName(),
                    customData.getLocation(),
                    customData.getProgramType(),
                    customData.getInboxId(),
                    requestData
            );

            RatingAfterBookingActivity.open(getActivity(), dataPass);

        } else {
            // Fallback for every intent without a recognised flag; when QUEUE_ID is absent,
            // getStringExtra gives null.
            String queueId = intent.getStringExtra("QUEUE_ID");
            getActivity().onNotificationGetQueue(queueId, true);
        }
    }

    public void onUserLogout() {
        // Preferences are cleared and the refresh timer stopped before leaving, so no pending
        // auto-refresh tick fires after logout.
        PreferencesManager.getInstance(getActivity()).clearPreferences();
        stopCountdownRefresh();

        // The LINE SDK sign-out is wrapped, so any exception from it is only printed and logout
        // still goes on to the login screen.
        try {
            LineApiClient lineApiClient;
            LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(getActivity(), "YOUR_LINE_CHANNEL_ID");
            lineApiClient = apiClientBuilder.build();

            lineApiClient.logout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // LoginActivity is opened with ISNOTIFICATION and LOGOUT both set to true.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("ISNOTIFICATION", true);
        intent.putExtra("LOGOUT", true);
        getActivity().previousActivity(intent, 0);
        getActivity().previousActivity();

        // Local preferences are cleared last, after navigation has been requested.
        LocalPreferences localPreferences = new LocalPreferences();
        localPreferences.clear();
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Reflects the most recent setBoardArea run of any BoardHelper, and is false before the first
     * run.
     */
    public static boolean isInArea() {
        return isInArea;
    }

    public boolean isNFC() {
        return isNFC;
    }

    public void setNFC(boolean NFC) {
        isNFC = NFC;
    }

    public String getBoardtoken() {
        return boardtoken;
    }

    public void setBoardtoken(String boardtoken) {
        this.boardtoken = boardtoken;
    }

    public RequestPermission getPermissionProvider() {
        return permissionProvider;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    /**
     * Builds a fresh package only when the board response has at least one board; with a null
     * board response or an empty list, the caller's mPackage_boards is reused and updated in
     * place. The three list arguments serve as history holders that the order, delivery and queue
     * filters clear and refill, so callers see them changed.
     */
    public Package_BoardItem createBoard_ItemRedesign(Package_BoardRedesignData data, Package_BoardItem mPackage_boards, Response_MyQueueList lstQueueHospital, Response_MyOrderList lstTakeHome, Response_MyDeliveryOrderList lstDeliveryHome) {
        Package_BoardItem packageBoard = new Package_BoardItem();
        // The profile is set only on the fresh package; on the reuse path, the existing package
        // keeps the profile it already had.
        packageBoard.setResponse_profile(data.getResponse_profile());
        boolean isEmptyBoard = true;
        if (data.getResponse_board() != null) {
            if (data.getResponse_board().getBoardList() != null && data.getResponse_board().getBoardList().size() > 0) {
                isEmptyBoard = false;
                packageBoard = setBoardArea(data.getResponse_board(), packageBoard);

                // Sorts by public_flag in descending order, so boards marked 1 in setBoardArea
                // come before those marked 0. Collections.sort is stable, so each group keeps the
                // order the server sent.
                Collections.sort(packageBoard.getModel_boards(), (o1, o2) -> Integer.compare(o2.getPublic_flag(), o1.getPublic_flag()));
            } else {
                isEmptyBoard = true;
            }
        }

        // without boards, the existing package is updated instead
        if (isEmptyBoard) {
            packageBoard = mPackage_boards;
        }

        // Some setters clear their list only when the new response has items: orders, delivery
        // orders, queues, reserves, event and togo boards, delivery shops, shipping points and
        // hospitals. On the reuse path they keep old contents when a response is null or empty,
        // while every other setter clears first and leaves its list empty.
        setBoardEventTicket(data.getResponse_ticketEvent(), packageBoard);
        setBoardOrder(data.getResponse_myOrderList(), lstTakeHome, packageBoard);
        setBoardDeliveryOrder(data.getResponse_MyDeliveryOrderList(), lstDeliveryHome, packageBoard);
        setBoardQueue(data.getResponse_myQueueList(), lstQueueHospital, packageBoard);
        setBoardReserve(packageBoard, data.getResponse_myReserveList());
        packageBoard.setResponse_ads(data.getResponse_ads());
        setBoardQueueEvent(data.getResponse_boardListEvent(), packageBoard);
        setBoardQueueTogo(data.getResponse_boardListTogo(), packageBoard);
        //Queue Hospital
        setBoardQueueHospital(data.getResponse_queueHospital(), packageBoard);
        setBoardQueueDelivery(data.getResponse_DeliveryShopList(), packageBoard);
        setBoardQueueDeliveryShippingPoint(data.getResponse_DeliveryShopList(), packageBoard);

        //hospital
        addItemHospital(data.getResponse_hospitals(), packageBoard);
        addItemHospitalMyAppointment(data.getResponse_MyHospitalAppointment(), packageBoard);
        setBoardQueueHospital(data.getResponse_queueHospital(), packageBoard);

        setBoardQueueCounterService(data.getResponse_CounterServiceMyQueueList(), packageBoard);
        setBoardParkBooking(data.getResponseParkBooking(), packageBoard);
        setBoardMyParkBooking(data.getResponseMyParkBooking(), packageBoard);
        setBoardMyTrueQMS(data.getResponseQMSBookingQueueList(), packageBoard);
        setBoardGateBooking(data.getResponseGateBooking(), packageBoard);
        setBoardMyGateBooking(data.getResponseMyGateBooking(), packageBoard);
        setBoardSalon(data.getResponseSalonMyList(), packageBoard);
        setBoardMyBookingRoom(data.getResponseMyBookingRoom(), packageBoard);

        // createBoardItems runs only for a fresh package; a reused package is returned exactly as
        // filled above.
        if (!isEmptyBoard) {
            packageBoard = packageBoard.createBoardItems();
        }

        return packageBoard;
    }


    /**
     * When the current list has items, the history response must also be non-null, since
     * filterMyOrder clears and refills its list.
     */
    private void setBoardOrder(Response_MyOrderList lstResponseMyOrder, Response_MyOrderList lstResponseMyOrderHistory, Package_BoardItem mPackage_boards) {
        if (lstResponseMyOrder != null && lstResponseMyOrder.getLstMyOrder().size() > 0) {

            // The filtered list replaces the response's own list before it is copied into the
            // package.
            lstResponseMyOrder.setLstMyOrder(filterMyOrder(lstResponseMyOrder.getLstMyOrder(), lstResponseMyOrderHistory.getLstMyOrder()));
            mPackage_boards.getModel_myOrders().clear();
            mPackage_boards.getModel_myOrders().addAll(0, lstResponseMyOrder.getLstMyOrder());
        }
    }

    private void setBoardDeliveryOrder(Response_MyDeliveryOrderList lstResponseMyDeliveryOrder, Response_MyDeliveryOrderList lstDeliveryHomeHistory, Package_BoardItem mPackage_boards) {
        if (lstResponseMyDeliveryOrder != null && lstResponseMyDeliveryOrder.getLstMyOrder().size() > 0) {

            lstResponseMyDeliveryOrder.setLstMyOrder(filterMyDeliveryOrder(lstResponseMyDeliveryOrder.getLstMyOrder(), lstDeliveryHomeHistory.getLstMyOrder()));
            mPackage_boards.getModel_myDeliveryOrders().clear();
            mPackage_boards.getModel_myDeliveryOrders().addAll(0, lstResponseMyDeliveryOrder.getLstMyOrder());
        }
    }

    /**
     * Reverses listOrder in place and walks it, keeping statuses 0, 1, 2 and 4, while status 4 and
     * every status other than 0, 1 and 2 go into orderHistory. Example: A(0), B(3), C(4) reversed
     * is C, B, A; C is kept and history is C, then B is prepended giving B, C, and A is kept.
     * Reversing the kept list gives A, C. Both outputs end in original order, but listOrder is
     * left reversed.
     */
    private ArrayList<Model_MyOrder> filterMyOrder(ArrayList<Model_MyOrder> listOrder, ArrayList<Model_MyOrder> orderHistory) {

        orderHistory.clear();
        ArrayList<Model_MyOrder> historyList = new ArrayList<>();
        Collections.reverse(listOrder);
        for (Model_MyOrder myOrder : listOrder) {

            if (myOrder.getStatus() == 0) {
                historyList.add(myOrder);
            } else if (myOrder.getStatus() == 1) {
                historyList.add(myOrder);
            } else if (myOrder.getStatus() == 2) {
                historyList.add(myOrder);
            } else if (myOrder.getStatus() == 4) {
                historyList.add(myOrder);
                orderHistory.add(0, myOrder);
            } else {
                orderHistory.add(0, myOrder);
            }
        }
        Collections.reverse(historyList);
        return historyList;
    }

    /**
     * Drops only status 5 and returns the rest in original order after the double reverse.
     * orderHistory is emptied with nothing added back, and listOrderDelivery is left reversed.
     */
    private ArrayList<Model_MyDeliveryOrder> filterMyDeliveryOrder(ArrayList<Model_MyDeliveryOrder> listOrderDelivery, ArrayList<Model_MyDeliveryOrder> orderHistory) {

        orderHistory.clear();
        ArrayList<Model_MyDeliveryOrder> historyList = new ArrayList<Model_MyDeliveryOrder>();
        Collections.reverse(listOrderDelivery);
        for (Model_MyDeliveryOrder myOrder : listOrderDelivery) {

            boolean isTimeout = myOrder.getStatus() == 5;
            if (!isTimeout) {
                historyList.add(myOrder);
            }
        }
        Collections.reverse(historyList);
        return historyList;
    }

    /**
     * When the current queue list has items, the history response must be non-null, because
     * filterMyQueue clears and refills its list.
     */
    private void setBoardQueue(Response_MyQueueList lstResponseMyQueue, Response_MyQueueList lstResponseMyQueueHistory, Package_BoardItem mPackage_boards) {
        if (lstResponseMyQueue != null && lstResponseMyQueue.getQueue_list().size() != 0) {
            lstResponseMyQueue.setQueue_list(filterMyQueue(lstResponseMyQueue.getQueue_list(), lstResponseMyQueueHistory.getQueue_list()));
            mPackage_boards.getModel_myQueues().clear();
            mPackage_boards.getModel_myQueues().addAll(0, lstResponseMyQueue.getQueue_list());

        }
    }

    /**
     * Reserves are copied as received, with no filtering.
     */
    private void setBoardReserve(Package_BoardItem mPackage_boards, Response_MyReserveList lstResponseMyReserve) {
        if (lstResponseMyReserve != null && lstResponseMyReserve.getLstReserve().size() != 0) {
            mPackage_boards.getModel_myReserve().clear();
            mPackage_boards.getModel_myReserve().addAll(0, lstResponseMyReserve.getLstReserve());
        }
    }

    private void setBoardQueueEvent(Response_Board responseBoard, Package_BoardItem mPackage_boards) {
        if (responseBoard != null && responseBoard.getLstBoard().size() != 0) {
            mPackage_boards.getModel_boards_event().clear();
            mPackage_boards.getModel_boards_event().addAll(0, responseBoard.getLstBoard());
        }
    }

    private void setBoardQueueTogo(Response_Board responseBoard, Package_BoardItem mPackage_boards) {
        if (responseBoard != null && responseBoard.getLstBoard().size() != 0) {
            mPackage_boards.getModel_boardsTogo().clear();
            mPackage_boards.getModel_boardsTogo().addAll(0, responseBoard.getLstBoard());
        }
    }

    /**
     * Unlike the order and queue setters, this clears first, so a null or empty response leaves
     * the hospital queue list empty.
     */
    private void setBoardQueueHospital(Response_QueueHospitalList lstResponseMyQueueHospital, Package_BoardItem mPackage_boards) {
        mPackage_boards.getModel_boards_hospital().clear();
        if (lstResponseMyQueueHospital != null && lstResponseMyQueueHospital.getLstQueue().size() != 0) {
            mPackage_boards.getModel_boards_hospital().addAll(0, lstResponseMyQueueHospital.getLstQueue());
        }
    }

    private void setBoardQueueDelivery(Response_DeliveryShopList lstResponseDeliveryShopList, Package_BoardItem mPackage_boards) {
        if (lstResponseDeliveryShopList != null && lstResponseDeliveryShopList.getLstShop().size() != 0) {
            mPackage_boards.getModel_boards_delivery_list_shop().clear();
            mPackage_boards.getModel_boards_delivery_list_shop().addAll(0, lstResponseDeliveryShopList.getLstShop());
        }
    }

    /**
     * Keeps the previous hospitals when the response is null or empty, because clearing happens
     * only inside the check.
     */
    private void addItemHospital(HospitalResponse hospitalResponse, Package_BoardItem mPackage_boards) {
        if(hospitalResponse!=null && hospitalResponse.getHospitals().size()!=0){
            mPackage_boards.getModelHospitals().clear();
            mPackage_boards.getModelHospitals().addAll(0, hospitalResponse.getHospitals());
        }
    }

    private void addItemHospitalMyAppointment(MyAppointmentResponse myAppointmentResponse, Package_BoardItem mPackage_boards) {
        mPackage_boards.getModelHospitalAppointment().clear();

        if(myAppointmentResponse!=null && myAppointmentResponse.getAppointments().size()!=0){
            mPackage_boards.getModelHospitalAppointment().addAll(0, myAppointmentResponse.getAppointments());
        }
    }

    private void setBoardQueueDeliveryShippingPoint(Response_DeliveryShopList lstResponseDeliveryShipList, Package_BoardItem mPackage_boards) {
        if (lstResponseDeliveryShipList != null && lstResponseDeliveryShipList.getLstShippingPoint().size() != 0) {
            mPackage_boards.getModel_boards_delivery_list_shipping_point().clear();
            mPackage_boards.getModel_boards_delivery_list_shipping_point().addAll(0, lstResponseDeliveryShipList.getLstShippingPoint());
        }
    }

    private void setBoardEventTicket(Response_TicketEvent responseTicketEvent, Package_BoardItem mPackage_boards) {
        // The ticket list is always cleared; tickets are added back only when the response exists
        // and ValidateUtils.isEmpty reports its list as non-empty.
        mPackage_boards.getModel_tickets().clear();
        if (responseTicketEvent != null && !ValidateUtils.isEmpty(responseTicketEvent.getLstTicket())) {
            mPackage_boards.getModel_tickets().addAll(0, responseTicketEvent.getLstTicket());
        }
    }

    private void setBoardQueueCounterService(ResponseCounterSeviceMyQueueList response, Package_BoardItem mPackage_boards) {
        mPackage_boards.getmResponseCounterSeviceMyQueueList().clear();
        if (response != null && response.getLstQueue().size() != 0) {
            mPackage_boards.getmResponseCounterSeviceMyQueueList().addAll(0, response.getLstQueue());
        }
    }


    private void setBoardParkBooking(Response_Board responseBoard, Package_BoardItem mPackage_boards) {
        mPackage_boards.getParkBookingList().clear();
        if (responseBoard != null && responseBoard.getLstBoard().size() != 0) {
            mPackage_boards.getParkBookingList().addAll(0, responseBoard.getLstBoard());
        }
    }

    private void setBoardMyParkBooking(ResponseParkMyQueueList response, Package_BoardItem mPackage_boards) {
        mPackage_boards.getResponseParkMyQueueList().clear();
        if (response != null && response.getLstQueue().size() != 0) {
            mPackage_boards.getResponseParkMyQueueList().addAll(0, response.getLstQueue());
        }
    }

    private void setBoardGateBooking(Response_Board responseBoard, Package_BoardItem mPackage_boards) {
        mPackage_boards.getGateBookingList().clear();
        if (responseBoard != null && responseBoard.getLstBoard().size() != 0) {
            mPackage_boards.getGateBookingList().addAll(0, responseBoard.getLstBoard());
        }
    }

    private void setBoardMyGateBooking(ResponseGateMyQueueList response, Package_BoardItem mPackage_boards) {
        mPackage_boards.getResponseGateMyQueueList().clear();
        if (response != null && response.getLstQueue().size() != 0) {
            mPackage_boards.getResponseGateMyQueueList().addAll(0, response.getLstQueue());
        }
    }

    private void setBoardMyTrueQMS(ResponseQMSBookingQueueList response, Package_BoardItem mPackage_boards) {
        mPackage_boards.getBookingQueueList().clear();
        // Checks the booking list for null as well as size, so a response without that list just
        // leaves the booking queue cleared.
        if (response != null && response.getBooking_queue_list() != null && response.getBooking_queue_list().size() != 0) {
            mPackage_boards.getBookingQueueList().addAll(0, response.getBooking_queue_list());
        }
    }

    private void setBoardSalon(ArrayList<ListQueue> lstQueueSalon, Package_BoardItem mPackage_boards) {
        mPackage_boards.getSalonQueueDetail().clear();
        if(lstQueueSalon!=null && lstQueueSalon.size()!=0){
            mPackage_boards.getSalonQueueDetail().addAll(0, lstQueueSalon);
        }
    }

    private void setBoardMyBookingRoom(ResponseReserveMeetingGetBookingDetail response, Package_BoardItem mPackage_boards) {
        mPackage_boards.getBookingDetailsList().clear();
        // Expects getData() to be non-null whenever a response object is present.
        if (response != null && response.getData().getBooking_details().size() != 0) {
            mPackage_boards.getBookingDetailsList().addAll(0, response.getData().getBooking_details());
        }
    }

    /**
     * Status 1 goes only to queueHistory, status 0 only to the returned list, and any other status
     * to both. Example: A(0), B(1), C(2) reversed is C, B, A; C is kept and history is C, then B
     * is prepended giving B, C, and A is kept. The kept list reverses to A, C. listQueue is left
     * reversed.
     */
    private ArrayList<Model_MyQueue> filterMyQueue(ArrayList<Model_MyQueue> listQueue, ArrayList<Model_MyQueue> queueHistory) {
        queueHistory.clear();
        ArrayList<Model_MyQueue> historyList = new ArrayList<Model_MyQueue>();
        Collections.reverse(listQueue);
        for (Model_MyQueue myQueue : listQueue) {
            if (myQueue.getQueue_status() == 1) {
                queueHistory.add(0, myQueue);
            } else {
                historyList.add(myQueue);
                if (myQueue.getQueue_status() != 0) {
                    queueHistory.add(0, myQueue);
                }
            }
        }
        Collections.reverse(historyList);
        return historyList;
    }

    /**
     * Rebuilds the board list from scratch. A board with queueing status 0 is dropped unless its
     * box_type_code is togo, in which case it is added unchanged, with the flags it arrived with.
     */
    private Package_BoardItem setBoardArea(Response_Board boardsResponse, Package_BoardItem boardItem) {
        isInArea = false;
        boardItem.getModel_boards().clear();
        for (Model_Board board : boardsResponse.getBoardList()) {
            // ตรวจ board type นั้น ๆ เปิดขาย หรือปิด
            if (getService(board) != 0) {
                // The distance is cut, not rounded, to one decimal before the limit check, and
                // only a value above the limit counts as far. Example: distance 3.04 with limit
                // 3.0 becomes 3.0, which is not greater than 3.0, so the board is in range.
                double distance = Double.parseDouble(new BigDecimal(board.getDistance()).setScale(1, BigDecimal.ROUND_DOWN).toString());
                if (distance > board.getDistance_limit()) {
                    /* ระยะทางเกินกำหนด */
                    board.setArea_status(2);

                    // Far boards show status 2, with type flag 2 and public flag 0, so the sort
                    // places them after open in-range boards.
                    board.setArea_status_for_show(2);
                    board.setType_flag(2);
                    board.setPublic_flag(0);
                    boardItem.getModel_boards().add(board);
                } else {
                    /* อยู่ในระยะ แต่สถานะไม่ใช่เปิด */
                    if (getService(board) == 2) {
                        // In range but not open: area status 1, shown status 2, type flag 4 and
                        // public flag 0.
                        board.setArea_status(1);
                        board.setArea_status_for_show(2);
                        board.setType_flag(4);
                        board.setPublic_flag(0);
                        boardItem.getModel_boards().add(board);
                    } else {
                        /* อยู่ในระยะ และเปิด */
                        isInArea = true;

                        // Only this branch sets isInArea and public flag 1; setting the flag after
                        // adding still takes effect, because the list holds the same object.
                        board.setArea_status(1);
                        board.setArea_status_for_show(1);
                        board.setType_flag(3);
                        boardItem.getModel_boards().add(board);
                        board.setPublic_flag(1);
                    }
                }
            } else if ("togo".equals(board.getBox_type_code())) {
                boardItem.getModel_boards().add(board);
            }
        }
        return boardItem;
    }

    /**
     * Maps queueing_status to a service code: 0 and 1 pass through, and every other value,
     * negatives included, becomes 2.
     */
    private int getService(Model_BoardType board) {
        if (board.getQueueing_status() == 0) {
            return 0; // ปิด
        } else if (board.getQueueing_status() == 1) {
            return 1; // เปิด
        } else {
            return 2; // สถานะอื่น
        }
    }

    /**
     * Each lookup below only delegates to the matching Package_BoardItem finder; no fallback or
     * caching is added here.
     */
    public Model_Board getShopByBoardToken(Package_BoardItem boardItem, String boardToken) {
        return boardItem.getM_board(boardToken);

    }

    public Model_Board getServiceByBoardToken(Package_BoardItem boardItem, String boardToken) {
        return boardItem.getCounterServiceByBoardToken(boardToken);
    }

    /**
     * The boardToken argument is passed on as the event code.
     */
    public Model_Board getEventByEventCode(Package_BoardItem boardItem, String boardToken) {
        return boardItem.getM_boardByEventCode(boardToken);
    }

    public Model_Board getTakeAwayByBoardToken(Package_BoardItem boardItem, String boardToken) {
        return boardItem.getTakeAwayByBoardToken(boardToken);
    }

    public Model_Board getParkByBoardToken(Package_BoardItem boardItem, String boardToken) {
        return boardItem.getParkByBoardToken(boardToken);
    }

    public Model_Board getGateByBoardToken(Package_BoardItem boardItem, String boardToken) {
        return boardItem.getGateByBoardToken(boardToken);
    }

    /**
     * Asks for the shops' beacons and keeps them in the beacon table, each as a fresh row that may
     * nudge again, then starts IBeaconService, which ranges them.
     */
    public void getBeaconBoardList() {
        String token = PreferencesManager.getInstance(getActivity()).getAccessToken();
        getActivity().newInstanceService(BoardApi.class).service().reqBeaconBoardList(token).enqueue(new Callback<Response_BeaconBoard>() {
            @Override
            public void onResponse(Call<Response_BeaconBoard> call, Response<Response_BeaconBoard> response) {
                // A null body or a result other than 1 ends the call quietly, and IBeaconService
                // is not started.
                if (response.body() == null || response.body().getResult() != 1) {
                    return;
                }
                // One database helper is created per successful response and used for every insert
                // below.
                SQLiteQUEQ_CUSTOMER db = new SQLiteQUEQ_CUSTOMER(getActivity());
                for (Model_BeaconBoard beacon : response.body().getBoard_data()) {
                    // Each beacon writes one Major row and one Minor row, so a major shared by
                    // several beacons is inserted once per beacon.
                    SQLiteQUEQ_CUSTOMER.dbModel.Major major = new SQLiteQUEQ_CUSTOMER.dbModel.Major();
                    major.major_id = beacon.getMajor_id();
                    major.board_name = beacon.getBoard_name();
                    db.new dbExec().new Major().dbInsert(major);
                    SQLiteQUEQ_CUSTOMER.dbModel.Minor minor = new SQLiteQUEQ_CUSTOMER.dbModel.Minor();
                    minor.major_id = beacon.getMajor_id();
                    minor.minor_id = beacon.getMinor_id();
                    minor.board_token = beacon.getBoard_token();
                    minor.board_location = beacon.getBoard_location();
                    db.new dbExec().new Minor().dbInsert(minor);
                }
                // Started only on success, after the insert loop has run.
                getActivity().startService(new Intent(getActivity(), IBeaconService.class));
            }

            @Override
            public void onFailure(Call<Response_BeaconBoard> call, Throwable t) {
                // Failures are only logged; nothing retries until getBeaconBoardList is called
                // again.
                Logger.e("beacon board list: " + t);
            }
        });
    }

    public void showNotificationPromotionAds(Response_ReqAdsList responseAds) {

    }

    /**
     * Looks up the uid with the same getM_board finder that getShopByBoardToken uses for board
     * tokens.
     */
    public Model_Board getHospitalByUID(Package_BoardItem boardItem, String uid) {
        return boardItem.getM_board(uid);
    }
}
