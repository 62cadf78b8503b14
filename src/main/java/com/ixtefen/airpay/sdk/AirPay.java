/*
 * Holds one process-wide payment client and starts payments with fixed extra data. Whichever of
 * init or getInstance runs first fixes the app id and name. If getInstance runs first, the
 * instance gets -1 and an empty name, and later init calls change nothing.
 */
package com.ixtefen.airpay.sdk;

import android.app.Activity;

import com.ixtefen.airpay.sdk.common.APExtraData;
import com.ixtefen.airpay.sdk.helper.AirPayRequest;

public final class AirPay extends AirPayBase {

    private static final int VAL_DEFAULT_APP_ID = -1;
    private static final String VAL_DEFAULT_APP_NAME = "";

    /**
     * volatile lets the double-checked locking in init and getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile AirPay singleton;

    public static void init(int appId, String appName) {
        if (singleton == null) {
            synchronized (AirPay.class){
                if (singleton == null) {
                    singleton = new AirPay(appId, appName);
                }
            }
        }
    }

    public static AirPay getInstance() {
        if (singleton == null) {
            synchronized (AirPay.class) {
                if (singleton == null) {
                    singleton = new AirPay(VAL_DEFAULT_APP_ID, VAL_DEFAULT_APP_NAME);
                }
            }
        }
        return singleton;
    }

    private AirPay(int appId, String appName) {
        super(appId, appName);
    }

    @SuppressWarnings("unused")
    public int startPayment(Activity activity, String landingUrl, String bridgeActivity, AirPayRequest request) {
        // The extra data carries the minimum version code, so AirPayBase checks the installed app
        // against MIN_AIRPAY_VERSION.
        APExtraData extraData = new APExtraData(7, MIN_AIRPAY_VERSION);
        return super.startPayment(activity, landingUrl, bridgeActivity, request, extraData);
    }
}
