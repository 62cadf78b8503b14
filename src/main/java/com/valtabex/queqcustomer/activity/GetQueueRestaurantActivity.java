/*
 * Runs the screen where a customer takes a queue, books a reserved slot or pays for a booking at
 * one board. It also shows the resulting ticket. start() reads the launch intent and picks one of
 * several entry paths: an empty get-queue form, an existing queue or reservation ticket, or a
 * board loaded by token, beacon or queue id. Fragment callbacks come back through the listener
 * interfaces and trigger network calls. Their responses swap fragments in framelayout_content and
 * set the result code returned to the caller. model_board, model_myQueue, queue_id_notif and the
 * isGetQueue/isSuccess flags are shared across these calls. onConfirmPaymentClick must store the
 * booking request and quota before PaymentManager starts a payment.
 */
package com.valtabex.queqcustomer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtabex.api.service.DeliveryApi;
import com.valtabex.api.service.GetDealApi;
import com.valtabex.api.service.GetQueueApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_Board_Respond;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.datamodel.bus.AdsDetailModel;
import com.valtabex.datamodel.bus.ModelBus_GetQueue;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.Request_AdsCode;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.datarequest.Request_ConfirmPaymentLinePay;
import com.valtabex.datarequest.Request_PaymentDefault;
import com.valtabex.datarequest.Request_Payment_Line_GetQueue;
import com.valtabex.datarequest.Request_Payment_Scb_GetQueue;
import com.valtabex.datarequest.Request_ReqAdsByCompany;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.Response_BeaconBoardDetail;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_BookingReserveQueue;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_MyQueueDetail;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.dataresponse.Response_SubmitLinePay;
import com.valtabex.dataresponse.Response_SubmitOrder;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.dataresponse.Response_Transaction;
import com.valtabex.helper.BusProvider;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogCancelQueue;
import com.valtabex.queqcustomer.customview.dialog.DialogGetQueueError;
import com.valtabex.queqcustomer.customview.dialog.DialogReservedQueue;
import com.valtabex.queqcustomer.fragment.PaymentWaitingFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueAutoBookingTicketFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueBankFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueShopFragment;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueShopTicketFragment;
import com.valtabex.queqcustomer.fragment.payment.PaymentFragment;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.utils.UtilsExtensionKt;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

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

/**
 * Implements the listener of every fragment and dialog it hosts. A button in a form, ticket,
 * cancel dialog, reserved dialog or payment screen therefore lands in one of these methods, which
 * runs the service call and replaces the visible fragment.
 */
