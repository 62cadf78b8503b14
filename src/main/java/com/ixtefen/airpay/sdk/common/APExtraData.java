/*
 * Carries the SDK version and the minimum required app version, which travel with a payment intent
 * as JSON under air_sdk_extra_data. toJson writes them under ed_min_version and ed_sdk_version,
 * and fromJson reads the same keys back, using 0 for any missing key.
 */
package com.ixtefen.airpay.sdk.common;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class APExtraData {

    /**
     * The initializer applies only to mMinVersion, but both fields start at 0, so the one-argument
     * constructor leaves the minimum at 0.
     */
    private int mSDKVersion, mMinVersion = 0;

    public APExtraData(int sdkVersion) {
        mSDKVersion = sdkVersion;
    }

    public APExtraData(int sdkVersion, int minVersion) {
        this(sdkVersion);
        mMinVersion = minVersion;
    }

    public void setMinVersion(int minVersion) {
        mMinVersion = minVersion;
    }

    public int getMinVersion() {
        return mMinVersion;
    }

    public int getSDKVersion() {
        return mSDKVersion;
    }

    /**
     * For example, new APExtraData(7, 171) yields an object with ed_min_version 171 and
     * ed_sdk_version 7.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("ed_min_version", mMinVersion);
            json.put("ed_sdk_version", mSDKVersion);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    /**
     * Returns null for null, empty or malformed input, so callers must check the result before
     * use.
     */
    public static APExtraData fromJson(String extraData) {
        try {
            if (!TextUtils.isEmpty(extraData)) {
                JSONObject json = new JSONObject(extraData);
                APExtraData data = new APExtraData(json.optInt("ed_sdk_version", 0));
                data.setMinVersion(json.optInt("ed_min_version", 0));
                return data;
            }
        } catch (JSONException ignored) {
        }

        return null;
    }
}
