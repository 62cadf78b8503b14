/*
 * Shows the screen where a customer either takes a queue ticket at a shop or service board, or
 * views a ticket they already hold. getAndShowData reads the launching intent and picks one
 * content source: an imported shop QR code, a board or ticket carried in the intent, a board token
 * with coordinates, a queue id from a notification, or a beacon's major and minor ids. Each
 * network callback builds a Model_Board or Model_MyQueue, stores it in the shared fields, and
 * swaps the content frame to a get-queue or ticket fragment. That fragment then calls back through
 * the listener interfaces. Local broadcasts and bus events received while registered trigger
 * ticket reloads or deal-screen launches, and result codes tell the calling screen whether to
 * refresh.
 */
package com.valtabex.queqcustomer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtabex.api.service.GetDealApi;
import com.valtabex.api.service.GetQueueApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_Board_Respond;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.datamodel.bus.AdsDetailModel;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.Request_AdsCode;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.datarequest.Request_ImportQueue;
import com.valtabex.datarequest.Request_ReqAdsByCompany;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.Response_BeaconBoardDetail;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_ImportQueue;
import com.valtabex.dataresponse.Response_MyQueueDetail;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.helper.BusProvider;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogCancelQueue;
import com.valtabex.queqcustomer.customview.dialog.DialogGetQueueError;
import com.valtabex.queqcustomer.customview.dialog.DialogTakeAway;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueAutoBookingTicketFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueBankFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueHospitalFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueServiceBankTicketFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueShopFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueShopTicketFragment;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.utils.UtilsExtensionKt;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.util.Logger;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Hosts the get-queue and ticket fragments and serves their requests through GetQueueListener and
 * the dialog callbacks. Queue and board calls go through serviceGetQueue, and ad-detail lookups go
 * through serviceGetDeal.
 */
public class GetQueueActivity extends BaseActivity implements GetQueueListener, DialogCancelQueue.onCancelQueueListener, GetQueueHospitalFragment.OnClickBackToMainListener, DialogTakeAway.onDialogTakeAwayCallBack {

    /**
     * Flag values a fragment passes to onBackToShopClick. Only FLAG_STEP2, after a successful
     * submit, makes the activity send REFRESH_HOME back to the caller.
     */
    public static final int FLAG_STEP1 = 1000;
    public static final int FLAG_STEP2 = 2000;

    /**
     * Views handed over by the ticket fragment through onViewForRefresh and updated by
     * onRefreshQueueWaiting. They stay null until a fragment supplies them.
     */
    private ImageView imQueueStatus;
    private ButtonCustomRSU btCancel;
    private TextViewCustomRSU tvWaiting, tvWaitingTitle;

    /**
     * Handler and task for the periodic reload started by startAutoResfresh. The two are set
     * together and cleared together by clearAutoRefreshHandler.
     */
    private Handler handleRefresh;
    private Runnable runnableRefresh;

    /**
     * The board, held ticket and reservation currently shown. They are filled from intent extras
     * or network replies and read later by the share, redeem and bank-submit actions.
     */
    private Model_Board model_board;
    private Model_MyQueue model_myQueue;
    private Model_MyReserve model_myReserve;

    /**
     * Party size and line index chosen in the get-queue fragment. They are kept here so the shop
     * ticket fragment built after a successful submit can receive them.
     */
    private int seat_count = 0, indextype = 0;
    /**
     * Set only after a submit succeeds. Back navigation and onBackToShopClick read it to decide
     * whether to report REFRESH_HOME.
     */
    private boolean isGetQueue = false;
    /**
     * queue_id_notif holds the id of the ticket on screen. The push receiver reloads only when an
     * incoming QUEUE_ID equals it.
     */
    private String queue_id = "", queue_id_notif = "";
    /**
     * isDetail means the intent carried an existing ticket rather than a board to queue at.
     * isBooking further selects the auto-booking reservation view within that case.
     */
    private boolean isDetail = false, isBooking = false;

    /**
     * Latches after the first QR import error dialog, so later replies in the same activity
     * instance show no further error dialogs.
     */
    boolean isReqDetailShopQR = false;

    private DialogCancelQueue dialogCancelQueue;
    private DialogTakeAway dialogTakeAway;

    /**
     * Built when the activity object is constructed, before onCreate runs. Each one wraps calls to
     * one API interface and shows that call's alerts.
     */
    private ConnectService<GetQueueApi> serviceGetQueue = newInstanceService(GetQueueApi.class);
    private ConnectService<GetDealApi> serviceGetDeal = newInstanceService(GetDealApi.class);

