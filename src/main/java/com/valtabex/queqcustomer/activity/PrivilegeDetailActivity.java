/*
 * Shows one privilege coupon's details and redeems it in two service calls. The chosen coupon and
 * the login come from the launching intent. A redeem click opens a confirmation dialog, and
 * confirming calls the privilege USSD service with the login's token and private id, the coupon's
 * privilege code and the device's Wi-Fi IP. A response whose status is "true" leads to a
 * new-coupon request carrying the returned transaction ID, and that request's success swaps in a
 * success fragment. Either button on that fragment sets result REDEEM_PRIVILEGE and finishes;
 * count_retry limits retries of the "9005" error code.
 */
package com.valtabex.queqcustomer.activity;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;

import com.google.gson.GsonBuilder;
import com.valtabex.api.service.CouponApi;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogPrivilege;
import com.valtabex.queqcustomer.fragment.coupon.GetCouponSuccessFragment;
import com.valtabex.queqcustomer.fragment.privilege.PrivilegeDetailFragment;
import com.valtabex.queqcustomer.listener.PrivilegeDetailListener;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.util.Logger;

import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.api.privilege.ClientPrivilegeApi;
import th.co.zaltefen.fungus.api.privilege.parameters.PrivilegeUssdParameters;
import th.co.zaltefen.fungus.api.privilege.parameters.PrivilegeUssdResponse;

public class PrivilegeDetailActivity extends BaseActivity implements PrivilegeDetailListener, DialogPrivilege.onClickDialogPrivilegeListener {

    //Variable
    private Model_AvailableCoupon model_availableCoupon;
    private AppAuthenResponse appAuthenResponse;
    private DialogPrivilege dialogPrivilege;
    /**
     * Attempt number of the current redemption, starting at 1; it is reset on each confirmation
     * and once the limit is hit, so at most one automatic retry happens.
     */
    private int count_retry = 1;