public class GetQueueRestaurantActivity extends BaseActivity implements GetQueueListener,
        DialogCancelQueue.onCancelQueueListener,
        PaymentManager.PaymentCallback,
        PaymentWaitingFragment.PaymentWaitingCallback,
        DialogReservedQueue.ondialogReservedQueueCallBack {

    /**
     * onBackToShopClick maps FLAG_STEP2 and FLAG_STEP3 to REFRESH_HOME. Any other value,
     * FLAG_STEP1 included, maps to CANCEL unless a queue was already taken.
     */
    public static final int FLAG_STEP1 = 1000;
    public static final int FLAG_STEP2 = 2000;
    public static final int FLAG_STEP3 = 3000;

    /**
     * Comes from the "SHOP" extra or is rebuilt from a board-detail or beacon response. In the
     * queue-id notification path it stays null, so getShopName falls back to model_myQueue and the
     * ticket fragment receives a null board.
     */
    private Model_Board model_board;
    private Model_MyQueue model_myQueue;

    /**
     * serviceGetQueue is built in the constructor. The other four are created in start() with
     * fixed base URLs: Reservation serves callAutoBooking, QueQCore serves the Line confirm,
     * QueQCorePortal serves reqPaymentDefault and QueQCorePayment serves the SCB and Line payment
     * requests. They are null until start() runs.
     */
    private ConnectService<GetQueueApi> serviceGetQueue,serviceGetQueueReservation,
            serviceGetQueueQueQCore,serviceGetQueueQueQCorePortal,serviceGetQueueQueQCorePayment;
    private ConnectService<GetDealApi> serviceGetDeal;
    private ConnectService<DeliveryApi> serviceDelivery;

    private DialogCancelQueue dialogCancelQueue;
    private DialogReservedQueue dialogReservedQueue;
    /**
     * Kept from the last onGetQueueClick because the asynchronous submit response builds the
     * ticket fragment from them. A ticket opened in detail mode uses the defaults of 0.
     */
    private int seat_count = 0;
    private int indextype = 0;
    /**
     * Together these choose the result code on every exit. isGetQueue turns true after a
     * successful submit or reservation, and isSuccess turns true after a confirmed payment;
     * neither is ever reset.
     */
    private boolean isGetQueue = false;
    private boolean isSuccess = false;

    /**
     * queue_id holds the id of the queue being cancelled. queue_id_notif holds the id of the
     * ticket on screen, and mMessageReceiver only refreshes for a broadcast carrying that exact
     * id.
     */
    private String queue_id = "";
    private String queue_id_notif = "";
    /**
     * These views live inside the ticket fragment and arrive through onViewForRefresh. Until then
     * they are null, which is why onRefreshQueueWaiting checks them first.
     */
    private TextViewCustomRSU tvWaitingTitle;
    private TextViewCustomRSU tvWaiting;
    private ImageView imQueueStatus;
    private ButtonCustomRSU btCancel;
    private boolean isDetail = false,isAutoBooking = false;
    private Model_MyReserve model_myReserve;
    /**
     * The constructor fills both with empty objects, and onConfirmPaymentClick replaces them.
     * callPaymentScb and callPaymentLinePay read the price and the reservation fields from them,
     * so a payment started before confirmation would send empty values.
     */
    private Request_BookingReserveQueue request_bookingReserveQueue;
    private Response_BookingQuota response_bookingQuota;
    private Response_SubmitOrder response_submitOrder;
    /**
     * Created only in the new-booking branch of start(). The detail and notification paths leave
     * it null, so finish() null-checks it, while setPaymentView and the payment methods assume the
     * booking path.
     */
    private PaymentManager paymentManager;
    private String boardToken = "";
    int count_retry = 1;

    /**
     * Builds only what needs no intent data: the three default service clients and placeholder
     * booking request and quota objects. Everything that depends on the launch extras waits for
     * start().
     */
    public GetQueueRestaurantActivity() {
        this.serviceGetQueue = newInstanceService(GetQueueApi.class);
        this.serviceGetDeal = newInstanceService(GetDealApi.class);
        this.serviceDelivery = newInstanceService(DeliveryApi.class);
        this.request_bookingReserveQueue = new Request_BookingReserveQueue();
        this.response_bookingQuota  = new Response_BookingQuota();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState stops the framework from restoring old
        // fragments after process recreation. The screen is always rebuilt from the intent by
        // start().
        super.onCreate(null);
        setContentView(R.layout.activity_get_queue);
        initialize();
        Log.d("onCreate_activity","");
    }

    /**
     * Order matters here: the dialogs are created before start() because reqPaymentDefault and the
     * payment callbacks report errors through dialogReservedQueue. The Otto bus registration here
     * is undone in onDestroy.
     */
    @Override
    public void initialize() {
        super.initialize();
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        createDialogCancelQueue();
        BusProvider.getInstance().register(this);
        start();
    }


    /**
     * Routes on the extras. Without ISNOTIFICATION and BOARD_TOKEN, the "SHOP" board opens the
     * get-queue form, or a saved queue or reservation ticket when QUEUEDEATIL is set. With
     * BOARD_TOKEN the board is loaded remotely. Otherwise a queue-id notification loads that
     * queue, and a beacon notification loads the board of the beacon.
     */
    private void start(){
        Log.d("onCreate_activity","restaurant__"+getIntent().getExtras());

        // boardToken keeps the value for later calls, while the local token only decides the
        // branch below; both are null for a normal launch from the board list.
        boardToken = getIntent().getStringExtra("BOARD_TOKEN");
        String token = getIntent().getStringExtra("BOARD_TOKEN");

        serviceGetQueueReservation = new ConnectService<>(this, "https://api1-portal.service.example/",GetQueueApi.class,true);
        serviceGetQueueQueQCore = new ConnectService<>(this, "https://api1.service.example/",GetQueueApi.class,true);
        serviceGetQueueQueQCorePortal = new ConnectService<>(this, "https://api0-portal.service.example/",GetQueueApi.class,true);
        serviceGetQueueQueQCorePayment = new ConnectService<>(this, "https://api1.service.example/",GetQueueApi.class,true);

        if(!getIntent().getBooleanExtra("ISNOTIFICATION",false) && token == null) {
            this.model_board = (Model_Board) getIntent().getSerializableExtra("SHOP");
            this.model_board.getBoard_token();
            isDetail = getIntent().getBooleanExtra("QUEUEDEATIL",false);
            isAutoBooking = getIntent().getBooleanExtra("AUTOBOOKINGQUEUEDETAIL",false);

            if(!isDetail){
                // Only board_type 1 counts as a shop and gets the shop form; every other value
                // opens the bank form. In both cases the form appears only after reqPaymentDefault
                // answers.
                boolean isBank = this.model_board.getBoard_type() != 1;
                reqPaymentDefault("booking", isBank);
                paymentManager = new PaymentManager(this);
                paymentManager.setPaymentCallback(this);
            }else if(!isAutoBooking) {
                // Detail without AUTOBOOKINGQUEUEDETAIL shows a saved queue ticket straight from
                // the "QUEUE" extra without any network call.
                this.model_myQueue = (Model_MyQueue) getIntent().getSerializableExtra("QUEUE");
                onBindTicketView(this.model_board, this.model_myQueue);
            }else{
                // Detail with AUTOBOOKINGQUEUEDETAIL shows a saved reservation; the booking
                // response is passed as null because none exists in this path.
                this.model_myReserve = (Model_MyReserve) getIntent().getSerializableExtra("RESERVE");
                onBindTicketAutoBookingView(null,model_myReserve,isDetail);
            }
        }else{
            // A board token wins over the notification flags, so a deep-link launch never reaches
            // the queue-id or beacon branches.
            if(token != null) {
                facebookDeepLink();
            }else if(!getIntent().getBooleanExtra("ISNOTIFICATION_BEACON",false)){
                queue_id_notif = getIntent().getStringExtra("QUEUE_ID");
                queue_id_current = getIntent().getStringExtra("QUEUE_ID");
                callMyQueueDetail(queue_id_notif);
            }else{
                // The beacon's major and minor ids are sent as decimal strings; without an
                // "MMINOR" extra nothing can be loaded, so the activity closes.
                SQLiteQUEQ_CUSTOMER.dbModel.Minor minor = (SQLiteQUEQ_CUSTOMER.dbModel.Minor)getIntent().getSerializableExtra("MMINOR");
                if(minor != null) {
                    callBeaconBoardDetail(String.valueOf(minor.major_id), String.valueOf(minor.minor_id));
                }else{
                    finish();
                }
            }


        }

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            extras.remove("SHOP");
        }
    }

    /**
     * Reads the coordinates with a default of 0, so a link without them sends "0.0" for both after
     * String.valueOf, for example callShopAndTakeAwayDetail(token, "0.0", "0.0").
     */
    private void facebookDeepLink(){
        boardToken = getIntent().getStringExtra("BOARD_TOKEN");
        double facebookLat = getIntent().getDoubleExtra("LATITUDE", 0);
        double facebookLon = getIntent().getDoubleExtra("LONGITUDE", 0);
        callShopAndTakeAwayDetail(boardToken,String.valueOf(facebookLat),String.valueOf(facebookLon));
    }

    /**
     * Both dialogs use this activity as context and as listener, so their results return to
     * onCancelSuccess/onCancelError and onDialogDismiss.
     */
    private void createDialogCancelQueue() {
        dialogCancelQueue = new DialogCancelQueue(this, this);
        dialogReservedQueue = new DialogReservedQueue(this, this);
    }

    /**
     * The shop form receives the payment configuration from reqPaymentDefault; the bank form
     * receives only the board. The beacon and deep-link paths pass false and null, so their shop
     * form gets no payment configuration. Both forms carry the tag "GET_QUEUE".
     */
    private void onBindGetQueueView(boolean isBank,Response_DynamicPayment dynamicPayment) {
        if (!isBank)
            replaceFragment(R.id.framelayout_content, GetQueueShopFragment.newInstance(this.model_board, dynamicPayment), "GET_QUEUE");
        else
            replaceFragment(R.id.framelayout_content, GetQueueBankFragment.newInstance(this.model_board),"GET_QUEUE");
    }

    /**
     * The guard skips the whole step once the activity is finishing, destroyed or has saved its
     * state, because a fragment transaction then would throw. In that case no ticket is shown and
     * no notification model is sent. The pop removes the top back-stack entry before the ticket
     * slides in with the live submit response, a null saved queue and detail flag false.
     */
    private void onBindTicketView(Response_SubmitQueue queue,String[] serviceNames) {
        if (!isDestroyed() && !isFinishing() &&  !getSupportFragmentManager().isStateSaved()) {
            QueQApplication.Companion.analyticsTrackEvent(this,"18 Shop Queue Ticket Button");
            // Recording the id here lets the push receiver refresh this new ticket; for example, a
            // submit response with queue id 345 makes queue_id_notif "345".
            queue_id_notif = String.valueOf(queue.getQueue_id());
            queue_id_current = String.valueOf(queue.getQueue_id());
            getSupportFragmentManager().popBackStackImmediate();
            replaceFragmentInRight(R.id.framelayout_content, GetQueueShopTicketFragment.newInstance(this.model_board,queue,null,seat_count,indextype,false));


            Logger.d("FindEvent","GetQueueRestaurantActivity shop: 239");

            String dataSetNoti = "shop";
            String queueId = String.valueOf(queue.getQueue_id());
            String queueNumber = queue.getQueue_number();
            // The current wall-clock time in milliseconds serves as the creation time of the
            // notification model built below.
            long createdTime = System.currentTimeMillis();

            // Builds the notification model from the board, the "shop" type, the new queue's id
            // and number and an empty list, then passes it to sendRatingAfterBookingReceiver.
            sendRatingAfterBookingReceiver(UtilsExtensionKt.createModelSetNotification(
                this,
                this.model_board,
                dataSetNoti,
                queueId,
                queueNumber,
                Collections.emptyList(),
                createdTime
            ));
        }
    }

    /**
     * The saved-ticket variant, used by start() and callMyQueueDetail. It has no lifecycle guard
     * and no back-stack pop, replaces the content in place under "GET_QUEUE_TICKET", and passes a
     * null submit response with the detail flag true.
     */
    private void onBindTicketView(Model_Board model,Model_MyQueue model_myQueue) {
        QueQApplication.Companion.analyticsTrackEvent(this,"18 Shop Queue Ticket Button");
        queue_id_notif = String.valueOf(model_myQueue.getQueue_id());
        queue_id_current =  String.valueOf(model_myQueue.getQueue_id());
        replaceFragment(R.id.framelayout_content, GetQueueShopTicketFragment.newInstance(model,null,model_myQueue,seat_count,indextype,true),"GET_QUEUE_TICKET");
    }

    /**
     * When isDetail is true, a saved reservation replaces the content in place. When it is false,
     * a fresh reservation slides in from the right. The lifecycle guard and back-stack pop are the
     * same as for the queue ticket.
     */
    private void onBindTicketAutoBookingView(Response_BookingReserveQueue queue,Model_MyReserve reserve,Boolean isDetail) {
        if (!isDestroyed() && !isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            QueQApplication.Companion.analyticsTrackEvent(this,"22_1 Shop Auto Booking Ticket Detail");
            getSupportFragmentManager().popBackStackImmediate();
            if(isDetail) {
                replaceFragment(R.id.framelayout_content, GetQueueAutoBookingTicketFragment.newInstance(queue, this.model_board, reserve, isDetail));
            }else
                replaceFragmentInRight(R.id.framelayout_content, GetQueueAutoBookingTicketFragment.newInstance(queue, this.model_board, reserve, isDetail));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either a GET_DEAL screen returning REFRESH_HOME or a PRIVILEGE screen returning
        // REDEEM_PRIVILEGE closes this screen with GET_COUPON_SUCCESS; other result codes leave it
        // open.
        if(requestCode == RequestCode.REQUESTCODE_GET_DEAL ){
            if(resultCode == ResultCode.REFRESH_HOME){
                setResult(ResultCode.GET_COUPON_SUCCESS);
                finish();
            }
        }
        else if(requestCode == RequestCode.PRIVILEGE ){
            if(resultCode == ResultCode.REDEEM_PRIVILEGE){
                setResult(ResultCode.GET_COUPON_SUCCESS);
                finish();
            }
        }else if(requestCode == 32459){
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment f : fragments) {
                Log.d("iabv3","count");
                f.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * Unregisters the payment receiver before closing. The null check covers the paths that never
     * create paymentManager. The exit animation is set after super.finish so it applies to this
     * close.
     */
    @Override
    public void finish() {
        if (paymentManager != null)
            paymentManager.unregisterReceiver();
        super.finish();
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    /**
     * Both values are stored before the call because the ticket is built later in the response
     * callback. seat_count is sent as the customer seat type.
     */
    @Override
    public void onGetQueueClick(int queue_line_id, int seat_count,int indextype) {
        this.seat_count = seat_count;
        this.indextype = indextype;
        callSubmitQueue(queue_line_id,seat_count);
    }

    /**
     * Only seat_count is stored; indextype keeps its previous value, since the reservation ticket
     * does not use it.
     */
    @Override
    public void onGetAutoBookingClick(String quotaCode,
                                      int queue_line_id,
                                      int seat_count,
                                      String reserve_date,
                                      String reserve_time) {
        this.seat_count = seat_count;
        callAutoBooking(quotaCode,queue_line_id,seat_count,reserve_date,reserve_time);
    }

    /**
     * Proxies the fragment's request through the default client, so the fragment's own callback
     * receives the response unchanged.
     */
    @Override
    public void onGetServiceList(String boardToken, String serviceToken, CallBack<Response_Service> callBack) {
        serviceGetQueue.callService(serviceGetQueue.service().callServiceList(boardToken, serviceToken), callBack);
    }

    @Override
    public void onGetQueueForBankClick(String bank_token,String[] serviceNames) {
        callSubmitQueueBank(bank_token,serviceNames);
    }

    /**
     * The dialog's unique id joins the queue text and the id, so "A012" and "345" give "A012345".
     * queue_id is kept for the cancel flow.
     */
    @Override
    public void onCancelQueueClick(String str_queue, String queue_id) {
        this.queue_id = queue_id;
        QueQApplication.Companion.analyticsTrackScreenView(this,"4_3 Cancel Queue Popup");
        dialogCancelQueue.setQueue_id(queue_id);
        dialogCancelQueue.setUniqueId(str_queue+queue_id);
        dialogCancelQueue.show();
    }

    /**
     * Chooses the result from isGetQueue first and then from the step. For example, with no queue
     * taken, FLAG_STEP1 gives CANCEL and FLAG_STEP3 gives REFRESH_HOME. The whole back stack is
     * then cleared and the activity finishes.
     */
    @Override
    public void onBackToShopClick(int FLAG_STEP) {

        if(isGetQueue){
            setResult(ResultCode.REFRESH_HOME);
        }else {

            if(FLAG_STEP != FLAG_STEP2 && FLAG_STEP != FLAG_STEP3)
                setResult(ResultCode.CANCEL);
            else
                setResult(ResultCode.REFRESH_HOME);
        }
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        finish();
    }

    @Override
    public void onGetDealClick(String board_token, String board_name) {
        // Started for a result so that a redeemed deal can close this screen through
        // onActivityResult.
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("BOARD_TOKEN", board_token);
        intent.putExtra("BOARDNAME", board_name);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onShareClick() {
        // String.replace swaps every occurrence of "shop" in the caption for the current shop name
        // before the link is appended; a caption without "shop" is sent unchanged.
        String shareApp =this.getResources().getString(R.string.txt_share_caption);
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Queue App");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareApp .replace("shop", getShopName()) + ", http://www.service.example/");
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Keeps the ticket fragment's views so that onRefreshQueueWaiting can update them later from
     * this activity.
     */
    @Override
    public void onViewForRefresh(TextViewCustomRSU tvWaitingTitle,TextViewCustomRSU tvWaiting,ImageView imQueueStatus,ButtonCustomRSU btCancel) {
        this.imQueueStatus = imQueueStatus;
        this.btCancel = btCancel;
        this.tvWaiting = tvWaiting;
        this.tvWaitingTitle = tvWaitingTitle;
    }

    /**
     * Reloads the queue by id; the response rebinds the whole ticket fragment rather than patching
     * the views.
     */
    @Override
    public void onQueueTicketRefresh(int queue_id) {
        callMyQueueDetail(String.valueOf(queue_id));
    }

    /**
     * In detail mode, or when no board is loaded, the name comes from the queue model, otherwise
     * from the board.
     */
    private String getShopName(){
        if(isDetail || model_board == null)
            return model_myQueue.getBoard_name();
        else
            return model_board.getBoard_name();
    }

    /**
     * A non-negative count shows the waiting number and enables cancel. A negative count means the
     * queue has been called: the image appears, the number is hidden and the cancel button is
     * emptied and disabled.
     */
    public void onRefreshQueueWaiting(int x) {
        if(tvWaitingTitle != null && tvWaiting != null && imQueueStatus != null ){
            if (x >= 0) {
                tvWaitingTitle.setText(getResources().getString( R.string.txt_getq_wait2));
                tvWaiting.setVisibility(View.VISIBLE);
                imQueueStatus.setVisibility(View.GONE);
                // Every branch yields the plain decimal text: 3 becomes "" + "3" = "3", 0 becomes
                // "0" and 12 becomes "12".
                tvWaiting.setText((x < 10) ? (x != 0 ? "" + String.valueOf(x) : String.valueOf(x)) : String.valueOf(x));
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
     * Sends the access token, line id, seat type and the board-image preference as a string. A
     * null response shows the connection alert. On success the ticket is shown and the board
     * screen is told to refresh. Result -25 opens DialogGetQueueError, and any other result shows
     * the generic error.
     */
    public void callSubmitQueue(int queue_line_id, int customer_seat_type) {
        serviceGetQueue.callService(serviceGetQueue.service().callSubmitQueue(PreferencesManager.getInstance(this).getAccessToken(),
                queue_line_id, customer_seat_type, String.valueOf(PreferencesManager.getInstance(this).getImageBoardShow())), new CallBack<Response_SubmitQueue>() {
            @Override
            public void onSuccess(Call<Response_SubmitQueue> call, Response_SubmitQueue response) {
                if (response == null)
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        // CheckResult.checkSuccess may throw TokenExpireException instead of
                        // returning a result; that exception is only printed, so the screen stays
                        // as it was.
                        if (CheckResult.checkSuccess(response.getResult())) {
                            isGetQueue = true;
                            onBindTicketView(response,new String[0]);
                            // Posted after the ticket is bound so that listeners see the queue
                            // already taken.
                            autoRefreshQueueAtBoardActivity();
                        } else if (response.getResult() == -25) {
                            DialogGetQueueError dialogGetQueueError = new DialogGetQueueError(GetQueueRestaurantActivity.this);
                            dialogGetQueueError.show();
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
     * The empty event goes to the greenrobot EventBus default instance, not to the Otto bus from
     * BusProvider that this activity subscribes to.
     */
    private void autoRefreshQueueAtBoardActivity(){
        ModelBus_GetQueue m = new ModelBus_GetQueue();
        EventBus.getDefault().post(m);
    }

    /**
     * Submits with the board token of model_board and the chosen service token. The outcome
     * handling matches callSubmitQueue, except that no board refresh event is posted and the
     * service names go to the ticket binding.
     */
    public void callSubmitQueueBank(String bank_token,String[] serviceNames) {
        serviceGetQueue.callService(serviceGetQueue.service().callSubmitQueueBank(PreferencesManager.getInstance(this).getAccessToken(),
                model_board.getBoard_token(), bank_token), new CallBack<Response_SubmitQueue>() {
            @Override
            public void onSuccess(Call<Response_SubmitQueue> call, Response_SubmitQueue response) {
                if (response == null)
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        if (CheckResult.checkSuccess(response.getResult())) {
                            isGetQueue = true;
                            onBindTicketView(response, serviceNames);
                        } else if(response.getResult() == -25){
                            DialogGetQueueError dialogGetQueueError = new DialogGetQueueError(GetQueueRestaurantActivity.this);
                            dialogGetQueueError.show();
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
     * Loads one queue and rebinds its ticket. It serves notification launches, manual refreshes
     * and push broadcasts.
     */
    public void callMyQueueDetail(String queue_id) {
        serviceGetQueue.callService(serviceGetQueue.service().callMyQueueDetail(PreferencesManager.getInstance(this).getAccessToken(),
                queue_id), new CallBack<Response_MyQueueDetail>() {
            @Override
            public void onSuccess(Call<Response_MyQueueDetail> call, Response_MyQueueDetail response) {

                // Launches marked LOCALBROADCAST announce themselves before the response is even
                // checked. The broadcast carries no QUEUE_ID, so this activity's own receiver
                // ignores it and no refresh loop starts.
                if(getIntent().getBooleanExtra("LOCALBROADCAST",false)) {
                    try {
                        Intent intent = new Intent("PUSHNOTIFICATION");
                        intent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        intent.putExtra("ISNOTIFICATION",true);
                        LocalBroadcastManager.getInstance(GetQueueRestaurantActivity.this).sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                if (response == null){
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                    return;
                }

                try {
                    if (CheckResult.checkSuccess(response.getResult())) {

                        // A fresh model replaces the old one, so getShopName and the ticket both
                        // read the refreshed data. The board passed along may be null in the
                        // notification path.
                        model_myQueue = new Model_MyQueue();
                        model_myQueue.setQueue_id(response.getQueue_data().getQueue_id());
                        model_myQueue.setBoard_token(response.getQueue_data().getBoard_token());
                        model_myQueue.setBoard_name(response.getQueue_data().getBoard_name());
                        model_myQueue.setBoard_location(response.getQueue_data().getBoard_location());
                        model_myQueue.setBoard_picture_url(response.getQueue_data().getBoard_picture_url());
                        model_myQueue.setQueue_status(response.getQueue_data().getQueue_status());
                        model_myQueue.setQueue_number(response.getQueue_data().getQueue_number());
                        model_myQueue.setSeat_count(response.getQueue_data().getSeat_count());
                        model_myQueue.setNumber_of_waiting(response.getQueue_data().getNumber_of_waiting());
                        model_myQueue.setQueue_line_name(response.getQueue_data().getQueue_line_name());
                        model_myQueue.setWait_seconds(response.getQueue_data().getWait_seconds());
                        model_myQueue.setShow_wait_seconds_flag(response.getQueue_data().getShow_wait_seconds_flag());
                        model_myQueue.setTime_stamp(response.getQueue_data().getTime_stamp());
                        model_myQueue.setQueue_datetime(response.getQueue_data().getQueue_datetime());
                        model_myQueue.setFacebook_image_url(response.getQueue_data().getFacebook_image_url());
                        model_myQueue.setService_list(response.getQueue_data().getService_list());

                        onBindTicketView(model_board,model_myQueue);
                    } else
                        serviceGetQueue.showAlert(getResources().getString(R.string.txt_alert_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call<Response_MyQueueDetail> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up the board of a beacon without an access token. It sends the same local broadcast as
     * callMyQueueDetail, and on success opens the shop form without payment configuration. On
     * failure the server's own result description is shown.
     */
    public void callBeaconBoardDetail(String major_id, String minor_id) {

        serviceGetQueue.callService(serviceGetQueue.service().callBeaconBoardDetail(major_id,minor_id), new CallBack<Response_BeaconBoardDetail>() {
            @Override
            public void onSuccess(Call<Response_BeaconBoardDetail> call, Response_BeaconBoardDetail response) {

                if(getIntent().getBooleanExtra("LOCALBROADCAST",false)) {
                    try {
                        Intent intent = new Intent("PUSHNOTIFICATION");
                        intent.putExtra("PUSHNOTIFICATION", "PUSHNOTIFICATION");
                        intent.putExtra("ISNOTIFICATION",true);
                        LocalBroadcastManager.getInstance(GetQueueRestaurantActivity.this).sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                if (response == null)
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        if (CheckResult.checkSuccess(response.getResult())) {


                            // A new board object replaces any earlier one; only these six fields
                            // come from the response, so the others keep the defaults of
                            // Model_Board.
                            model_board = new Model_Board();
                            model_board.setBoard_token(response.getBoard_data().getBoard_token());
                            model_board.setBoard_name(response.getBoard_data().getBoard_name());
                            model_board.setBoard_location(response.getBoard_data().getBoard_location());
                            model_board.setBoard_picture_url(response.getBoard_data().getBoard_picture_url());
                            model_board.setNumber_of_waiting(response.getBoard_data().getNumber_of_waiting());
                            model_board.setQueue_line_list(response.getBoard_data().getQueue_line_list());

                            onBindGetQueueView(false,null);

                        } else
                            serviceGetQueue.showAlert(response.getResult_desc());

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
     * Loads a board for a deep link, using the coordinates as strings and the access token.
     * Success builds the board exactly like the beacon path and opens the shop form; failure shows
     * the server's result description.
     */
    public void callShopAndTakeAwayDetail(String board_token, String board_latitude, String board_longitude) {
        Logger.i("callShopAndTakeAwayDetail latitude: "+board_latitude+", longitude: "+board_longitude);
        serviceGetQueue.callService(serviceGetQueue.service().callBoardDetail(board_token, board_latitude, board_longitude,PreferencesManager.getInstance(this).getAccessToken()), new CallBack<Model_Board_Respond>() {
            @Override
            public void onSuccess(Call<Model_Board_Respond> call, Model_Board_Respond response) {
                Logger.i("onSuccess");
                if (response == null)
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        if (CheckResult.checkSuccess(response.getResult())) {

                            model_board = new Model_Board();
                            model_board.setBoard_token(response.getBoard_data().getBoard_token());
                            model_board.setBoard_name(response.getBoard_data().getBoard_name());
                            model_board.setBoard_location(response.getBoard_data().getBoard_location());
                            model_board.setBoard_picture_url(response.getBoard_data().getBoard_picture_url());
                            model_board.setNumber_of_waiting(response.getBoard_data().getNumber_of_waiting());
                            model_board.setQueue_line_list(response.getBoard_data().getQueue_line_list());

                            onBindGetQueueView(false,null);

                        } else
                            serviceGetQueue.showAlert(response.getResult_desc());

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
        // CANCEL is returned only when no queue was taken and no payment succeeded; otherwise the
        // caller is asked to refresh.
        if(!isGetQueue && !isSuccess)
            setResult(ResultCode.CANCEL);
        else
            setResult(ResultCode.REFRESH_HOME);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is active only between onResume and onPause, so push refreshes reach this
        // screen only while it is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("PUSHNOTIFICATION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Refreshes the ticket when a "PUSHNOTIFICATION" broadcast names the queue on screen. For
     * example, queue_id_notif "345" matches QUEUE_ID "345", but "346", an empty id or a missing id
     * is ignored. A broadcast without the PUSHNOTIFICATION extra throws inside the try and is only
     * printed.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getStringExtra("PUSHNOTIFICATION").equals("PUSHNOTIFICATION")) {
                    String queue_id = intent.getStringExtra("QUEUE_ID");
                    String wait_queues = intent.getStringExtra("WAIT_QUEUES");
                    if (queue_id != null && !queue_id.equals("") && queue_id_notif.equals(queue_id)) {
                        callMyQueueDetail(queue_id);
                    }
                }
            }catch (Exception e){e.printStackTrace();}
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverClickNotification);
    }

    /**
     * A completed cancel always asks the caller to refresh and closes this screen.
     */
    @Override
    public void onCancelSuccess() {
        setResult(ResultCode.REFRESH_HOME);
        finish();
    }

    /**
     * A failed cancel only shows an alert; the ticket stays on screen.
     */
    @Override
    public void onCancelError() {
        DialogCreate.Alert(this, getString(R.string.txAlertloss));
    }

    /**
     * Maps the ads response into a Package_CouponAds. Any response that passes without an
     * exception is marked RETURN_SUCCESS, even when checkSuccess reports failure, in which case
     * the list stays empty. Token expiry becomes RETURN_TOKEN_INVALID, and any other exception
     * becomes RETURN_ERROR.
     */
    @Override
    public void onGetAvailableAdsCouponListWithQueue(String boardToken,String queueTocken,int type,RxCallBack<Package_CouponAds> callBack) {
        Request_ReqAdsByCompany request = new Request_ReqAdsByCompany(queueTocken);
        Observable<Package_CouponAds> observable = serviceGetQueue.service().reqAdsByCompany(boardToken,request).map(model_couponAd -> {
            Package_CouponAds model = new Package_CouponAds();
            try {
                if (CheckResult.checkSuccess(model_couponAd.getReturn_code())) {
                    model.getDataMergedList().addAll(model_couponAd.getLstAds());
                }
                model.setResultCode(CheckResult.RETURN_SUCCESS);
            } catch (TokenExpireException tee) {
                Logger.e(tee.getMessage());
                model.setResultCode(CheckResult.RETURN_TOKEN_INVALID);
            } catch (Exception e) {
                Logger.e(e.getMessage());
                model.setResultCode(CheckResult.RETURN_ERROR);
            }
            return model;

        });
        // setShowProgressDialog(false) returns the client, so this list loads in the background
        // without a blocking progress dialog.
        serviceGetQueue.setShowProgressDialog(false).callService(observable,callBack);
    }

    @Override
    public void onRedeemCouponClick(Model_AvailableCoupon model) {
        // Uses the same request code as the deal button, so redeeming this coupon closes this
        // screen the same way.
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("COUPON_DETAIL",  model);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onRedeemAdsClick(Ads dataMergedList) {
        // The ad goes to GetDealActivity under "ADS"; its result is handled by the same
        // REQUESTCODE_GET_DEAL branch.
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("ADS",  dataMergedList);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }


    /**
     * Reserves a slot on the reservation client. The request is built locally from the arguments
     * and the board token, so the booking fields used for payment are not touched. A success code
     * and return code "9997" both mark a queue as taken and show the reservation ticket; other
     * codes show the generic error.
     */
    public void callAutoBooking(String quotaCode,
                                int queue_line_id,
                                int seat_count,
                                String reserve_date,
                                String reserve_time) {


        Request_BookingReserveQueue model = new Request_BookingReserveQueue();
        model.setQuota_code(quotaCode);
        model.setBoard_token(model_board.getBoard_token());
        model.setQueue_line_id(queue_line_id);
        model.setSeat_count(seat_count);
        model.setShow_customer_flag(PreferencesManager.getInstance(this).getImageBoardShow());
        model.setReserve_date(reserve_date);
        model.setReserve_time(reserve_time);

        serviceGetQueueReservation.callService(serviceGetQueueReservation.service().callReserveQueue(PreferencesManager.getInstance(this).getAccessToken(),model), new CallBack<Response_BookingReserveQueue>() {
            @Override
            public void onSuccess(Call<Response_BookingReserveQueue> call, Response_BookingReserveQueue response) {
                if (response == null)
                    serviceGetQueueReservation.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            isGetQueue = true;
                            // On success the date, time and image come from the response, and
                            // reserve_code stays empty.
                            Model_MyReserve model_myReserve = new Model_MyReserve();
                            model_myReserve.setBoard_token(model_board.getBoard_token());
                            model_myReserve.setReserve_code("");
                            model_myReserve.setReserve_date(response.getReserve_date());
                            model_myReserve.setReserve_time(response.getReserve_time());
                            model_myReserve.setShop_img(response.getShop_img());

                            // The local variable shadows the field, so the field is assigned
                            // explicitly through the outer instance.
                            GetQueueRestaurantActivity.this.model_myReserve = model_myReserve;
                            onBindTicketAutoBookingView(response,model_myReserve,false);
                        }else if(response.getReturn_code().equals("9997")){

                            isGetQueue = true;
                            // For "9997" the code itself goes into reserve_code, the date and time
                            // stay empty, and the image falls back to the board picture.
                            Model_MyReserve model_myReserve = new Model_MyReserve();
                            model_myReserve.setBoard_token(model_board.getBoard_token());
                            model_myReserve.setReserve_code(response.getReturn_code());
                            model_myReserve.setReserve_date("");
                            model_myReserve.setReserve_time("");
                            model_myReserve.setShop_img(model_board.getBoard_picture_url());

                            GetQueueRestaurantActivity.this.model_myReserve = model_myReserve;
                            onBindTicketAutoBookingView(response,model_myReserve,false);

                        }else
                            serviceGetQueueReservation.showAlert(getResources().getString(R.string.txt_alert_error));

                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_BookingReserveQueue> call, Throwable t) {

            }
        });
    }

    //Payment
    private void reqPaymentDefault(String payType, boolean isBank) {

        Request_PaymentDefault model = new Request_PaymentDefault(payType);
        serviceGetQueueQueQCorePortal.callService(serviceGetQueueQueQCorePortal.service().reqPaymentDefault(PreferencesManager.getInstance(this).getAccessToken(),model), new CallBack<Response_DynamicPayment>() {
            @Override
            public void onSuccess(Call<Response_DynamicPayment> call, Response_DynamicPayment response) {
                serviceGetQueueQueQCorePortal.setDismissProgressDialog(true);
                if (response != null){
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            onBindGetQueueView(isBank,response);
                        } else {
                            dialogReservedQueue.showDialogError(getString(R.string.txt_alert_error),false);
                        }
                    } catch (TokenExpireException e) {
                        dialogReservedQueue.showDialogError(getString(R.string.txt_alert_error),false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_DynamicPayment> call, Throwable t) {

            }
        });
    }

    /**
     * Returns null in the detail and notification paths, where no PaymentManager was created.
     */
    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    /**
     * The views are handed over before initialize(), which then sets up the payment method list on
     * them.
     */
    @Override
    public void setPaymentView(RadioGroup radioGroupMethod, ButtonCustomRSU btSubmit) {
        getPaymentManager().setRadioGroupMethodPayment(radioGroupMethod, btSubmit);
        getPaymentManager().initialize();
    }

    /**
     * Stores the booking request and quota that callPaymentScb and callPaymentLinePay read later.
     * It logs an analytics event for the chosen method by comparing its int with the parsed method
     * constants, then hands control to PaymentManager.
     */
    @Override
    public void onConfirmPaymentClick(Request_BookingReserveQueue request_bookingReserveQueue,Response_BookingQuota response_bookingQuota) {
        QueQApplication.Companion.analyticsTrackEvent(this,"22_3 Shop Auto Booking Payment Wating");
        this.request_bookingReserveQueue = request_bookingReserveQueue;
        this.response_bookingQuota = response_bookingQuota;

        if (getPaymentManager().getPayment_type_Int() == Integer.parseInt(PaymentManager.PAYMENT_METHOD_LINEPAY)) {
            QueQApplication.Companion.analyticsTrackEvent(getBaseContext(),"22_3 Pay with LINE Pay");
        }else if (getPaymentManager().getPayment_type_Int() == Integer.parseInt(PaymentManager.PAYMENT_METHOD_SCB_CREDITCARD)) {
            QueQApplication.Companion.analyticsTrackEvent(getBaseContext(),"22_3 Pay with SCB Credit Card");
        }

        getPaymentManager().startPayment();
    }

    @Override
    public void onStartLinePayPayment() {
        callPaymentLinePay();
    }

    @Override
    public void onStartScbPayment() {
        callPaymentScb();
    }

    @Override
    public void onLinePayConfirm(String transactionId) {
        callConfirmPaymentLinePay(transactionId);
    }

    /**
     * Sends the quota price as a double, the fixed value 5, and the stored reservation fields.
     * Success opens the web payment page at the returned URL. Return code "9004" shows the code in
     * the reserved dialog with the flag true, and other codes show the generic error with false.
     * An expired token is only printed here.
     */
    private void callPaymentScb() {
        QueQApplication.Companion.analyticsTrackEvent(this,"22_4 Shop Auto Booking Payment Web View");
        Request_Payment_Scb_GetQueue model =
                new Request_Payment_Scb_GetQueue(response_bookingQuota.getPrice().doubleValue(), Integer.parseInt("5"),
                        request_bookingReserveQueue.getBoard_token(),
                        request_bookingReserveQueue.getQueue_line_id(),
                        request_bookingReserveQueue.getSeat_count(),
                        request_bookingReserveQueue.getShow_customer_flag(),
                        request_bookingReserveQueue.getReserve_date(),
                        request_bookingReserveQueue.getReserve_time());
        serviceGetQueueQueQCorePayment.callService(serviceGetQueueQueQCorePayment.service().callScbPayment(PreferencesManager.getInstance(this).getAccessToken(),model), new CallBack<Response_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Transaction> call, Response_Transaction response) {
                serviceGetQueueQueQCorePayment.setDismissProgressDialog(true);
                if (response != null){
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            onBindWebPaymentView(response.getUrl());
                        }else if(response.getReturnCode().equals("9004")) {
                            dialogReservedQueue.showDialogError(response.getReturnCode(),true);
                        } else {
                            dialogReservedQueue.showDialogError(getString(R.string.txt_alert_error),false);
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_Transaction> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the quota price, app-scheme confirm and cancel URIs and the stored reservation fields.
     * Success launches the app payment URL through PaymentManager. "9004" and other failures go to
     * the reserved dialog as in the SCB path, and an expired token shows the generic error too.
     */
    private void callPaymentLinePay() {

        Request_Payment_Line_GetQueue model =
                new Request_Payment_Line_GetQueue(response_bookingQuota.getPrice().doubleValue(),
                "queqcustomer://pay/confirm",
                "queqcustomer://pay/cancel",
                request_bookingReserveQueue.getBoard_token(),
                request_bookingReserveQueue.getQueue_line_id(),
                request_bookingReserveQueue.getSeat_count(),
                request_bookingReserveQueue.getShow_customer_flag(),
                request_bookingReserveQueue.getReserve_date(),
                request_bookingReserveQueue.getReserve_time());
        serviceGetQueueQueQCorePayment.callService(serviceGetQueueQueQCorePayment.service().callLinePayment(PreferencesManager.getInstance(this).getAccessToken(),model), new CallBack<Response_SubmitLinePay>() {
            @Override
            public void onSuccess(Call<Response_SubmitLinePay> call, Response_SubmitLinePay response) {
                serviceGetQueueQueQCorePayment.setDismissProgressDialog(true);
                if (response != null){
                    try {
                        if (CheckResult.checkSuccess(response.getReturnCode())) {
                            getPaymentManager().launchLinePay(response.getPayment_url_app());
                        } else if(response.getReturnCode().equals("9004")) {
                            dialogReservedQueue.showDialogError(response.getReturnCode(),true);
                        } else {
                            dialogReservedQueue.showDialogError(getString(R.string.txt_alert_error),false);
                        }
                    } catch (TokenExpireException e) {
                        dialogReservedQueue.showDialogError(getString(R.string.txt_alert_error),false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_SubmitLinePay> call, Throwable t) {

            }
        });
    }

    /**
     * Confirms a finished Line transaction by id on the core client. A successful result completes
     * the purchase, a failed one runs onPaymentError, and a null response shows the connection
     * alert.
     */
    public void callConfirmPaymentLinePay(String transaction_id) {

        serviceGetQueueQueQCore.callService(serviceGetQueueQueQCore.service().callConFirmPaymentLinePay(PreferencesManager.getInstance(this).getAccessToken(),
                new Request_ConfirmPaymentLinePay(transaction_id)), new CallBack<Response_Result>() {
            @Override
            public void onSuccess(Call<Response_Result> call, Response_Result response) {

                if (response == null)
                    serviceGetQueueQueQCore.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        if (CheckResult.checkSuccess(response.getResult()))
                            onBindPaymentSuccess();
                        else
                            onPaymentError();

                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<Response_Result> call, Throwable t) {

            }
        });
    }

    /**
     * isSuccess is set before leaving, and FLAG_STEP3 makes onBackToShopClick return REFRESH_HOME,
     * clear the back stack and finish.
     */
    private void onBindPaymentSuccess() {
        QueQApplication.Companion.analyticsTrackScreenView(this,"6 Purchase Success");
        isSuccess = true;
        onBackToShopClick(FLAG_STEP3);
    }

    /**
     * After the alert is confirmed, the web payment fragment is removed first. onBackPressed then
     * runs 500 ms later on the same thread's looper, so the removal settles before the screen
     * closes. The result is CANCEL unless a queue was already taken or paid.
     */
    public void onPaymentError() {

        DialogCreate.Alert(this, getString(R.string.txt_alert_error), getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
               onRemoveWebPaymentView();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        onBackPressed();
                    }
                }, 500);
            }
        });
    }

    private void onRemoveWebPaymentView() {
        removeBottomFragment("WEBPAYMENT");
        page = 65;
    }

    public Response_SubmitOrder getResponse_submitOrder() {
        return response_submitOrder;
    }

    /**
     * Pops the top back-stack entry, then slides in PaymentFragment with the URL and the chosen
     * payment type under the tag "ORDER_SUMMARY".
     */
    private void onBindWebPaymentView(String Url) {
        getSupportFragmentManager().popBackStackImmediate();
        replaceFragmentInRight(R.id.framelayout_content, PaymentFragment.newInstance(Url,getPaymentManager().getPayment_type_Int()),"ORDER_SUMMARY");
    }

    /**
     * Ignores type and isRetry: every dismissal closes the dialog and leaves through FLAG_STEP3,
     * so the caller is always asked to refresh.
     */
    @Override
    public void onDialogDismiss(int type, boolean isRetry) {
        dialogReservedQueue.dismiss();
        onBackToShopClick(FLAG_STEP3);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initialize so the destroyed activity receives no more
        // Otto events.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs for each AdsDetailModel posted on the Otto bus while this activity is registered, and
     * loads that ad by its code.
     */
    @Subscribe
    public void receiveAdsDetail(AdsDetailModel model) {
        reqAdsDetail(model.getAdsCode());
    }



    /**
     * On success the whole response goes to GetDealActivity under "fin" with the deal request
     * code; a failed result shows the generic error and a null response shows the connection
     * alert.
     */
    private void reqAdsDetail(String ads_code) {
        serviceGetDeal.callService(serviceGetDeal.service().reqAdsDetail(PreferencesManager.getInstance(this).getAccessToken(),new Request_AdsCode(ads_code)), new CallBack<Response_ReqAdsDetail>() {
            @Override
            public void onSuccess(Call<Response_ReqAdsDetail> call, Response_ReqAdsDetail response) {
                if (response == null)
                    serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                else {
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            Intent intent = new Intent(GetQueueRestaurantActivity.this,GetDealActivity.class);
                            intent.putExtra("fin",response);
                            nextActivity(intent,RequestCode.REQUESTCODE_GET_DEAL);
                        } else
                            serviceGetDeal.showAlert(getResources().getString(R.string.txt_alert_error));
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
     * The remaining payment callbacks have empty bodies; in this activity only the SCB and Line
     * flows above start or confirm a payment.
     */
    @Override
    public void onCloseOmisePayment(LstPayment payment, boolean isClose) {}

    @Override
    public void onDeleteCard(LstPayment payment, int position) {}

    @Override
    public void onLinePayCancel() {}

    @Override
    public void onPaymentWaitingBack() {}

    @Override
    public void onPaymentWaitingClose() {}

    @Override
    public void onPaymentWebWaitingClose() {}

    @Override
    public void onRequestTransaction() {}

    @Override
    public void onStartAirPayPayment() {}

    @Override
    public void onStartCashOnDelivery() {}

    @Override
    public void onStartCreditPayment() {}

    @Override
    public void onStartEcPay() {}

    @Override
    public void onStartIPay88() {}

    @Override
    public void onStartOmisePayment(LstPayment payment) {}

    @Override
    public void onStartWalletInputPhone() {}

    @Override
    public void onStartWalletPayment() {}
}
