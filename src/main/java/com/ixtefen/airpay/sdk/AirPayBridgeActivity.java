package com.ixtefen.airpay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.ixtefen.airpay.sdk.helper.AirPayRequest;
import com.ixtefen.airpay.sdk.helper.AirPayUtils;

/**
 * <p>
 * The base class for receiving payment result from AirPay app.
 * By inheriting this class, you can simplify the work of handling request id
 * that needs to be attached to all payment requests to avoid accepting outdated
 * payment result
 * </p>
 */
public abstract class AirPayBridgeActivity extends Activity {

    private static final String KEY_REQUEST_ID = "request_id";
    private static final int VAL_NO_REQUEST = -1;

    private AirPayRequest mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            int id = savedInstanceState.getInt(KEY_REQUEST_ID, VAL_NO_REQUEST);
            if (id != VAL_NO_REQUEST) {
                mRequest = new AirPayRequest(id);
            }
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_REQUEST_ID, mRequest == null ? VAL_NO_REQUEST : mRequest.asInt());
    }

    /**
     * Start payment with the landing_url
     *
     * @param landingUrl the landing url returned by Pay server.
     * @return the result of the startPayment
     */
    protected int startPayment(String landingUrl) {
        mRequest = new AirPayRequest();

        return AirPay.getInstance().startPayment(this,
                landingUrl, getComponentName().getClassName(), mRequest);
    }

    /**
     * Implement this method to receive payment result from
     * AirPay app
     *
     * @param orderId the unique order id that identifies the order
     * @param status  the payment status
     */
    protected abstract void onResultReceived(String orderId, int status);

    private void handleIntent(Intent intent) {
        if (mRequest == null) {
            return;
        }
        Pair<String, Integer> result = AirPayUtils.parseResult(intent, mRequest);
        if (result == null) {
            return;
        }
        onResultReceived(result.first, result.second);
    }
}
