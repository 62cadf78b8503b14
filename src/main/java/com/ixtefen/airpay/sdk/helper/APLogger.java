package com.ixtefen.airpay.sdk.helper;

import android.util.Log;

import com.ixtefen.airpay.sdk.APConst;

public class APLogger {

    private static final String TAG = "AirPaySDK";

    /**
     * Logs the error unless APConst.setDebugMode(true) has turned logging off.
     */
    public static void e(Throwable e) {
        if (!APConst.NO_LOG) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