    private final ConnectService<CouponApi> serviceCoupon = newInstanceService(CouponApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_deal);
        initialize();
    }


    @Override
    public void initialize() {
        setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        // Created once, with this activity as both its context and its click listener; show and
        // dismiss reuse the same dialog.
        dialogPrivilege = new DialogPrivilege(this, this);

        model_availableCoupon = (Model_AvailableCoupon) getIntent().getSerializableExtra("PRIVILEGE_DETAIL");
        appAuthenResponse = (AppAuthenResponse) getIntent().getSerializableExtra("PRIVILEGE");

        onBindPrivilegeDetailFragment();
    }

    private void onBindPrivilegeDetailFragment() {
        // The detail fragment receives the coupon, and its redeem and close clicks return through
        // PrivilegeDetailListener.
        replaceFragment(R.id.framelayout_content, PrivilegeDetailFragment.newInstance(model_availableCoupon), "PRIVILEGE_DETAIL");
    }

    private void onBindRedeemSuccess(PrivilegeUssdResponse response) {
        QueQApplication.Companion.analyticsTrackScreenView(this, "13_3 Privilege Success");
        // Joins the localized success text, the literal "XUB" and the service's description; the
        // fragment gets this string unchanged.
        String description = getString(R.string.privilege_description_success) + "XUB" + response.getDescription();
        replaceFragmentInRight(R.id.framelayout_content, GetCouponSuccessFragment.newInstance(getString(R.string.txt_coupon), description), "PRIVILEGE_SUCCESS");
    }

    private void onRedeemSuccess() {
        // Tells the launching screen that a redemption completed; both buttons on the success
        // fragment lead here.
        setResult(ResultCode.REDEEM_PRIVILEGE);
        finish();
    }

    @Override
    public void onRedeemPrivilegeClick() {
        QueQApplication.Companion.analyticsTrackScreenView(this, "13_2 Privilege Confirm Popup");
        dialogPrivilege.show();
    }

    @Override
    public void onClosePrivilegeClick() {
        // Leaves through the inherited back handling; no result is set on this path.
        super.onBackPressed();
    }

    @Override
    public void onGetCouponSuccessClick() {
        onRedeemSuccess();
    }

    @Override
    public void onGetCouponCloseClick() {
        onRedeemSuccess();
    }

    @Override
    public void onCancelUsePrivilege() {
        QueQApplication.Companion.analyticsTrackEvent(this, "13_2 Cancel Button");
        dialogPrivilege.dismiss();
    }

    @Override
    public void onConfirmUsePrivilege() {
        QueQApplication.Companion.analyticsTrackEvent(this, "13_2 Confirm Button");
        // Reset before the first attempt, so every confirmation gets its own retry.
        count_retry = 1;
        getPrivilegeUse();
        // The request is asynchronous, so the dialog closes while the call is still pending.
        dialogPrivilege.dismiss();
    }

    private void getPrivilegeUse() {
        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
        // The Wi-Fi connection's IPv4 address arrives as an int, and Formatter turns it into
        // dotted text for the request.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        ClientPrivilegeApi.getPrivilegeUssd(this,
                new PrivilegeUssdParameters(appAuthenResponse.getAccessToken(),
                        appAuthenResponse.getPrivateId(),
                        model_availableCoupon.getPrivilege_code(),
                        "YOUR_AIS_USERNAME",
                        "YOUR_AIS_PASSWORD",
                        ip),
                new ICallbackService<PrivilegeUssdResponse>() {
                    @Override
                    public void callbackServiceSuccessed(PrivilegeUssdResponse privilegeUssdResponse) {
                        Logger.e("PrivilegeDetailActivity", "callbackServiceSuccessed: " + new GsonBuilder().setPrettyPrinting().create().toJson(privilegeUssdResponse));
                        validatePrivilegeUssdResponse(privilegeUssdResponse);
                    }

                    @Override
                    public void callbackServiceError(ResponseStatus responseStatus) {
                        Logger.e("PrivilegeDetailActivity", "callbackServiceError: " + new GsonBuilder().setPrettyPrinting().create().toJson(responseStatus));
                        // Trace: the first "9005" finds count_retry 1, raises it to 2 and calls
                        // again; a second "9005" finds 2, resets it to 1 and shows the alert. Any
                        // other code alerts at once without touching the counter.
                        if (responseStatus.getResultCode().equals("9005")) {
                            if (count_retry < 2) {
                                count_retry++;
                                getPrivilegeUse();
                            } else {
                                count_retry = 1;
                                DialogCreate.Alert(PrivilegeDetailActivity.this, "AIS : " + responseStatus.getUserMessage());
                            }
                        } else {
                            DialogCreate.Alert(PrivilegeDetailActivity.this, "AIS : " + responseStatus.getUserMessage());
                        }
                    }
                });
    }

    private void validatePrivilegeUssdResponse(final PrivilegeUssdResponse response) {
        if (response != null) {
            // The comparison ignores case, so "TRUE" also counts as success.
            if (response.getStatus().toLowerCase().equals("true")) {
                QueQApplication.Companion.analyticsTrackEvent(this, "13_2 Redeem Success");
                reqNewCoupon(model_availableCoupon.getCoupon_master_code(), response);
            } else {
                // A refusal shows the service's msg behind the same fixed prefix used for error
                // callbacks.
                DialogCreate.Alert(this, "AIS : " + response.getMsg());
            }
        } else {
            DialogCreate.Alert(this, getString(R.string.txAlertloss));
        }
    }

    /**
     * The redeemed privilege becomes the user's coupon, with the operator's transaction as its
     * barcode; then the success screen shows.
     */
    private void reqNewCoupon(String coupon_code, PrivilegeUssdResponse privilegeUssdResponse) {
        // Again uses the token from preferences; the operator's transaction ID ties the new coupon
        // to this redemption.
        Call<Response_AvailableCoupon> call = serviceCoupon.service().callNewCoupon(PreferencesManager.getInstance(this).getAccessToken(), coupon_code, privilegeUssdResponse.getTransactionID());
        serviceCoupon.callService(call, new CallBack<Response_AvailableCoupon>() {
            @Override
            public void onSuccess(Call<Response_AvailableCoupon> call, Response_AvailableCoupon response) {
                if (response == null) {
                    DialogCreate.Alert(PrivilegeDetailActivity.this, getString(R.string.txAlertloss));
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(response.getResult())) {
                        // Only a successful result moves on to the success fragment; otherwise the
                        // user stays on the detail screen and sees the alert.
                        onBindRedeemSuccess(privilegeUssdResponse);
                    } else {
                        DialogCreate.Alert(PrivilegeDetailActivity.this, response.getResult_desc());
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                    // An expired token shows the generic loss message instead of the server's
                    // description.
                    DialogCreate.Alert(PrivilegeDetailActivity.this, getString(R.string.txAlertloss));
                }
            }

            // Transport errors show no alert, and the detail screen stays as it is.
            @Override
            public void onError(Call<Response_AvailableCoupon> call, Throwable t) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // This screen slides out to the right, unlike the list screen's exit toward the bottom.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

}
