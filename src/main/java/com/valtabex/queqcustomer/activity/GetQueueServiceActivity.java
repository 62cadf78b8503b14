/*
 * Runs the flow of taking and showing a queue ticket for one board. It uses the launch intent to
 * choose one of four starts: a get-queue fragment for a board passed in, a board loaded by token
 * from a deep link, a board loaded by beacon ids, or an existing queue loaded by id from a
 * notification. Fragments call back through the listener interface to submit a queue, fetch
 * services, coupons and ads, cancel, share or leave. The activity makes every network call through
 * one shared service object and shows each result by replacing the fragment in one container.
 * model_board and model_myQueue hold the shared state, queue_id_notif decides which push
 * broadcasts reload the ticket, and isGetQueue decides whether leaving reports REFRESH_HOME to the
 * caller.
 */
package com.valtabex.queqcustomer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtabex.api.service.GetQueueApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_Board_Respond;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.datarequest.Request_ReqAdsByCompany;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.Response_AvailableCouponListWithQueue;
import com.valtabex.dataresponse.Response_BeaconBoardDetail;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_MyQueueDetail;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogCancelQueue;
import com.valtabex.queqcustomer.customview.dialog.DialogGetQueueError;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueBankFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueServiceBankTicketFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueShopFragment;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.utils.UtilsExtensionKt;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.Arrays;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.util.Logger;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetQueueServiceActivity extends BaseActivity implements GetQueueListener, DialogCancelQueue.onCancelQueueListener {

    /**
     * Flags passed to onBackToShopClick. FLAG_STEP2 makes leaving report REFRESH_HOME even when no
     * queue was taken on this screen; any other flag leaves that to isGetQueue.
     */
    public static final int FLAG_STEP1 = 1000;
    public static final int FLAG_STEP2 = 2000;


    private Model_Board model_board;
    private Model_MyQueue model_myQueue;
    /**
     * Holds the seat count from the last onGetQueueClick, before the submit is sent.
     */
    private int seat_count = 0;
    /**
     * Holds the index from the last onGetQueueClick.
     */
    private int indextype = 0;
    /**
     * Becomes true only after a submit call succeeds; after that, both back and back-to-shop
     * report REFRESH_HOME so the caller reloads.
     */
    private boolean isGetQueue = false;
    private DialogCancelQueue dialogCancelQueue;
    /**
     * Holds the id of the queue whose cancel dialog was opened last.
     */
    private String queue_id = "";
    /**
     * Holds the id of the queue this screen shows. The broadcast receiver reloads only when a push
     * carries this same id. It is set in start() from the notification extra and in both
     * onBindTicketView overloads.
     */
    private String queue_id_notif = "";
    private boolean isDetail = false;
    /**
     * One service instance made through the base class and used for every call here. The progress
     * dialog setting changed in onGetAvailableAdsCouponListWithQueue is made on this same object.
     */
    private ConnectService<GetQueueApi> serviceGetQueue = newInstanceService(GetQueueApi.class);


    /**
     * Receives local "PUSHNOTIFICATION" broadcasts while the activity is resumed. It reloads the
     * ticket when the push names the queue on screen. Any exception, such as a null extra, is
     * caught and printed, so a malformed broadcast is dropped.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String checkIntent = intent.getStringExtra("PUSHNOTIFICATION");
                // If the extra is absent, checkIntent is null, and the resulting
                // NullPointerException lands in the catch below.
                if (checkIntent.equals("PUSHNOTIFICATION")) {
                    String localBraodcastBoard_noti = intent.getStringExtra("QUEUE_ID");
                    String wait_queues = intent.getStringExtra("WAIT_QUEUES");
                    // The broadcast that callMyQueueDetail relays carries no QUEUE_ID, so this
                    // check keeps that relay from triggering another reload.
                    if (localBraodcastBoard_noti != null && !localBraodcastBoard_noti.equals("")) {
                        // Pushes for other queues are ignored. For example, with queue_id_notif
                        // "42", a push with QUEUE_ID "43" does nothing.
                        if (queue_id_notif.equals(localBraodcastBoard_noti)) {
                            callMyQueueDetail(localBraodcastBoard_noti);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_queue);
        initialize();
    }


    @Override
    public void initialize() {
        super.initialize();
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        // The dialog is built before start() so it already exists when a fragment asks to cancel.
        createDialogCancelQueue();

        start();
    }

    /**
     * Chooses the start path in a fixed order. A BOARD_TOKEN extra wins even when ISNOTIFICATION
     * is also true. Next comes a beacon notification, then a queue notification, and otherwise a
     * board passed as SHOP.
     */
    private void start() {
        String boardTokenFromDeepLink = getIntent().getStringExtra("BOARD_TOKEN");
        if (getIntent().getBooleanExtra("ISNOTIFICATION", false)
                || boardTokenFromDeepLink != null) {
//               Open Deep Link
            if (boardTokenFromDeepLink != null) {
                facebookDeepLink();
            }
//               Open Notification
            else {
                // Beacon notification: the board is looked up by the beacon's major and minor ids.
                // Without a Minor extra, the screen closes at once.
                if(getIntent().getBooleanExtra("ISNOTIFICATION_BEACON", false)){
//                    Open Beacon Notification
                    SQLiteQUEQ_CUSTOMER.dbModel.Minor minor = (SQLiteQUEQ_CUSTOMER.dbModel.Minor) getIntent().getSerializableExtra("MMINOR");
                    if(minor != null){
                        callBeaconBoardDetail(String.valueOf(minor.major_id), String.valueOf(minor.minor_id));
                    }
                    else{
                        finish();
                    }
                }
                else{
                    // This local variable hides the queue_id field, so the field keeps its value.
                    // In this path model_board stays null until something sets it.
                    String queue_id = getIntent().getStringExtra("QUEUE_ID");
                    queue_id_notif = queue_id;
                    queue_id_current = queue_id;
                    // The ticket appears only after this call returns, built from the server's
                    // queue data.
                    callMyQueueDetail(queue_id);
                }

            }

        } else {
//               Open Shop or Ticket
            model_board = (Model_Board) getIntent().getSerializableExtra("SHOP");
            // The extra key is read with this exact spelling; the launcher must use the same key.
            isDetail = getIntent().getBooleanExtra("QUEUEDEATIL", false);
            if (!isDetail) {
                // board_type 1 shows the shop fragment, and any other value shows the bank
                // fragment. For example, board_type 2 gives isTakeAway true and
                // GetQueueBankFragment.
                onBindGetQueueView(model_board.getBoard_type() == 1 ? false : true);
            } else {
                model_myQueue = (Model_MyQueue) getIntent().getSerializableExtra("QUEUE");
                // For an existing queue passed in, the ticket is built straight from the extras
                // with no network call.
                onBindTicketView(model_board, model_myQueue);
            }

        }
    }

    private void facebookDeepLink() {
        String boardTokenFromDeepLink = getIntent().getStringExtra("BOARD_TOKEN");
        // Missing coordinates default to 0, which go to the server as the strings "0.0".
        double latitude = getIntent().getDoubleExtra("LATITUDE", 0);
        double longitude = getIntent().getDoubleExtra("LONGITUDE", 0);
        callShopAndTakeAwayDetail(boardTokenFromDeepLink, String.valueOf(latitude), String.valueOf(longitude));
    }

    private void createDialogCancelQueue() {
        dialogCancelQueue = new DialogCancelQueue(this, this);
    }


    /**
     * Both fragments go in the same container under the tag "GET_QUEUE", so the new one replaces
     * whichever is there.
     */
    private void onBindGetQueueView(boolean isTakeAway) {
        if (!isTakeAway) {
            replaceFragment(R.id.framelayout_content, GetQueueShopFragment.newInstance(model_board), "GET_QUEUE");
        } else {
            replaceFragment(R.id.framelayout_content, GetQueueBankFragment.newInstance(model_board), "GET_QUEUE");
        }
    }

    /**
     * Shows the ticket for a queue just submitted. It records the new id for push matching, logs
     * the analytics event, slides the ticket in and passes a notification model to
     * sendRatingAfterBookingReceiver. A shop submit passes an empty service array, which becomes
     * an empty list.
     */
    private void onBindTicketView(Response_SubmitQueue submitQueue, String[] service_name) {
        queue_id_notif = String.valueOf(submitQueue.getQueue_id());
        queue_id_current = String.valueOf(submitQueue.getQueue_id());
        QueQApplication.Companion.analyticsTrackEvent(this, "18 Service Ticket Button");
        // The fragment gets the submit response and a null queue model with flag false; the other
        // overload passes the reverse.
        replaceFragmentInRight(R.id.framelayout_content, GetQueueServiceBankTicketFragment.newInstance(model_board, submitQueue, null, service_name, false));
        Logger.d("FindEvent", "GetQueueServiceActivity bank: 181");
        String queue_id = String.valueOf(submitQueue.getQueue_id());
        // The model is built with the kind "bank", the queue id and number, the service names and
        // the current time in milliseconds.
        sendRatingAfterBookingReceiver(UtilsExtensionKt.createModelSetNotification(this, model_board, "bank", queue_id, submitQueue.getQueue_number(), Arrays.asList(service_name), System.currentTimeMillis()));
    }

    /**
     * Shows the ticket for an existing queue, from the extras or from callMyQueueDetail. board may
     * be null in the notification path.
     */
    private void onBindTicketView(Model_Board board, Model_MyQueue myQueue) {
        queue_id_notif = String.valueOf(myQueue.getQueue_id());
        queue_id_current = String.valueOf(myQueue.getQueue_id());
        QueQApplication.Companion.analyticsTrackEvent(this, "18 Service Ticket Button");
        // The service list is split on commas. For example, "Deposit,Loan" gives two names, and an
        // empty string gives one empty name.
        replaceFragment(R.id.framelayout_content, GetQueueServiceBankTicketFragment.newInstance(board, null, myQueue, myQueue.getService_list().split(","), true), "GET_QUEUE_TICKET");
    }

    /**
     * Only these two request and result pairs close the screen, and both report GET_COUPON_SUCCESS
     * to the caller. Any other result is ignored and the screen stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.REQUESTCODE_GET_DEAL) {
            if (resultCode == ResultCode.REFRESH_HOME) {
                setResult(ResultCode.GET_COUPON_SUCCESS);
                finish();
            }
        } else if (requestCode == RequestCode.PRIVILEGE) {
            if (resultCode == ResultCode.REDEEM_PRIVILEGE) {

                setResult(ResultCode.GET_COUPON_SUCCESS);
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish(), so every close, including those from
        // dialogs, slides out downward.
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    public void onGetQueueClick(int queue_type_id, int seats, int index) {
        seat_count = seats;
        indextype = index;
        // The seats and index are stored before the call so they reflect this click even if the
        // call fails.
        callSubmitQueue(queue_type_id, seats);
    }

    @Override
    public void onGetServiceList(String access_token, String boardToken, CallBack<Response_Service> callBack) {
        // The fragment's callback is handed straight to the service; the activity neither reads
        // nor changes the result.
        serviceGetQueue.callService(serviceGetQueue.service().callServiceList(access_token, boardToken), callBack);
    }

    @Override
    public void onGetQueueForBankClick(String seats, String[] service_list_array) {
        // Bank queues are submitted by the board token in model_board rather than by a queue type
        // id, so model_board must be set here.
        callSubmitQueueBank(seats, service_list_array);
    }

    @Override
    public void onCancelQueueClick(String topic, String queue_id) {
        this.queue_id = queue_id;
        QueQApplication.Companion.analyticsTrackScreenView(this, "4_3 Cancel Queue Popup");
        dialogCancelQueue.setQueue_id(queue_id);
        // The dialog's unique id joins the topic and the queue id. For example, topic "Q" and id
        // "42" give "Q42".
        dialogCancelQueue.setUniqueId(topic + queue_id);
        dialogCancelQueue.show();
    }

    @Override
    public void onBackToShopClick(int flag) {
        // A taken queue, or a step 2 flag, tells the caller to refresh; otherwise the caller gets
        // CANCEL.
        if(isGetQueue || flag == FLAG_STEP2){
            setResult(ResultCode.REFRESH_HOME);
        }else{
            setResult(ResultCode.CANCEL);
        }
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before the
        // activity finishes.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        finish();
    }

    @Override
    public void onGetDealClick(String boardToken, String boardName) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("BOARD_TOKEN", boardToken);
        intent.putExtra("BOARDNAME", boardName);
        // The deal screen is started for a result, and onActivityResult handles REFRESH_HOME from
        // it.
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }
    @Override
    public void onShareClick() {
        String shareCaption = getResources().getString(R.string.txt_share_caption);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = "LineUp";
        String queLink = "http://www.lineup.example/";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        // Every "shop" in the caption is replaced by the board name, taken literally.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareCaption.replace("shop", getShopName()) + ", " + queLink);
        // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onViewForRefresh(TextViewCustomRSU tvWaitingText, TextViewCustomRSU tvWaiting, ImageView imQueueStatus, ButtonCustomRSU btCancel) {
        // Keeps the ticket fragment's views so onRefreshQueueWaiting can update them. Until this
        // runs, those refreshes do nothing.
        this.imQueueStatus = imQueueStatus;
        this.btCancel = btCancel;
        this.tvWaiting = tvWaiting;
        this.tvWaitingTitle = tvWaitingText;
    }

    @Override
    public void onQueueTicketRefresh(int queueId) {
        // A refresh reloads the queue from the server, which replaces the ticket fragment with a
        // new one.
        callMyQueueDetail(String.valueOf(queueId));
    }

    private TextViewCustomRSU tvWaiting, tvWaitingTitle;
    private ButtonCustomRSU btCancel;
    private ImageView imQueueStatus;


    /**
     * A ticket opened from the queue list or without a board takes its name from the queue, and
     * every other launch takes it from the board.
     */
    private String getShopName() {
        // In the queue-notification path model_board is null, so the name comes from the queue
        // that callMyQueueDetail loaded.
        if (isDetail || model_board == null) {
            return model_myQueue.getBoard_name();
        } else {
            return model_board.getBoard_name();
        }
    }

    /**
     * A waiting count of zero or more shows the count and enables cancel. A negative count means
     * the queue is being called: the status image replaces the number, the cancel button is
     * blanked and disabled, and the title text changes.
     */
    public void onRefreshQueueWaiting(int waiting_queue) {
        if (tvWaitingTitle != null && tvWaiting != null && imQueueStatus != null) {
            if (waiting_queue>=0) {
                tvWaitingTitle.setText(getResources().getString(R.string.txt_getq_wait2));
                tvWaiting.setVisibility(View.VISIBLE);
                imQueueStatus.setVisibility(View.GONE);
                // Every branch of the nested condition gives the plain decimal text. For example,
                // 0 gives "0", 7 gives "7" and 12 gives "12".
                tvWaiting.setText((waiting_queue>=10 ? String.valueOf(waiting_queue) : waiting_queue==0? String.valueOf(waiting_queue) : "" + String.valueOf(waiting_queue)));
                btCancel.setEnabled(true);
            } else {
                tvWaitingTitle.setText(getResources().getString(R.string.txt_getq));
                tvWaiting.setVisibility(View.GONE);
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_call);
                imQueueStatus.setVisibility(View.VISIBLE);
                btCancel.setText("");
                btCancel.setEnabled(false);
            }
        }
    }

    /**
     * Submits a shop queue with the access token, queue type id, seat count and the stored
     * image-board setting as a string. On success the ticket is shown. Result -25 opens
     * DialogGetQueueError, another failure shows a generic alert, and a null body shows the
     * connection-loss alert.
     */
    public void callSubmitQueue(int queue_type_id, int seats) {
        serviceGetQueue.callService(serviceGetQueue.service().callSubmitQueue(PreferencesManager.getInstance(this).getAccessToken(), queue_type_id, seats, String.valueOf(PreferencesManager.getInstance(this).getImageBoardShow())), new CallBack<Response_SubmitQueue>() {
            @Override
            public void onSuccess(Call<Response_SubmitQueue> call, Response_SubmitQueue body) {
                if (body == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        // checkSuccess can throw TokenExpireException, which is only printed, so
                        // no alert or ticket appears in that case.
                        if (CheckResult.checkSuccess(body.getResult())) {
                            isGetQueue = true;
                            // A shop queue has no service names, so an empty array is passed.
                            onBindTicketView(body,new String[]{});
                        } else {
                            if (body.getResult() == -25) {
                                new DialogGetQueueError(GetQueueServiceActivity.this).show();
                            } else {
                                serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error));
                            }
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_SubmitQueue> call, Throwable t) {

            }
        });
    }


    /**
     * Submits a bank queue for the current board with the seat string. It handles the response the
     * same way as callSubmitQueue, except that the chosen service names are passed on to the
     * ticket.
     */
    public void callSubmitQueueBank(String seats, String[] service_list_array) {
        serviceGetQueue.callService(serviceGetQueue.service().callSubmitQueueBank(PreferencesManager.getInstance(this).getAccessToken(), model_board.getBoard_token(), seats), new CallBack<Response_SubmitQueue>() {
            @Override
            public void onSuccess(Call<Response_SubmitQueue> call, Response_SubmitQueue body) {
                if (body == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(body.getResult())) {
                            isGetQueue = true;
                            onBindTicketView(body, service_list_array);
                        } else {
                            if (body.getResult() == -25) {
                                new DialogGetQueueError(GetQueueServiceActivity.this).show();
                            } else {
                                serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error));
                            }
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_SubmitQueue> call, Throwable t) {

            }
        });

    }

    /**
     * Loads one queue by id. It copies the server's queue_data into a new Model_MyQueue, replacing
     * any earlier one, and shows it as the ticket. A failed result shows an alert whose OK button
     * closes the screen.
     */
    public void callMyQueueDetail(String queue_id) {
        serviceGetQueue.callService(serviceGetQueue.service().callMyQueueDetail(PreferencesManager.getInstance(this).getAccessToken(), queue_id), new CallBack<Response_MyQueueDetail>() {
            @Override
            public void onSuccess(Call<Response_MyQueueDetail> call, Response_MyQueueDetail body) {
                // This relay runs before the body is checked, so it is sent even when the response
                // is empty or failed.
                if (getIntent().getBooleanExtra("LOCALBROADCAST", false)) {
                    try {
                        Intent intent = new Intent("PUSHNOTIFICATION");
                        intent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        intent.putExtra("ISNOTIFICATION", true);
                        LocalBroadcastManager.getInstance(GetQueueServiceActivity.this).sendBroadcast(intent);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
                if (body == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(body.getResult())) {
                            model_myQueue = new Model_MyQueue();
                            model_myQueue.setQueue_id(body.getQueue_data().getQueue_id());
                            model_myQueue.setBoard_token(body.getQueue_data().getBoard_token());
                            model_myQueue.setBoard_name(body.getQueue_data().getBoard_name());
                            model_myQueue.setBoard_location(body.getQueue_data().getBoard_location());
                            model_myQueue.setBoard_picture_url(body.getQueue_data().getBoard_picture_url());
                            model_myQueue.setQueue_status(body.getQueue_data().getQueue_status());
                            model_myQueue.setQueue_number(body.getQueue_data().getQueue_number());
                            model_myQueue.setSeat_count(body.getQueue_data().getSeat_count());
                            model_myQueue.setNumber_of_waiting(body.getQueue_data().getNumber_of_waiting());
                            model_myQueue.setQueue_line_name(body.getQueue_data().getQueue_line_name());
                            model_myQueue.setWait_seconds(body.getQueue_data().getWait_seconds());
                            model_myQueue.setShow_wait_seconds_flag(body.getQueue_data().getShow_wait_seconds_flag());
                            model_myQueue.setTime_stamp(body.getQueue_data().getTime_stamp());
                            model_myQueue.setQueue_datetime(body.getQueue_data().getQueue_datetime());
                            model_myQueue.setFacebook_image_url(body.getQueue_data().getFacebook_image_url());
                            model_myQueue.setService_list(body.getQueue_data().getService_list());
                            // model_board is passed as it stands and is null when the screen was
                            // opened from a queue notification.
                            onBindTicketView(model_board, model_myQueue);
                        } else {
                            serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_MyQueueDetail> call, Throwable t) {

            }
        });
    }


    /**
     * Loads a board by beacon major and minor ids. It sends the same LOCALBROADCAST relay as
     * callMyQueueDetail, then builds model_board from six fields of board_data. On failure it
     * shows the server's result_desc.
     */
    public void callBeaconBoardDetail(String major, String minor) {

        serviceGetQueue.callService(serviceGetQueue.service().callBeaconBoardDetail(major, minor), new CallBack<Response_BeaconBoardDetail>() {
            @Override
            public void onSuccess(Call<Response_BeaconBoardDetail> call, Response_BeaconBoardDetail body) {
                if (getIntent().getBooleanExtra("LOCALBROADCAST", false)) {
                    try {
                        Intent intent = new Intent("PUSHNOTIFICATION");
                        intent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        intent.putExtra("ISNOTIFICATION", true);
                        LocalBroadcastManager.getInstance(GetQueueServiceActivity.this).sendBroadcast(intent);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
                if (body == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(body.getResult())) {
                            model_board = new Model_Board();
                            model_board.setBoard_token(body.getBoard_data().getBoard_token());
                            model_board.setBoard_name(body.getBoard_data().getBoard_name());
                            model_board.setBoard_location(body.getBoard_data().getBoard_location());
                            model_board.setBoard_picture_url(body.getBoard_data().getBoard_picture_url());
                            model_board.setNumber_of_waiting(body.getBoard_data().getNumber_of_waiting());
                            model_board.setQueue_line_list(body.getBoard_data().getQueue_line_list());
                            // The board type is not copied from the response, so a beacon board
                            // always gets the shop fragment.
                            onBindGetQueueView(false);
                        } else {
                            serviceGetQueue.showAlert(body.getResult_desc());
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_BeaconBoardDetail> call, Throwable t) {

            }
        });
    }

    /**
     * Deep-link path: loads a board by token and location strings along with the access token. It
     * fills model_board the same way as callBeaconBoardDetail and always shows the shop fragment.
     */
    public void callShopAndTakeAwayDetail(final String boardToken, final String latitude, final String longitude) {
        Logger.i("callShopAndTakeAwayDetail latitude: " + latitude + ", longitude: " + longitude);
        serviceGetQueue.callService(serviceGetQueue.service().callBoardDetail(boardToken, latitude, longitude, PreferencesManager.getInstance(GetQueueServiceActivity.this).getAccessToken()), new CallBack<Model_Board_Respond>() {
            @Override
            public void onSuccess(Call<Model_Board_Respond> call, Model_Board_Respond body) {
                Logger.i("onSuccess");
                if (body == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(body.getResult())) {
                            model_board = new Model_Board();
                            model_board.setBoard_token(body.getBoard_data().getBoard_token());
                            model_board.setBoard_name(body.getBoard_data().getBoard_name());
                            model_board.setBoard_location(body.getBoard_data().getBoard_location());
                            model_board.setBoard_picture_url(body.getBoard_data().getBoard_picture_url());
                            model_board.setNumber_of_waiting(body.getBoard_data().getNumber_of_waiting());
                            model_board.setQueue_line_list(body.getBoard_data().getQueue_line_list());

                            onBindGetQueueView(false);
                        } else {
                            serviceGetQueue.showAlert(body.getResult_desc());
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Model_Board_Respond> call, Throwable t) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a taken queue, no result is set here, and the caller receives whatever result
        // was set before.
        if(isGetQueue){
            setResult(ResultCode.REFRESH_HOME);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only while the screen is resumed, so pushes that arrive while
        // it is paused are not seen here.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("PUSHNOTIFICATION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
    }

    @Override
    public void onCancelSuccess() {
        // After a successful cancel, the caller is told to refresh and the screen closes.
        setResult(ResultCode.REFRESH_HOME);
        finish();
    }

    @Override
    public void onCancelError() {
        DialogCreate.Alert(this, getString(R.string.txAlertloss));
    }


    int count_retry = 1;

    @Override
    public void onGetAvailableAdsCouponListWithQueue(String access_token, String board_token, int retry, RxCallBack<Package_CouponAds> callBack) {
        // zip waits for both the coupon call and the ads call and merges their responses into one
        // Package_CouponAds. Only the ads list is added, and only when the ads return code passes.
        // The result code is RETURN_SUCCESS unless an exception occurs: a TokenExpireException
        // gives RETURN_TOKEN_INVALID and any other exception gives RETURN_ERROR.
        io.reactivex.Observable observable = io.reactivex.Observable.zip(
                serviceGetQueue.service().callAvailableCouponListWithQueue(access_token, board_token),
                serviceGetQueue.service().reqAdsByCompany(access_token, new Request_ReqAdsByCompany(board_token)),
                new BiFunction<Response_AvailableCouponListWithQueue, Response_ReqAdsList, Package_CouponAds>() {
                    @Override
                    public Package_CouponAds apply(Response_AvailableCouponListWithQueue response_availableCouponListWithQueue, Response_ReqAdsList response_service_reqAdsList) {
                        Package_CouponAds result = new Package_CouponAds();
                        try {
                            if (CheckResult.checkSuccess(response_service_reqAdsList.getReturn_code())) {
                                result.getDataMergedList().addAll(response_service_reqAdsList.getLstAds());
                            }
                            result.setResultCode(CheckResult.RETURN_SUCCESS);
                        } catch (TokenExpireException retry_ads) {
                            Logger.e(retry_ads.getMessage());
                            result.setResultCode(CheckResult.RETURN_TOKEN_INVALID);
                        }
                        catch (Exception exads){
                            Logger.e(exads.getMessage());
                            result.setResultCode(CheckResult.RETURN_ERROR);
                        }
                        return result;
                    }
                }
        );
        // The progress dialog is turned off so loading coupons and ads does not block the ticket
        // screen.
        serviceGetQueue.setShowProgressDialog(false).callService(observable, callBack);
    }

    @Override
    public void onRedeemCouponClick(Model_AvailableCoupon model_availableCoupon) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("MY_COUPON_DETAIL", model_availableCoupon);
        // The board token comes from model_board when one exists, otherwise from the queue loaded
        // for the ticket.
        intent.putExtra("BOARD_TOKEN", model_board != null ? model_board.getBoard_token() : model_myQueue.getBoard_token());
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onRedeemAdsClick(Ads ads) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("ADS", ads);
        // The same fallback as for coupons applies, so an ad opened from a notification ticket
        // still carries its board token.
        intent.putExtra("BOARD_TOKEN", model_board != null ? model_board.getBoard_token() : model_myQueue.getBoard_token());
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void setPaymentView(RadioGroup rg, ButtonCustomRSU bt) {

    }

    @Override
    public void onConfirmPaymentClick(Request_BookingReserveQueue reserveQueue, Response_BookingQuota model_bookingQuota) {


    }

    @Override
    public void onGetAutoBookingClick(String access_token, int queue_type_id, int seats, String user_token, String request_json) {

    }
}
