/*
 * Holds the process-wide Five SDK setup shared by the adapters: a static appID and debug flag read
 * from a mediation parameter JSON, one initialization routine that reports through a callback, and
 * conversions of a version string and of Five error codes into Google Mobile Ads types.
 * initializeLine has to succeed before a Five ad can be built. The debug flag it may change turns
 * adapter logging on or off and also sets Five test mode.
 */
package com.bririlor.lineadadapter;

import android.content.Context;
import android.util.Log;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdErrorCode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VersionInfo;

import org.json.JSONObject;

public class BririLorLineManager {

    private static final String TAG = "BririLorLineManager";
    /**
     * Shared by every adapter and true at the start. When a parsed JSON has a DBG key, only the
     * value "1" keeps it true.
     */
    static boolean debug = true;
    static VersionInfo sdkVersionInfo = new VersionInfo(2, 9, 20250519);
    static String versionString = "4.0.0.0";
    private static final String APP_ID = "appID";
    private static final String DBG = "DBG";
    /**
     * Static, so an appID from an earlier call stays in use when a later JSON lacks the key or
     * fails to parse.
     */
    private static String appID = "";


    /**
     * Treats null, the text "null" in any letter case, and "" as empty. A string of only spaces
     * counts as present.
     */
    static boolean isEmptyString(String paramString) {
        return ((paramString == null) || (paramString.equalsIgnoreCase("null")) || (paramString.length() == 0));
    }

    static void initializeLine(Context context, String jsonStr, LineInitializationCallback callback) {
        if (!FiveAd.isInitialized()) {
            // A null string skips parsing, and the SDK is initialized with the stored appID.
            if (jsonStr != null) {

                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    if (jsonObject.has(APP_ID)) {
                        appID = jsonObject.optString(APP_ID, "");
                    }

                    // With no appID, the failure is reported and FiveAd is not initialized.
                    if (BririLorLineManager.isEmptyString(appID)) {
                        Log.e(TAG, "mediation PlacementID is null or invalid");
                        callback.onInitializationFailed(new IllegalArgumentException("mediation PlacementID is null or invalid"));
                        return;

                    }
                    // For example, DBG "0" sets debug to false and so config.isTest to false
                    // below. If DBG is missing, the current value is kept.
                    if (jsonObject.has(DBG)) {
                        String debugString = jsonObject.optString(DBG,"");
                        debug =  debugString.equals("1");
                    }

                } catch (Throwable e) {
                    // A malformed string is only logged. The code falls through and initializes
                    // with whatever appID is already stored.
                    Log.e(TAG, "Could not parse malformed JSON: " + jsonStr);
                }
            }

            try {
                FiveAdConfig config = new FiveAdConfig(appID);
                config.isTest = debug;
                FiveAd.initialize(context, config);
                // The callback runs on the calling thread before this method returns. Success is
                // also reported when FiveAd was already initialized.
                callback.onInitializationSuccess();
            } catch (Throwable throwable) {

                // Exceptions from FiveAd.initialize reach the caller as a failure callback instead
                // of being thrown.
                callback.onInitializationFailed(throwable);

            }
        } else {
            callback.onInitializationSuccess();
        }
    }


    public interface LineInitializationCallback {
        void onInitializationSuccess();

        void onInitializationFailed(Throwable throwable);

    }


     static VersionInfo getVersionInfo() {
        String[] versions = versionString.split("\\.");

        if (versions.length >= 4) {
            int major = Integer.parseInt(versions[0]);
            int minor = Integer.parseInt(versions[1]);
            int sum = Integer.parseInt(versions[2]) * 100 + Integer.parseInt(versions[3]);
            return new VersionInfo(major, minor, sum);
        } else {
            return new VersionInfo(0,0, 0);
        }
    }

     /**
      * Maps a Five error to an AdRequest error code. NO_AD and SUPPRESSED both become no fill, and
      * any code not listed becomes internal error. A null argument throws NullPointerException
      * from the enum switch.
      */
     static  int FiveErrorCode(FiveAdErrorCode errorCode) {

        int ret;
        switch (errorCode) {
            case NETWORK_ERROR:
                ret = AdRequest.ERROR_CODE_NETWORK_ERROR;
                break;
            case NO_AD:
                ret = AdRequest.ERROR_CODE_NO_FILL;
                break;
            case SUPPRESSED:
                ret = AdRequest.ERROR_CODE_NO_FILL;
                break;
            case BAD_APP_ID:
                ret = 8;
                break;

            case BAD_SLOT_ID:
                ret = AdRequest.ERROR_CODE_INVALID_REQUEST;
                break;

            default:
                ret = AdRequest.ERROR_CODE_INTERNAL_ERROR;
                break;
        }

        return ret;

    }
}
