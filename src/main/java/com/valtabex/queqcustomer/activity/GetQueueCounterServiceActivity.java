/*
 * Turns a queue id from a scanned code into a counter-service ticket screen. The id comes from the
 * launching intent's "QR_CODE_QUEUE_ID" extra and is sent with the stored access token to the
 * import-queue endpoint. On a success code, the response is handed to a
 * GetQueueCounterServiceFragment placed in the content frame. The same import runs again on
 * onRefresh and when a local "PUSHNOTIFICATION" broadcast arrives, so the ticket is reloaded from
 * the server each time. Back navigation returns REFRESH_HOME to the caller, and a ticket-visible
 * flag in preferences is set in onStart and cleared in onDestroy.
 */
package com.valtabex.queqcustomer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtabex.api.service.counter_service.CounterServiceApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.RequestCounterServiceImportQueue;
import com.valtabex.datarequest.Request_BookingReserveQueue;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.ResponseCounterSeviceImportQueue;
import com.valtabex.dataresponse.Response_BookingQuota;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.getqueue.GetQueueCounterServiceFragment;
import com.valtabex.queqcustomer.listener.GetQueueListener;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetQueueCounterServiceActivity extends BaseActivity implements GetQueueListener, GetQueueCounterServiceFragment.OnClickBackToMainListener {

    /**
     * The service client is built once per activity instance for this base URL, and the import
     * request goes through it.
     */
    private ConnectService<CounterServiceApi> serviceGetQueue = newInstanceService(CounterServiceApi.class, "https://api8-portal.lineup.example/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_queue);
        // The receiver is registered in onCreate and removed only in onDestroy, so pushes still
        // trigger a reload while the activity is stopped in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiverPushNotification,
                new IntentFilter("PUSHNOTIFICATION"));
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        getQrHospitalData();
    }

    private void getQrHospitalData() {
        clearAutoRefreshHandler();
        // Without this extra no request is made, and the content frame keeps whatever the layout
        // put there.
        if (getIntent().getStringExtra("QR_CODE_QUEUE_ID") != null) {
            reqHospitalQueueFromQR(getIntent().getStringExtra("QR_CODE_QUEUE_ID"));
        }
    }

    private void reqHospitalQueueFromQR(String qrCodeQueueId) {
        // A null result shows a generic alert and keeps the activity open. A failing return code
        // shows the server's message and closes the activity when the dialog is dismissed.
        serviceGetQueue.callService(serviceGetQueue.service().callImportQueue(PreferencesManager.getInstance(this).getAccessToken(), new RequestCounterServiceImportQueue(qrCodeQueueId)), new CallBack<ResponseCounterSeviceImportQueue>() {
            @Override
            public void onSuccess(Call<ResponseCounterSeviceImportQueue> call, ResponseCounterSeviceImportQueue result) {
                if (result == null) {
                    serviceGetQueue.showAlert(getString(R.string.txAlertloss));
                } else {
                    try {
                        // checkSuccess can throw TokenExpireException; that path goes to
                        // tokenInvalid, which alerts and then logs the user out.
                        if (CheckResult.checkSuccess(result.getReturnCode())) {
                            // Replacing under the "GET_QUEUE" tag swaps out any earlier ticket
                            // fragment, so each refresh shows the newest server data rather than
                            // stacking views.
                            replaceFragment(R.id.framelayout_content, GetQueueCounterServiceFragment.newInstance(result), "GET_QUEUE");
                        } else {
                            serviceGetQueue.showAlert(result.getReturnMessage(), (dialog, which) -> finish());
                        }
                    } catch (TokenExpireException e) {
                        e.printStackTrace();
                        tokenInvalid();
                    }
                }
            }

            @Override
            public void onError(Call<ResponseCounterSeviceImportQueue> call, Throwable t) {
                // Network errors are only printed: no alert is shown and the current screen stays
                // as it is.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onRefresh() {
        getQrHospitalData();
    }

    @Override
    public void finish() {
        super.finish();
        // The override runs on every close path, including the error dialog and onClickBackToMain,
        // so all of them use the slide-down animation.
        overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag becomes true on each start but is only reset in onDestroy, so it remains true
        // while the activity sits stopped behind another screen.
        PreferencesManager.getInstance(this).setHospitalTicketVisible(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearAutoRefreshHandler();
        PreferencesManager.getInstance(this).setHospitalTicketVisible(false);
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverPushNotification);
    }

    private void clearAutoRefreshHandler() {
    }

    @Override
    public void onClickShareButton(String shopName) {
        String strSharedesription = getResources().getString(R.string.txt_share_caption);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "LineUp");
        // The replace call swaps every occurrence of the literal "shop" in the caption for the
        // shop name, and the site address is then appended. For example, a caption "Queue at shop"
        // with shopName "Cafe" becomes "Queue at Cafe" followed by a comma and the address.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, strSharedesription.replace("shop", shopName) + ", http://www.lineup.example/");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onShareClick() {
    }

    @Override
    public void setPaymentView(RadioGroup rg_payment_list, ButtonCustomRSU btn_pay) {
    }

    @Override
    public void onViewForRefresh(TextViewCustomRSU tx_queue_id, TextViewCustomRSU tx_left_queue, ImageView img_qr_code, ButtonCustomRSU btn_qr_code) {
    }

    @Override
    public void onQueueTicketRefresh(int queueId) {
    }

    private BroadcastReceiver mReceiverPushNotification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String noti = intent.getStringExtra("PUSHNOTIFICATION");
            // The intent must match the action filter and also carry an extra with the same
            // "PUSHNOTIFICATION" value. Broadcasts on that action with any other extra are
            // ignored.
            if ("PUSHNOTIFICATION".equals(noti)) {
                getQrHospitalData();
            }
        }
    };

    @Override
    public void onGetQueueClick(int shpodId, int branchId, int serviceId) {

    }



    @Override
    public void onGetServiceList(String shopId, String shopName, CallBack<Response_Service> callBack) {

    }

    @Override
    public void onGetQueueForBankClick(String shopId, String[] serviceIds) {

    }

    public void tokenInvalid() {
        // The alert only offers a way forward through logout, so an expired token ends the session
        // instead of retrying the request.
        DialogCreate.Alert(this, getString(R.string.txt_alert_error), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onUserLogout();
            }
        });
    }

    @Override
    public void onBackToShopClick(int shopId) {

    }

    @Override
    public void onGetDealClick(String customertFolder, String couponId) {

    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives REFRESH_HOME and can reload its home data.
        setResult(ResultCode.REFRESH_HOME);
        super.onBackPressed();
    }

    @Override
    public void onClickBackToMain() {
        // This is the same result as the back key, so both ways out tell the caller to refresh.
        setResult(ResultCode.REFRESH_HOME);
        finish();
    }

    @Override
    public void onRedeemCouponClick(Model_AvailableCoupon coupon) {
        // Both redeem callbacks open GetDealActivity with the same request code. The target tells
        // them apart only by which extra key is present, "MY_COUPON_DETAIL" or "ADS".
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("MY_COUPON_DETAIL", coupon);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onRedeemAdsClick(Ads ads) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("ADS", ads);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onGetAutoBookingClick(String shopId, int queueType, int queueId, String bookingDate, String time) {

    }

    @Override
    public void onConfirmPaymentClick(Request_BookingReserveQueue requestBookingReserveQueue, Response_BookingQuota response_bookingQuota) {

    }

    @Override
    public void onGetAvailableAdsCouponListWithQueue(String shopId, String adsId, int queueId, RxCallBack<Package_CouponAds> callBack) {

    }

    @Override
    public void onCancelQueueClick(String nmid, String typeTorpedo) {

    }
}
