/*
 * Lets the user pay one deal through an outside payment app. onCreate builds the view binding and
 * the GetDealApi service, then initialize reads the submit-transaction request from the Intent,
 * and without it the screen closes at once. The pay button runs submit, which sends that request
 * with the stored access token. On a reply with return code 0000, submit passes the reply's URL to
 * the payment SDK. Any other outcome leaves the screen open with its button enabled again.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;

import com.ixtefen.airpay.sdk.AirPay;
import com.ixtefen.airpay.sdk.AirPayBridgeActivity;
import com.ixtefen.airpay.sdk.helper.AirPayRequest;
import com.valtabex.api.service.GetDealApi;
import com.valtabex.datarequest.Request_SubmitTransactionAds;
import com.valtabex.dataresponse.Response_Transaction;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.ActivitytestairpayBinding;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.listener.CallBack;

/**
 * Pays a deal with AirPay (extra request_submitTransaction, from GetDealActivity): the payment is
 * registered with the payment service, whose landing page is then handed to the AirPay app. The
 * screen closes with RESULT_OK once AirPay has taken the payment over.
 */
public class ActivityTestAirPay extends BaseActivity {

    private ActivitytestairpayBinding binding;
    private ConnectService<GetDealApi> service;
    private Request_SubmitTransactionAds request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitytestairpayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        service = newInstanceService(GetDealApi.class, "https://api1.service.example/");
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Without the request there is nothing to submit, so the screen finishes before any
        // listener is set.
        request = (Request_SubmitTransactionAds) getIntent().getSerializableExtra("request_submitTransaction");
        if (request == null) {
            finish();
            return;
        }
        binding.textView.setText(R.string.text_payment);
        binding.btPay.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Disabled while the call is out, so a second tap cannot send the same payment again;
        // every path back re-enables it, except a payment the SDK has taken.
        binding.btPay.setEnabled(false);
        String token = PreferencesManager.getInstance(this).getAccessToken();
        service.callService(service.service().callSubmitTransactionAirPay(token, request), new CallBack<Response_Transaction>() {
            @Override
            public void onSuccess(Call<Response_Transaction> call, Response_Transaction body) {
                if (body != null && "0000".equals(body.getReturnCode())) {
                    // 1: the AirPay app took the payment; any other code means it is missing or too old.
                    int code = AirPay.getInstance().startPayment(ActivityTestAirPay.this, body.getUrl(),
                            AirPayBridgeActivity.class.getName(), new AirPayRequest());
                    if (code == 1) {
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                }
                // Reached on a null reply, any other return code, or an SDK code other than 1; all
                // three show the same not-available alert.
                binding.btPay.setEnabled(true);
                service.showAlert(getString(R.string.text_dialog_payment_not_available));
            }

            @Override
            public void onError(Call<Response_Transaction> call, Throwable t) {
                // A failed call only re-enables the button; no alert is raised.
                binding.btPay.setEnabled(true);
            }
        });
    }
}