    int count_retry = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_queue);
        // initialize must run after setContentView, because it swaps fragments into the
        // framelayout_content container of this layout.
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        // Both dialogs are created before getAndShowData, because the QR error path and the cancel
        // flow use them from network callbacks that may arrive at any time afterwards.
        createDialogCancelQueue();

        dialogTakeAway = new DialogTakeAway(this, this);
        getAndShowData();
        // From here until onDestroy unregisters it, the bus can deliver events to
        // receiveAdsDetail.
        BusProvider.getInstance().register(this);
    }

    /**
     * Imports a queue from a shop QR code, then loads its full detail in a second request chained
     * with flatMap. On a success result, the first reply seeds model_myQueue with the few fields
     * it carries and the detail call follows. Otherwise, a placeholder detail carrying only the
     * failing result code is emitted, so one onNext handles both outcomes. The requests run on the
     * io scheduler and results are delivered on the main thread.
     */
    private void reqDetailShopQr(String qr_code) {

        Request_ImportQueue request_importQueue = new Request_ImportQueue();
        String user_token = PreferencesManager.getInstance(GetQueueActivity.this).getAccessToken();
        request_importQueue.setUser_token(user_token);
        request_importQueue.setQr_code(qr_code);

        serviceGetQueue.service().importQueue(request_importQueue)
                .flatMap(new Function<Response_ImportQueue, Observable<Response_MyQueueDetail>>() {
                    @Override
                    public Observable<Response_MyQueueDetail> apply(Response_ImportQueue response_importQueue) throws Exception {

                        Logger.d("reqDetailShopQr1");

                        Logger.d(" responseImportQueue.getResult: " + response_importQueue.getResult());

                        // If checkSuccess throws TokenExpireException inside apply, RxJava routes
                        // it to onError, which shows the error alert and finishes the activity.
                        if (CheckResult.checkSuccess(response_importQueue.getResult())) {

                            Model_MyQueue my_queue = new Model_MyQueue();
                            my_queue.setQueue_id(response_importQueue.getQueue_id());
                            my_queue.setQueue_number(response_importQueue.getQueue_number());
                            my_queue.setNumber_of_waiting(response_importQueue.getNumber_of_waiting());
                            my_queue.setTime_stamp(response_importQueue.getTime_stamp());
                            my_queue.setQueue_datetime(response_importQueue.getQueue_datetime());
                            my_queue.setFacebook_image_url(response_importQueue.getFacebook_image_url());

                            // This partial model has no board fields. It is replaced when the
                            // detail reply succeeds.
                            model_myQueue = my_queue;

                            // The detail request uses the queue id returned by the import,
                            // converted to a string.
                            return serviceGetQueue.service().callMyQueueDetail2(user_token, String.valueOf(response_importQueue.getQueue_id()));
                        } else {
                            // onNext reads getQueue_data only after checkSuccess passes, so this
                            // data-less placeholder never reaches those reads and only selects an
                            // error branch.
                            Response_MyQueueDetail empty = new Response_MyQueueDetail();
                            empty.setResult(response_importQueue.getResult());
                            return Observable.just(empty);
                        }
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response_MyQueueDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response_MyQueueDetail response_myQueueDetail) {

                        Logger.d("reqDetailShopQr2");

                        // A null reply shows the connection-loss alert and leaves the screen as it
                        // is.
                        if (response_myQueueDetail == null) {
                            serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                Logger.d(" response_myQueueDetail.getResult: " + response_myQueueDetail.getResult());

                                // Copies each field of queue_data into a fresh model. The board
                                // argument to onBindTicketView is null because the QR flow never
                                // loads a Model_Board.
                                if (CheckResult.checkSuccess(response_myQueueDetail.getResult())) {

                                    Model_MyQueue my_queue = new Model_MyQueue();
                                    my_queue.setQueue_id(response_myQueueDetail.getQueue_data().getQueue_id());
                                    my_queue.setBoard_token(response_myQueueDetail.getQueue_data().getBoard_token());
                                    my_queue.setBoard_name(response_myQueueDetail.getQueue_data().getBoard_name());
                                    my_queue.setBoard_location(response_myQueueDetail.getQueue_data().getBoard_location());
                                    my_queue.setBoard_picture_url(response_myQueueDetail.getQueue_data().getBoard_picture_url());
                                    my_queue.setQueue_status(response_myQueueDetail.getQueue_data().getQueue_status());
                                    my_queue.setQueue_number(response_myQueueDetail.getQueue_data().getQueue_number());
                                    my_queue.setSeat_count(response_myQueueDetail.getQueue_data().getSeat_count());
                                    my_queue.setNumber_of_waiting(response_myQueueDetail.getQueue_data().getNumber_of_waiting());
                                    my_queue.setQueue_line_name(response_myQueueDetail.getQueue_data().getQueue_line_name());
                                    my_queue.setWait_seconds(response_myQueueDetail.getQueue_data().getWait_seconds());
                                    my_queue.setShow_wait_seconds_flag(response_myQueueDetail.getQueue_data().getShow_wait_seconds_flag());
                                    my_queue.setTime_stamp(response_myQueueDetail.getQueue_data().getTime_stamp());
                                    my_queue.setQueue_datetime(response_myQueueDetail.getQueue_data().getQueue_datetime());
                                    my_queue.setFacebook_image_url(response_myQueueDetail.getQueue_data().getFacebook_image_url());

                                    my_queue.setService_list(response_myQueueDetail.getQueue_data().getService_list());

                                    model_myQueue = my_queue;
                                    onBindTicketView(null, model_myQueue);
                                } else if (response_myQueueDetail.getResult() == -60) {
                                    if (!isReqDetailShopQR) {
                                        isReqDetailShopQR = true;
                                        dialogTakeAway.showDialogError(
                                                getString(R.string.error_msg_delivery_qr_not_exist)
                                                , ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code), true);
                                    }

                                } else if (response_myQueueDetail.getResult() == -61) {
                                    if (!isReqDetailShopQR) {
                                        isReqDetailShopQR = true;
                                        dialogTakeAway.showDialogError(
                                                getString(R.string.error_msg_delivery_queue_not_today)
                                                , ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code), true);
                                    }

                                } else if (response_myQueueDetail.getResult() == -62) {
                                    if (!isReqDetailShopQR) {
                                        isReqDetailShopQR = true;
                                        dialogTakeAway.showDialogError(
                                                getString(R.string.error_msg_delivery_queue_already_imported)
                                                , ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code), true);
                                    }

                                } else if (response_myQueueDetail.getResult() == -63) {
                                    if (!isReqDetailShopQR) {
                                        isReqDetailShopQR = true;
                                        dialogTakeAway.showDialogError(
                                                getString(R.string.error_msg_delivery_queue_already_this_shop)
                                                , ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code), true);
                                    }
                                } else {
                                    if (!isReqDetailShopQR) {
                                        isReqDetailShopQR = true;
                                        dialogTakeAway.showDialogError(
                                                getString(R.string.txt_alert_error)
                                                , ContextCompat.getDrawable(getApplicationContext(), R.drawable.image_event_code), true);
                                    }
                                }

                            } catch (TokenExpireException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error)
                                , (dialog, which) -> {
                                    finish();
                                });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads a board opened from a link using the BOARD_TOKEN extra. Missing coordinates default to
     * 0.0 and are sent as the string "0.0".
     */
    private void facebookDeepLink() {

        String boardToken = getIntent().getStringExtra("BOARD_TOKEN");

        double latitude = getIntent().getDoubleExtra("LATITUDE", 0.00);
        double longitude = getIntent().getDoubleExtra("LONGITUDE", 0.00);

        callShopAndTakeAwayDetail(boardToken, String.valueOf(latitude), String.valueOf(longitude));
    }

    private void createDialogCancelQueue() {
        dialogCancelQueue = new DialogCancelQueue(this, this);
    }

    /**
     * Places the queue-taking fragment for model_board into the content frame under the tag
     * GET_QUEUE. Passing true selects the bank (service) fragment and false selects the shop
     * fragment.
     */
    private void onBindGetQueueView(boolean isBank) {
        if (!isBank) {
            replaceFragment(R.id.framelayout_content, GetQueueShopFragment.newInstance(model_board), "GET_QUEUE");
        } else {
            replaceFragment(R.id.framelayout_content, GetQueueBankFragment.newInstance(model_board), "GET_QUEUE");
        }
    }

    /**
     * Shows the ticket right after a submit succeeds. A null or empty services_list picks the shop
     * ticket; otherwise the service ticket is used. Either way, a notification model stamped with
     * the current time in milliseconds goes to sendRatingAfterBookingReceiver. That model carries
     * an empty list for shops and the chosen services for banks. Both ids are set first so the
     * push receiver recognizes updates for this ticket.
     */
    private void onBindTicketView(Response_SubmitQueue queue, String[] services_list) {

        // queue must be non-null. Its numeric id is stored as a string, so 42 becomes "42".
        queue_id_notif = String.valueOf(queue.getQueue_id());
        queue_id_current = String.valueOf(queue.getQueue_id());

        if (ValidateUtils.isEmpty(services_list)) {
            QueQApplication.Companion.analyticsTrackEvent(this, "18 Shop Queue Ticket Button");
            // This path uses replaceFragmentInRight with no tag. Its final argument is false,
            // where the detail overload passes true.
            replaceFragmentInRight(R.id.framelayout_content, GetQueueShopTicketFragment.newInstance(model_board, queue, null, seat_count, indextype, false));

            Logger.d("FindEvent", "GetQueueActivity shop: 287");

            sendRatingAfterBookingReceiver(UtilsExtensionKt.createModelSetNotification(this, model_board, "shop", String.valueOf(queue.getQueue_id()), queue.getQueue_number(), Collections.emptyList(), System.currentTimeMillis()));
        } else {
            QueQApplication.Companion.analyticsTrackEvent(this, "18 Service Ticket Button");
            replaceFragmentInRight(R.id.framelayout_content, GetQueueServiceBankTicketFragment.newInstance(model_board, queue, null, services_list, false));

            Logger.d("FindEvent", "GetQueueActivity bank: 295");

            sendRatingAfterBookingReceiver(UtilsExtensionKt.createModelSetNotification(this, model_board, "bank", String.valueOf(queue.getQueue_id()), queue.getQueue_number(), Arrays.asList(services_list), System.currentTimeMillis()));
        }
    }

    /**
     * Shows an existing ticket, tagged GET_QUEUE_TICKET. board may be null when called from the QR
     * path. The comma-separated service_list decides the layout: an empty value gives the shop
     * ticket, and "A,B" gives the service ticket with {"A", "B"}.
     */
    private void onBindTicketView(Model_Board board, Model_MyQueue queue) {

        queue_id_notif = String.valueOf(queue.getQueue_id());
        queue_id_current = String.valueOf(queue.getQueue_id());
        if (ValidateUtils.isEmpty(queue.getService_list())) {
            QueQApplication.Companion.analyticsTrackEvent(this, "18 Shop Queue Ticket Button");
            replaceFragment(R.id.framelayout_content, GetQueueShopTicketFragment.newInstance(board, null, queue, seat_count, indextype, true), "GET_QUEUE_TICKET");
        } else {
            QueQApplication.Companion.analyticsTrackEvent(this, "18 Service Ticket Button");
            replaceFragment(R.id.framelayout_content, GetQueueServiceBankTicketFragment.newInstance(board, null, queue, queue.getService_list().split(","), true), "GET_QUEUE_TICKET");
        }
    }

    /**
     * Shows a reservation ticket, with model_board as the board and the reservation taken from the
     * intent.
     */
    private void onBindTicketAutoBookingView(Model_MyReserve reserve) {
        QueQApplication.Companion.analyticsTrackEvent(this, "22_1 Shop Auto Booking Ticket Detail");
        replaceFragment(R.id.framelayout_content, GetQueueAutoBookingTicketFragment.newInstance(null, model_board, reserve, true));
    }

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
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    public void onGetQueueClick(int queueType, int seat_count, int indextype) {
        this.seat_count = seat_count;
        this.indextype = indextype;
        callSubmitQueue(queueType, seat_count);
    }

    @Override
    public void onGetServiceList(String user_token, String board_token, CallBack<Response_Service> mCallBack) {
        serviceGetQueue.callService(serviceGetQueue.service().callServiceList(user_token, board_token), mCallBack);
    }

    @Override
    public void onGetQueueForBankClick(String queueType, String[] service_name) {
        callSubmitQueueBank(queueType, service_name);
    }

    @Override
    public void onCancelQueueClick(String boardToken, String queue_id) {
        this.queue_id = queue_id;
        QueQApplication.Companion.analyticsTrackScreenView(this, "4_3 Cancel Queue Popup");
        dialogCancelQueue.setQueue_id(queue_id);
        dialogCancelQueue.show();
    }

    @Override
    public void onBackToShopClick(int flag) {
        if (isGetQueue) {
            if (flag == FLAG_STEP2)
                setResult(ResultCode.REFRESH_HOME);
        }
        finish();
    }

    @Override
    public void onGetDealClick(String boardToken, String boardName) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("BOARD_TOKEN", boardToken);
        intent.putExtra("BOARDNAME", boardName);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onShareClick() {

        String shareText = getResources().getString(R.string.txt_share_caption);
        String shareCaption = shareText.replace("shop", getShopName()) + ", " + "http://www.ticketline.example/";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "TicketLine");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareCaption);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onClickShareButton(String shop_name) {

        String shareText = getResources().getString(R.string.txt_share_caption);
        String shareCaption = shareText.replace("shop", shop_name) + ", " + "http://www.ticketline.example/";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "TicketLine");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareCaption);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onViewForRefresh(TextViewCustomRSU waiting_title, TextViewCustomRSU waiting, ImageView status, ButtonCustomRSU cancel) {
        this.imQueueStatus = status;
        this.btCancel = cancel;
        this.tvWaiting = waiting;
        this.tvWaitingTitle = waiting_title;
    }

    private String getShopName() {
        if (isDetail) {
            return model_myQueue.getBoard_name();
        } else {
            return model_board.getBoard_name();
        }
    }

    /**
     * Updates the ticket's waiting display. A count of zero or more shows the number and enables
     * cancel. A negative count means the queue is being called: the picture replaces the number,
     * and the cancel button is cleared and disabled. For example, waiting 3 shows "3", and waiting
     * -1 shows the call picture. Nothing changes until onViewForRefresh has supplied the views.
     */
    public void onRefreshQueueWaiting(int waiting) {
        if (tvWaitingTitle != null && tvWaiting != null && imQueueStatus != null) {
            if (waiting >= 0) {
                tvWaitingTitle.setText(getResources().getString(R.string.txt_getq_wait2));
                tvWaiting.setVisibility(View.VISIBLE);
                imQueueStatus.setVisibility(View.GONE);
                tvWaiting.setText(waiting < 10 ? waiting != 0 ? "" + String.valueOf(waiting) : String.valueOf(waiting) : String.valueOf(waiting));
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
     * Submits a shop queue with the token, line type, party size, and the image-board-show
     * preference sent as a string. A success marks isGetQueue and shows the ticket. Result -25
     * opens DialogGetQueueError, other failures show the generic alert, and a null reply shows the
     * connection-loss alert.
     */
    public void callSubmitQueue(int queueType, int seat_count) {
        serviceGetQueue.callService(serviceGetQueue.service().callSubmitQueue(PreferencesManager.getInstance(this).getAccessToken(),
                queueType, seat_count, String.valueOf(PreferencesManager.getInstance(this).getImageBoardShow())), new CallBack<Response_SubmitQueue>() {
            @Override
            public void onSuccess(Call<Response_SubmitQueue> call, final Response_SubmitQueue response_submitQueue) {
                if (response_submitQueue == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response_submitQueue.getResult())) {
                            isGetQueue = true;
                            onBindTicketView(response_submitQueue, null);
                        } else if (response_submitQueue.getResult() == -25) {
                            new DialogGetQueueError(GetQueueActivity.this).show();
                        } else {
                            serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error));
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
     * The bus delivers AdsDetailModel events here while the activity is registered, between
     * initialize and onDestroy. Each event starts an ad detail lookup.
     */
    @Subscribe
    public void receiveAdsDetail(AdsDetailModel adsDetailModel) {
        reqAdsDetail(adsDetailModel.getAdsCode());
    }

    /**
     * Fetches ad detail by code. This reply's status comes from getReturn_code rather than
     * getResult. On success, the whole reply is passed to the deal screen under the "fin" extra,
     * using REQUESTCODE_GET_DEAL so onActivityResult handles the outcome.
     */
    private void reqAdsDetail(String ads_code) {
        serviceGetDeal.callService(serviceGetDeal.service()
                        .reqAdsDetail(
                                PreferencesManager.getInstance(GetQueueActivity.this).getAccessToken(),
                                new Request_AdsCode(ads_code)
                        )
                , new CallBack<Response_ReqAdsDetail>() {
                    @Override
                    public void onSuccess(Call<Response_ReqAdsDetail> call, final Response_ReqAdsDetail response_reqAdsDetail) {
                        if (response_reqAdsDetail == null) {
                            serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                if (CheckResult.checkSuccess(response_reqAdsDetail.getReturn_code())) {
                                    Intent intent = new Intent(GetQueueActivity.this, GetDealActivity.class);
                                    intent.putExtra("fin", response_reqAdsDetail);

                                    nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
                                } else {
                                    serviceGetDeal.showAlert(getResources().getString(R.string.txt_alert_error));
                                }
                            } catch (TokenExpireException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call<Response_ReqAdsDetail> call, Throwable t) {

                    }
                });
    }

    /**
     * Submits a service-board queue for model_board's token, so model_board must be set.
     * service_name is not sent to the server. It is only passed on to the ticket view, where it
     * picks the service layout and fills the notification's service list.
     */
    public void callSubmitQueueBank(String queueType, String[] service_name) {
        serviceGetQueue.callService(serviceGetQueue.service().callSubmitQueueBank(PreferencesManager.getInstance(this).getAccessToken(), model_board.getBoard_token(), queueType), new CallBack<Response_SubmitQueue>() {
            @Override
            public void onSuccess(Call<Response_SubmitQueue> call, final Response_SubmitQueue response_submitQueue) {
                if (response_submitQueue == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response_submitQueue.getResult())) {
                            isGetQueue = true;
                            onBindTicketView(response_submitQueue, service_name);
                        } else if (response_submitQueue.getResult() == -25) {
                            new DialogGetQueueError(GetQueueActivity.this).show();
                        } else {
                            serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error));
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
     * Reloads one ticket and shows it through the detail-style ticket view. When the activity was
     * started with LOCALBROADCAST true, each reply, even a null one, first triggers a
     * PUSHNOTIFICATION broadcast with ISNOTIFICATION true. A failing result shows an alert whose
     * button closes the activity. Called on launch from a notification, by the push receiver,
     * onQueueTicketRefresh and onRefresh.
     */
    public void callMyQueueDetail(String queue_id) {
        serviceGetQueue.callService(serviceGetQueue.service().callMyQueueDetail(PreferencesManager.getInstance(this).getAccessToken(), queue_id), new CallBack<Response_MyQueueDetail>() {
            @Override
            public void onSuccess(Call<Response_MyQueueDetail> call, final Response_MyQueueDetail response_myQueueDetail) {
                if (getIntent().getBooleanExtra("LOCALBROADCAST", false)) {
                    try {
                        // This broadcast carries no QUEUE_ID, so this activity's own receiver, if
                        // registered, reads a null id and ignores it.
                        Intent intent = new Intent("PUSHNOTIFICATION");
                        intent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        intent.putExtra("ISNOTIFICATION", true);
                        LocalBroadcastManager.getInstance(GetQueueActivity.this).sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (response_myQueueDetail == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response_myQueueDetail.getResult())) {
                            Model_MyQueue my_queue = new Model_MyQueue();
                            my_queue.setQueue_id(response_myQueueDetail.getQueue_data().getQueue_id());
                            my_queue.setBoard_token(response_myQueueDetail.getQueue_data().getBoard_token());
                            my_queue.setBoard_name(response_myQueueDetail.getQueue_data().getBoard_name());
                            my_queue.setBoard_location(response_myQueueDetail.getQueue_data().getBoard_location());
                            my_queue.setBoard_picture_url(response_myQueueDetail.getQueue_data().getBoard_picture_url());
                            my_queue.setQueue_status(response_myQueueDetail.getQueue_data().getQueue_status());
                            my_queue.setQueue_number(response_myQueueDetail.getQueue_data().getQueue_number());
                            my_queue.setSeat_count(response_myQueueDetail.getQueue_data().getSeat_count());
                            my_queue.setNumber_of_waiting(response_myQueueDetail.getQueue_data().getNumber_of_waiting());
                            my_queue.setQueue_line_name(response_myQueueDetail.getQueue_data().getQueue_line_name());
                            my_queue.setWait_seconds(response_myQueueDetail.getQueue_data().getWait_seconds());
                            my_queue.setShow_wait_seconds_flag(response_myQueueDetail.getQueue_data().getShow_wait_seconds_flag());
                            my_queue.setTime_stamp(response_myQueueDetail.getQueue_data().getTime_stamp());
                            my_queue.setQueue_datetime(response_myQueueDetail.getQueue_data().getQueue_datetime());
                            my_queue.setFacebook_image_url(response_myQueueDetail.getQueue_data().getFacebook_image_url());

                            my_queue.setService_list(response_myQueueDetail.getQueue_data().getService_list());

                            model_myQueue = my_queue;
                            // Replaces model_myQueue and redraws with model_board, which is still
                            // null when the activity was launched straight from a notification.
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
     * Looks up the board assigned to a beacon's major and minor ids, stores it in model_board, and
     * always shows the shop layout. A failing result shows the server's result description. It
     * sends the same LOCALBROADCAST broadcast as callMyQueueDetail.
     */
    public void callBeaconBoardDetail(String major_id, String minor_id) {
        serviceGetQueue.callService(serviceGetQueue.service().callBeaconBoardDetail(major_id, minor_id), new CallBack<Response_BeaconBoardDetail>() {
            @Override
            public void onSuccess(Call<Response_BeaconBoardDetail> call, final Response_BeaconBoardDetail response_beaconBoardDetail) {
                if (getIntent().getBooleanExtra("LOCALBROADCAST", false)) {
                    try {
                        Intent intent = new Intent("PUSHNOTIFICATION");
                        intent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        intent.putExtra("ISNOTIFICATION", true);
                        LocalBroadcastManager.getInstance(GetQueueActivity.this).sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (response_beaconBoardDetail == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        if (CheckResult.checkSuccess(response_beaconBoardDetail.getResult())) {
                            Model_Board board = new Model_Board();
                            board.setBoard_token(response_beaconBoardDetail.getBoard_data().getBoard_token());
                            board.setBoard_name(response_beaconBoardDetail.getBoard_data().getBoard_name());
                            board.setBoard_location(response_beaconBoardDetail.getBoard_data().getBoard_location());
                            board.setBoard_picture_url(response_beaconBoardDetail.getBoard_data().getBoard_picture_url());
                            board.setNumber_of_waiting(response_beaconBoardDetail.getBoard_data().getNumber_of_waiting());
                            board.setQueue_line_list(response_beaconBoardDetail.getBoard_data().getQueue_line_list());
                            model_board = board;
                            onBindGetQueueView(false);
                        } else {
                            serviceGetQueue.showAlert(response_beaconBoardDetail.getResult_desc());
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
     * Loads a board by token, sending the coordinates as strings together with the user token.
     * Success stores the board and shows the shop layout; a failing result shows result_desc.
     * Unlike the two loaders above, it sends no broadcast.
     */
    public void callShopAndTakeAwayDetail(String board_token, String latitude, String longitude) {

        Logger.i("callShopAndTakeAwayDetail latitude: " + latitude + ", longitude: " + longitude);

        serviceGetQueue.callService(serviceGetQueue.service().callBoardDetail(
                board_token
                , latitude
                , longitude
                , PreferencesManager.getInstance(this).getAccessToken())
                , new CallBack<Model_Board_Respond>() {
                    @Override
                    public void onSuccess(Call<Model_Board_Respond> call, final Model_Board_Respond response_beaconBoardDetail) {

                        Logger.i("onSuccess");

                        if (response_beaconBoardDetail == null) {
                            serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                if (CheckResult.checkSuccess(response_beaconBoardDetail.getResult())) {
                                    Model_Board board = new Model_Board();
                                    board.setBoard_token(response_beaconBoardDetail.getBoard_data().getBoard_token());
                                    board.setBoard_name(response_beaconBoardDetail.getBoard_data().getBoard_name());
                                    board.setBoard_location(response_beaconBoardDetail.getBoard_data().getBoard_location());
                                    board.setBoard_picture_url(response_beaconBoardDetail.getBoard_data().getBoard_picture_url());
                                    board.setNumber_of_waiting(response_beaconBoardDetail.getBoard_data().getNumber_of_waiting());
                                    board.setQueue_line_list(response_beaconBoardDetail.getBoard_data().getQueue_line_list());
                                    model_board = board;
                                    onBindGetQueueView(false);
                                } else {
                                    serviceGetQueue.showAlert(response_beaconBoardDetail.getResult_desc());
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
        // setResult must come before super.onBackPressed, which finishes the activity and fixes
        // the result it returns.
        if (isGetQueue) {
            setResult(ResultCode.REFRESH_HOME);
        }
        super.onBackPressed();
    }

    /**
     * Receives local PUSHNOTIFICATION broadcasts while resumed. It reloads only when the
     * PUSHNOTIFICATION extra holds that same marker and QUEUE_ID equals queue_id_notif. For
     * example, with ticket "42" on screen, an incoming "42" reloads and "43" is ignored. A missing
     * marker extra throws inside the try block and is only printed.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String message = intent.getStringExtra("PUSHNOTIFICATION");
                if (message.equals("PUSHNOTIFICATION")) {
                    String queue_id = intent.getStringExtra("QUEUE_ID");
                    String waits_queue = intent.getStringExtra("WAIT_QUEUES");
                    if (queue_id != null && !queue_id.equals("")) {
                        if (queue_id_notif.equals(queue_id)) {
                            callMyQueueDetail(queue_id);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so ticket updates arrive only while the screen
        // is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("PUSHNOTIFICATION"));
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
    protected void onDestroy() {
        // Unregistering here stops further bus events from reaching receiveAdsDetail once the
        // activity is being destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCancelSuccess() {
        setResult(ResultCode.REFRESH_HOME);
        this.finish();
    }

    @Override
    public void onCancelError() {
        // A cancel failure shows the connection-loss alert and leaves the ticket open.
        DialogCreate.Alert(this, getString(R.string.txAlertloss));
    }

    @Override
    public void onClickBackToMain() {
        setResult(ResultCode.REFRESH_HOME);
        finish();
    }

    @Override
    public void onQueueTicketRefresh(int queue_id) {
        // The ticket fragment's refresh request. The int id is converted to a string for the
        // detail call.
        callMyQueueDetail(String.valueOf(queue_id));
    }

    @Override
    public void onRefresh() {
        // Re-runs one loader from the intent extras in a fixed priority: QUEUE_ID, then the beacon
        // MMINOR, then BOARD_TOKEN with coordinates defaulting to 0.0. With none of these present,
        // nothing happens. SHOP_QR and a serialized SHOP are not reloaded here.
        String queue_id = getIntent().getStringExtra("QUEUE_ID");
        SQLiteQUEQ_CUSTOMER.dbModel.Minor mMinor = (SQLiteQUEQ_CUSTOMER.dbModel.Minor) getIntent().getSerializableExtra("MMINOR");
        String boardToken = getIntent().getStringExtra("BOARD_TOKEN");

        double latitude = getIntent().getDoubleExtra("LATITUDE", 0.00);
        double longitude = getIntent().getDoubleExtra("LONGITUDE", 0.00);
        if (queue_id != null) {
            callMyQueueDetail(queue_id);
        } else if (mMinor != null) {
            callBeaconBoardDetail(String.valueOf(mMinor.major_id), String.valueOf(mMinor.minor_id));
        } else if (boardToken != null) {
            callShopAndTakeAwayDetail(boardToken, String.valueOf(latitude), String.valueOf(longitude));
        }
    }

    /**
     * Starts a repeating reload of getAndShowData. The first run is posted at once, then every
     * 60000 ms (one minute). Any earlier chain is cleared first, and each run removes its own
     * pending callback before reposting, so at most one run is queued. The Handler binds to the
     * looper of the thread that calls this method.
     */
    private void startAutoResfresh(){
        clearAutoRefreshHandler();

        this.handleRefresh = new Handler();
        this.runnableRefresh = new Runnable() {
            @Override
            public void run() {
                getAndShowData();
                handleRefresh.removeCallbacks(this);
                handleRefresh.postDelayed(GetQueueActivity.this.runnableRefresh, 60000L);
            }
        };
        this.handleRefresh.post(this.runnableRefresh);
    }

    /**
     * Stops the reload chain. The fields are reset only when both the handler and the runnable are
     * set.
     */
    private void clearAutoRefreshHandler(){
        if (this.handleRefresh != null){
            if (runnableRefresh != null){
                this.handleRefresh.removeCallbacks(runnableRefresh);
                this.handleRefresh = null;
                this.runnableRefresh = null;
            }
        }
    }

    /**
     * Picks the content source from the intent in this order: a SHOP_QR import; a board or ticket
     * serialized in the intent, used when ISNOTIFICATION is false and there is no BOARD_TOKEN; a
     * BOARD_TOKEN link; a notification queue id; and finally a beacon MMINOR. With no MMINOR, the
     * activity finishes. For example, ISNOTIFICATION true, no BOARD_TOKEN and
     * ISNOTIFICATION_BEACON false loads the ticket for QUEUE_ID.
     */
    private void getAndShowData() {

        String boardToken = getIntent().getStringExtra("BOARD_TOKEN");

        if (getIntent().getStringExtra("SHOP_QR") != null) {
            String shop_qr = getIntent().getStringExtra("SHOP_QR");
            reqDetailShopQr(shop_qr);
        } else if (!getIntent().getBooleanExtra("ISNOTIFICATION", false) && boardToken == null) {
            // SHOP must be present in this branch, because the board type is read right away and
            // later actions read the board too.
            model_board = (Model_Board) getIntent().getSerializableExtra("SHOP");
            isDetail = getIntent().getBooleanExtra("QUEUEDEATIL", false);
            isBooking = getIntent().getBooleanExtra("AUTOBOOKINGQUEUEDETAIL", false);
            if (!isDetail) {
                // boards of any type other than 1 use the bank layout
                onBindGetQueueView(model_board.getBoard_type() != 1);
            } else if (!isBooking) {
                // Detail mode without booking expects a serialized QUEUE extra, which becomes
                // model_myQueue and is shown with the carried board.
                model_myQueue = (Model_MyQueue) getIntent().getSerializableExtra("QUEUE");
                onBindTicketView(model_board, model_myQueue);
            } else {
                model_myReserve = (Model_MyReserve) getIntent().getSerializableExtra("RESERVE");
                onBindTicketAutoBookingView(model_myReserve);
            }
        } else if (boardToken != null) {
            facebookDeepLink();
        } else if (!getIntent().getBooleanExtra("ISNOTIFICATION_BEACON", false)) {
            // Both the notification id and queue_id_current take the intent's QUEUE_ID before the
            // reload, so matching pushes are recognized as soon as the ticket loads.
            queue_id_notif = getIntent().getStringExtra("QUEUE_ID");
            queue_id_current = queue_id_notif;
            callMyQueueDetail(queue_id_notif);
        } else {
            SQLiteQUEQ_CUSTOMER.dbModel.Minor mMinor = (SQLiteQUEQ_CUSTOMER.dbModel.Minor) getIntent().getSerializableExtra("MMINOR");
            if (mMinor != null) {
                callBeaconBoardDetail(String.valueOf(mMinor.major_id), String.valueOf(mMinor.minor_id));
            } else {
                finish();
            }
        }
    }

    @Override
    public void onGetAvailableAdsCouponListWithQueue(String user_token,
                                                     String board_token,
                                                     int type,
                                                     RxCallBack<Package_CouponAds> mCallback) {

        // Loads ads for the board's company and wraps them in Package_CouponAds for the fragment's
        // callback, without a progress dialog. A success code copies the ads; a non-success code
        // still reports RETURN_SUCCESS with an empty list. Token expiry gives
        // RETURN_TOKEN_INVALID, and any other exception, such as a null ads list, gives
        // RETURN_ERROR.
        Observable<Package_CouponAds> observable =
                serviceGetQueue.service().reqAdsByCompany(user_token, new Request_ReqAdsByCompany(board_token))
                        .map(new Function<Response_ReqAdsList, Package_CouponAds>() {
                            @Override
                            public Package_CouponAds apply(Response_ReqAdsList list) {

                                Package_CouponAds respond = new Package_CouponAds();

                                try {
                                    if (CheckResult.checkSuccess(list.getReturn_code())) {
                                        respond.getDataMergedList().addAll(list.getLstAds());
                                    }
                                    respond.setResultCode(CheckResult.RETURN_SUCCESS);
                                } catch (TokenExpireException e) {
                                    Logger.e(e.getMessage());
                                    respond.setResultCode(CheckResult.RETURN_TOKEN_INVALID);
                                } catch (Exception e) {
                                    Logger.e(e.getMessage());
                                    respond.setResultCode(CheckResult.RETURN_ERROR);
                                }

                                return respond;
                            }
                        });

        serviceGetQueue.setShowProgressDialog(false)
                .callService(observable, mCallback);
    }

    @Override
    public void onRedeemCouponClick(Model_AvailableCoupon couponModel) {
        // Opens the deal screen for a coupon using model_board's token, so this action needs
        // model_board to be set.
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("COUPON_DETAIL", couponModel);
        intent.putExtra("BOARD_TOKEN", model_board.getBoard_token());
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onRedeemAdsClick(Ads adsModel) {
        // Uses model_myQueue's token, so this action needs a loaded ticket.
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("ADS", adsModel);
        intent.putExtra("BOARD_TOKEN", model_myQueue.getBoard_token());
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onGetAutoBookingClick(String user_token, int queue_type, int seat, String service, String date) {}

    @Override
    public void onConfirmPaymentClick(Request_BookingReserveQueue req, Response_BookingQuota respond) {}

    @Override
    public void setPaymentView(RadioGroup rg_payment, ButtonCustomRSU bt_confirm) {}

    @Override
    public void onDialogDismiss(int shopType, boolean isForceFinish) {
        if (shopType == 3) {
            finish();
        }
    }
}
