/*
 * Runs the multi-step flow for booking a ticket to an event, or for showing an existing event
 * reservation, inside one activity whose content frame is swapped between fragments. Intent extras
 * choose the starting point: a shop QR string is imported into a reservation, a reserve code opens
 * that reservation's detail, and a board plus channel starts either the date list or a form or
 * code screen. Each fragment reports back through the EventListener callbacks, which store the
 * form JSON, codes and round date in fields and then call the next API step, so the reservation
 * request gathers everything chosen earlier. The channel key is shared with the show-time and
 * reservation requests through PreferencesManager rather than passed directly, and the activity is
 * registered on the Otto bus from creation to destruction to receive ads-detail events.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.valtabex.api.service.EventApi;
import com.valtabex.api.service.GetDealApi;
import com.valtabex.api.service.GetQueueApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.bus.AdsDetailModel;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.RequestEventImportTicket;
import com.valtabex.datarequest.Request_AdsCode;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.datarequest.Request_DateList;
import com.valtabex.datarequest.Request_ReqAdsByCompany;
import com.valtabex.datarequest.Request_ReserveTicket;
import com.valtabex.datarequest.Request_ShowTime;
import com.valtabex.datarequest.Request_TicketEventDetail;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.ResponseEventImportTicket;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_DateList;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.dataresponse.Response_ShowTime;
import com.valtabex.helper.BusProvider;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogCancelQueueEvent;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.fragment.getqueueevent.EventAddCodeFragment;
import com.valtabex.queqcustomer.fragment.getqueueevent.EventFormFragment;
import com.valtabex.queqcustomer.fragment.getqueueevent.EventSelectDateFragment;
import com.valtabex.queqcustomer.fragment.getqueueevent.EventSelectTimeFragment;
import com.valtabex.queqcustomer.fragment.getqueueevent.EventTicketFragment;
import com.valtabex.queqcustomer.listener.EventListener;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.utils.UtilsExtensionKt;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.util.Logger;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetQueueEventActivity extends BaseActivity implements EventListener, DialogCancelQueueEvent.onCancelQueueListener, GetQueueListener {

    /**
     * Created in onCreate, so every event API call must come after that assignment; reqImportQueue
     * and startShowDate in onCreate are placed after it for this reason.
     */
    private ConnectService<EventApi> serviceEvent;
    private Model_Board modelBoard;
    private Model_Channel modelChannel;
    /**
     * Built once in onCreate with this activity as its listener, so a confirmed or failed cancel
     * comes back through onCancelSuccess or onCancelError.
     */
    private DialogCancelQueueEvent dialog;

    /**
     * Defaults to true when the extra is absent; it picks the first screen and decides whether the
     * date list replaces the frame or is pushed on the back stack.
     */
    private boolean isShowDate = true;
    /**
     * Can become null from getStringExtra, then is overwritten by an imported or newly reserved
     * code; onQueueEventTicketRefresh reloads whatever value it holds.
     */
    private String reserveCode = "";
    /**
     * Set both by a new reservation and by a loaded reservation detail; onShareClick reads the
     * event name from it, so sharing needs one of those calls to have succeeded first.
     */
    public Response_ReserveTicket responseReserveTicket;

    //Data for RequestTicket
    private String roundDate;
    /**
     * Stays null until the form screen submits, and is then sent unchanged in the reservation
     * request.
     */
    private String jsonFormEvent;
    /**
     * Empty until onAddCodeClick replaces it with the fragment's own list reference; the same list
     * goes to both the show-time and reservation requests.
     */
    private List<String> lstCodeEvent = new ArrayList<>();

    //Api for ads and GetDeal
    private final ConnectService<GetQueueApi> serviceGetQueue = newInstanceService(GetQueueApi.class);
    /**
     * Used only by reqAdsDetail when an ads-detail event arrives on the bus.
     */
    private final ConnectService<GetDealApi> serviceGetDeal = newInstanceService(GetDealApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_queue_event);
        setStatusBarColor(this.getResources().getColor(R.color.colorStatusBar));

        serviceEvent = new ConnectService<>(this, "https://api4-portal.example/", EventApi.class, true);
        dialog = new DialogCancelQueueEvent(this, this);
        // Registers on the bus here, and onDestroy unregisters it, so receiveAdsDetail only fires
        // while the activity is alive.
        initialize();

        // Serializable extras are cast directly; a missing extra leaves the field null, which
        // skips the booking start below.
        modelBoard = (Model_Board) getIntent().getSerializableExtra("EVENT");
        isShowDate = getIntent().getBooleanExtra("EVENT_SHOW_DATE", true);
        reserveCode = getIntent().getStringExtra("EVENT_RESERVE_CODE");
        modelChannel = (Model_Channel) getIntent().getSerializableExtra("EVENT_CHANNEL");

        String shopQR = getIntent().getStringExtra("SHOP_QR");

        // A null or empty QR value skips the import, so only a real scanned value triggers a
        // reservation.
        if (shopQR != null && !shopQR.equals("")) {
            this.reqImportQueue(shopQR);
        }

        // Remove the stored channel code when no channel was passed in, else keep the chosen one
        // for the code checks, show times and reservation
        if (modelChannel == null) {
            PreferencesManager.getInstance(this).clearChannelEvent();
        } else {
            PreferencesManager.getInstance(this).setChannelEvent(modelChannel.getChannel_key());
        }

        if (modelBoard != null && modelChannel != null) {
            // For example, isShowDate true with verify_code_flag false goes straight to the date
            // list; isShowDate false with has_form true shows the form; verify_code_flag true and
            // has_form false shows the code entry screen.
            if (isShowDate && !modelChannel.isVerify_code_flag()) {
                startShowDate();
            } else {
                if (modelChannel.isHas_form()) {
                    onBindViewMenuForm();
                } else {
                    onBindViewMenuVerifyCode();
                }
            }
        }

        // Runs independently of the booking start, so an intent carrying both a board and a
        // reserve code issues both requests.
        if (reserveCode != null && !reserveCode.equals("")) {
            startGetDetailReserveTicket(reserveCode);
        }
    }

    @Override
    public void initialize() {
        BusProvider.getInstance().register(this);
    }

    /**
     * Turns a scanned shop QR into a reservation: on a success code it stores the returned reserve
     * code and loads that reservation's detail, otherwise it shows the server message. A null
     * response or a transport error shows a generic alert and closes the activity when dismissed.
     */
    private void reqImportQueue(String shopQR) {
        serviceEvent.callService(
                serviceEvent.service().callImportQueue(PreferencesManager.getInstance(this).getAccessToken(),
                        new RequestEventImportTicket(shopQR)),
                new CallBack<ResponseEventImportTicket>() {
                    @Override
                    public void onSuccess(Call<ResponseEventImportTicket> call, ResponseEventImportTicket res) {

                        if (res != null) {
                            try {
                                if (CheckResult.checkSuccess(res.getReturn_code())) {
                                    reserveCode = res.getReserve_code();
                                    startGetDetailReserveTicket(reserveCode);
                                } else {
                                    serviceEvent.showAlertCartoonMassage(res.getReturn_message(), GetQueueEventActivity.this);
                                }
                            } catch (TokenExpireException e) {
                                // An expired token only prints the trace here, so the screen stays
                                // as it was with no alert.
                                e.printStackTrace();
                            }
                        } else {
                            Logger.e("No Response");
                            serviceEvent.showAlert(getResources().getString(R.string.txt_alert_error), (dialog, which) -> {
                                finish();
                            });
                        }
                    }

                    @Override
                    public void onError(Call<ResponseEventImportTicket> call, Throwable t) {
                        Logger.e("onError: " + t.getMessage());
                        serviceEvent.showAlert(getResources().getString(R.string.txt_alert_error), (dialog, which) -> {
                            finish();
                        });
                    }
                });
    }

    /**
     * Uses replace rather than the back stack because the form is the first screen of the flow.
     */
    private void onBindViewMenuForm() {
        replaceFragment(R.id.framelayout_content, EventFormFragment.newInstance(modelBoard, modelChannel), "EVENT_FORM");
    }

    private void onBindViewMenuVerifyCode() {
        replaceFragment(R.id.framelayout_content, EventAddCodeFragment.newInstance(modelBoard, modelChannel), "EVENT_ADD_CODE");
    }

    /**
     * When the date list is the first screen it replaces the frame; when it follows the form or
     * code screen it goes on the back stack so Back returns to that screen.
     */
    private void onBindViewMenuShowDate(List<String> lstDate) {
        if (isShowDate) {
            replaceFragment(R.id.framelayout_content, EventSelectDateFragment.newInstance(lstDate), "EVENT_SELECT_DATE");
        } else {
            replaceFragmentToBackStack(R.id.framelayout_content, EventSelectDateFragment.newInstance(lstDate), "EVENT_SELECT_DATE");
        }
    }

    private void onBindViewMenuShowTime(Response_ShowTime res, String date) {
        // Pushed on the back stack so Back returns to the date list and a different date can be
        // chosen.
        replaceFragmentToBackStack(R.id.framelayout_content, EventSelectTimeFragment.newInstance(res, date), "EVENT_SELECT_TIME");
    }

    /**
     * Handles a new reservation: it records the code and response for refresh and sharing, shows
     * the ticket, and schedules a rating notification for the event time.
     */
    private void onBindViewMenuShowTicket(Response_ReserveTicket res) {
        reserveCode = res.getReserve_code();
        responseReserveTicket = res;
        replaceFragmentToBackStack(R.id.framelayout_content, EventTicketFragment.newInstance(res), "EVENT_TICKET");


        // The date and time fields are concatenated as they are and must together match the
        // pattern below; if parsing throws ParseException, the current time is used as the event
        // time.
        String date = res.getReserve_date() + res.getReserve_time();
        long dateEvent;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateEvent = Objects.requireNonNull(format.parse(date)).getTime();
        } catch (ParseException e) {
            dateEvent = System.currentTimeMillis();
        }

        Logger.d("FindEvent", "GetQueueEventActivity event: 141");
        // The notification is only scheduled when the board has a token.
        if (modelBoard.getBoard_token() != null) {
            sendRatingAfterBookingReceiver(UtilsExtensionKt.createModelSetNotification(this, modelBoard, "event", res.getReserve_code(), res.getReserve_code(), Collections.emptyList(), dateEvent));
        }
    }

    /**
     * Unlike onBindViewMenuShowTicket, this replaces the frame without a back-stack entry and
     * schedules no notification, since it shows an existing reservation.
     */
    private void onBindViewMenuShowTicketDetail(Response_ReserveTicket res) {
        replaceFragment(R.id.framelayout_content, EventTicketFragment.newInstance(res), "EVENT_TICKET");
    }

    /**
     * Requests the show times for one date, sending the codes and the channel stored in
     * preferences together with the board token and event code; a success code opens the time list
     * for that date.
     */
    private void startShowTime(String date, List<String> codes) {
        String channels = PreferencesManager.getInstance(this).getChannelEvent();
        serviceEvent.callService(
                serviceEvent.service().callReqShowtime(PreferencesManager.getInstance(this).getAccessToken(), modelBoard.getBoard_token(), new Request_ShowTime(date, codes, modelBoard.getEvent_code(), channels)),
                new CallBack<Response_ShowTime>() {
                    @Override
                    public void onSuccess(Call<Response_ShowTime> call, Response_ShowTime res) {
                        try {
                            if (CheckResult.checkSuccess(res.getReturn_code())) {
                                onBindViewMenuShowTime(res, date);
                            } else {
                                serviceEvent.showAlert(res.getReturn_message());
                            }
                        } catch (TokenExpireException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_ShowTime> call, Throwable t) {

                    }
                });
    }

    /**
     * Requests the list of bookable dates using only the event code; it is the common next step
     * after the form, the code entry, or the direct start.
     */
    private void startShowDate() {
        serviceEvent.callService(
                serviceEvent.service().callReqDatelist(PreferencesManager.getInstance(this).getAccessToken(), new Request_DateList(modelBoard.getEvent_code())),
                new CallBack<Response_DateList>() {
                    @Override
                    public void onSuccess(Call<Response_DateList> call, Response_DateList res) {
                        try {
                            if (CheckResult.checkSuccess(res.getReturn_code())) {
                                onBindViewMenuShowDate(res.getLstDate());
                            } else {
                                serviceEvent.showAlert(res.getReturn_message());
                            }
                        } catch (TokenExpireException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_DateList> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the reservation built from everything gathered earlier: roundDate from
     * onSelectDateClick, the chosen time, the stored channel, the codes and the form JSON. Fields
     * never filled stay at their defaults (null form, empty code list).
     */
    private void startReserveTicket(String time) {
        String channels = PreferencesManager.getInstance(this).getChannelEvent();
        serviceEvent.callService(
                serviceEvent.service().callReserveTicket(PreferencesManager.getInstance(this).getAccessToken(),
                        new Request_ReserveTicket(modelBoard.getEvent_code(), roundDate, time, channels, lstCodeEvent, jsonFormEvent)),
                new CallBack<Response_ReserveTicket>() {
                    @Override
                    public void onSuccess(Call<Response_ReserveTicket> call, Response_ReserveTicket res) {
                        try {
                            if (CheckResult.checkSuccess(res.getReturn_code())) {
                                onBindViewMenuShowTicket(res);
                            } else if (res.getReturn_code().equals("9010")) {
                                new DialogEvent(GetQueueEventActivity.this).showDialogEventError(res.getReturn_message());
                            } else {
                                serviceEvent.showAlert(res.getReturn_message());
                            }
                        } catch (TokenExpireException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_ReserveTicket> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads an existing reservation by its code and shows it as the ticket screen; used for
     * passed-in codes, imported QR codes and ticket refreshes.
     */
    private void startGetDetailReserveTicket(String reserve_code) {
        serviceEvent.callService(
                serviceEvent.service().callTicketDetailEvent(PreferencesManager.getInstance(this).getAccessToken(), new Request_TicketEventDetail(reserve_code)),
                new CallBack<Response_ReserveTicket>() {
                    @Override
                    public void onSuccess(Call<Response_ReserveTicket> call, Response_ReserveTicket res) {
                        try {
                            if (CheckResult.checkSuccess(res.getReturn_code())) {
                                // Kept for onShareClick, which reads the event name from it.
                                responseReserveTicket = res;
                                onBindViewMenuShowTicketDetail(res);
                            } else {
                                serviceEvent.showAlert(res.getReturn_message());
                            }
                        } catch (TokenExpireException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call<Response_ReserveTicket> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onAddFormClick(String form) {
        // The form JSON is stored before the date request so it is still held when the reservation
        // is finally sent.
        jsonFormEvent = form;
        startShowDate();
    }

    @Override
    public void onAddCodeClick(List<String> codes) {
        lstCodeEvent = codes;
        startShowDate();
    }

    @Override
    public void onSelectDateClick(String date) {
        // Keeps the date for startReserveTicket, which runs later and receives only the time.
        roundDate = date;
        startShowTime(date, lstCodeEvent);
    }

    @Override
    public void onSelectTimeClick(String time) {
        startReserveTicket(time);
    }

    @Override
    public void onTicketClick() {
        // Tells the calling screen to refresh its home data before closing.
        setResult(ResultCode.REFRESH_HOME);
        finish();
    }

    /**
     * Fetches a company's ads for the coupon list without a progress dialog. The map step wraps
     * the response in a package whose result code is success unless an exception is thrown; ads
     * are added only when the return code checks as success, so a non-success code yields an empty
     * list still marked success.
     */
    @Override
    public void onGetAvailableAdsCouponListWithQueue(String companyAccessToken, String query, int pagingCount, RxCallBack<Package_CouponAds> resultData) {
        Observable<Package_CouponAds> observable = serviceGetQueue.service().reqAdsByCompany(companyAccessToken, new Request_ReqAdsByCompany(query))
                .map(response -> {
                    Package_CouponAds pkg = new Package_CouponAds();
                    try {
                        if (CheckResult.checkSuccess(response.getReturn_code())) {
                            pkg.getDataMergedList().addAll(response.getLstAds());
                        }
                        pkg.setResultCode(CheckResult.RETURN_SUCCESS);
                    } catch (TokenExpireException e) {
                        // Token expiry is mapped to the token-invalid result code and any other
                        // exception to the error code, so the caller receives a package rather
                        // than a stream error.
                        Logger.e(e.getMessage());
                        pkg.setResultCode(CheckResult.RETURN_TOKEN_INVALID);
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                        pkg.setResultCode(CheckResult.RETURN_ERROR);
                    }

                    return pkg;
                });

        serviceGetQueue.setShowProgressDialog(false).callService(observable, resultData);

    }

    @Override
    public void onGetDealClick(String boardToken, String boardName) {
        Intent toDeal = new Intent(this, GetDealActivity.class);
        toDeal.putExtra("BOARD_TOKEN", boardToken);
        toDeal.putExtra("BOARDNAME", boardName);
        nextActivity(toDeal, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onBackToShopClick(int type) {

    }

    @Override
    public void onGetQueueClick(int queueType, int privilege_flag, int aloneQueue) {

    }

    @Override
    public void onShareClick() {
        String postMassage = getResources().getString(R.string.txt_share_caption);
        postMassage = postMassage.replace("shop", responseReserveTicket.getEvent_name());
        postMassage = postMassage + ", http://www.app.example/";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "QueueApp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, postMassage);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public void onQueueEventTicketRefresh() {
        startGetDetailReserveTicket(reserveCode);
    }

    @Override
    public void onCancelQueueClick(String queueID) {
        dialog.setQueue_id(queueID);
        dialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the parent's teardown to pair with the registration done in
        // initialize.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCancelSuccess() {
        // A successful cancel closes the screen with the same refresh result as onTicketClick.
        setResult(ResultCode.REFRESH_HOME);
        finish();
    }

    @Override
    public void onCancelError(String txtMsg) {
        new DialogEvent(this).showDialogEventError(txtMsg);
    }

    @Override
    public void onRedeemCouponClick(Model_AvailableCoupon coupon) {
        Intent toDeal = new Intent(this, GetDealActivity.class);
        toDeal.putExtra("COUPON_DETAIL", coupon);
        nextActivity(toDeal, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onRedeemAdsClick(Ads ads) {
        Intent theIntent = new Intent(this, GetDealActivity.class);
        theIntent.putExtra("ADS", ads);
        nextActivity(theIntent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    /**
     * Called through the Otto bus for each posted AdsDetailModel; it only forwards the ads code to
     * the detail request.
     */
    @Subscribe
    public void receiveAdsDetail(AdsDetailModel adsDetailModel) {
        reqAdsDetail(adsDetailModel.getAdsCode());
    }

    /**
     * Loads one ad's detail and opens the deal screen with the full response under the "fin"
     * extra. A null response shows the loss alert, while a non-success return code or an expired
     * token leaves the screen unchanged.
     */
    private void reqAdsDetail(String ads_code) {
        serviceGetDeal.callService(serviceGetDeal.service().reqAdsDetail(PreferencesManager.getInstance(this).getAccessToken(), new Request_AdsCode(ads_code)),
                new CallBack<Response_ReqAdsDetail>() {
                    @Override
                    public void onSuccess(Call<Response_ReqAdsDetail> call, Response_ReqAdsDetail res) {
                        if (res == null) {
                            serviceGetDeal.showAlert(getString(R.string.txAlertloss));
                        } else {
                            try {
                                if (CheckResult.checkSuccess(res.getReturn_code())) {
                                    Intent toDeal = new Intent(GetQueueEventActivity.this, GetDealActivity.class);
                                    toDeal.putExtra("fin", res);
                                    nextActivity(toDeal, RequestCode.REQUESTCODE_GET_DEAL);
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

    @Override
    public void onGetServiceList(String companyAccessToken, String companyToken, CallBack<Response_Service> callApplyServiceList) {

    }

    @Override
    public void onGetQueueForBankClick(String queueType, String[] params) {

    }

    @Override
    public void onGetAutoBookingClick(String access_token, int numberOfReserve, int hourLimit, String branchCode, String branchName) {

    }

    @Override
    public void onViewForRefresh(TextViewCustomRSU tvDate, TextViewCustomRSU tvSubDateTime, ImageView imgStatus, ButtonCustomRSU btnGoToOther) {

    }

    @Override
    public void setPaymentView(RadioGroup rgPayment, ButtonCustomRSU btnConfirmPayment) {

    }

    @Override
    public void onConfirmPaymentClick(Request_BookingReserveQueue param, Response_BookingQuota bookingQuota) {

    }

    @Override
    public void onCancelQueueClick(String queueId, String token) {

    }

    @Override
    public void onQueueTicketRefresh(int position) {

    }
}
