/*
 * Checks that the payment app for a landing URL's region is installed, signed with a known
 * certificate and new enough, then launches it with the payment details as intent extras.
 * startPayment runs these checks in that order and returns a code for the first one that fails:
 * 100 when the app is not installed, 103 when the signature does not match, and 101 when the
 * version is too low. It returns 1 once the activity is started. Both the package name and the
 * accepted signature hashes depend on the environment that APConst reports.
 */
package com.ixtefen.airpay.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ixtefen.airpay.sdk.common.APCommonConst;
import com.ixtefen.airpay.sdk.common.APExtraData;
import com.ixtefen.airpay.sdk.helper.AirPayRequest;
import com.ixtefen.airpay.sdk.helper.AirPayUtils;

public class AirPayBase {

    /**
     * This suffix is appended to the package name when the environment is not production.
     */
    private static final String INTERNAL_PACKAGE_SUFFIX = ".internal";

    /**
     * This is the default minimum version code of the payment app, used when no extra data is
     * passed.
     */
    public static final int MIN_AIRPAY_VERSION = 171;

    private interface AIRPAY_SIGNATURE {
        int AIRPAY_INTERNAL_SIGNATURE_HASH_CODE = -301155783, AIRPAY_RELEASE_SIGNATURE_HASH_CODE = 971237025;
    }

    protected int appId;
    protected String appName;

    protected AirPayBase(int appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    protected int startPayment(Context context, String landingUrl, String bridgeActivity, AirPayRequest airPayRequest, APExtraData extra) {
        // getAppRegion yields 2 for hosts ending in toppay.vn, 1 for airpay.in.th, and 0 for any
        // other host or a malformed URL; 0 falls through to the airpay package.
        int region = AirPayUtils.getAppRegion(landingUrl);

        if (!isAirPayInstalled(context, region)) {
            return 100;
        }

        if (!isAirPaySignatureValid(context, region)) {
            return 103;
        }

        // Extra data from the caller overrides the default minimum.
        int minVersion = MIN_AIRPAY_VERSION;
        if (extra != null) {
            minVersion = extra.getMinVersion();
        }

        if (!isAirPayVersionSupported(context, region, minVersion)) {
            return 101;
        }

        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(getPackageName(region));
        // The airpay_request id is echoed back in the result, where parseResult compares it with
        // the stored request so that results for other requests are dropped.
        intent.putExtra("landing_url", landingUrl);
        intent.putExtra("order_source", 2);
        intent.putExtra("airpay_request", airPayRequest.asInt());
        intent.putExtra("app_name", appName);
        intent.putExtra("air_third_app_package_name", context.getPackageName());
        intent.putExtra("airpay_callback_activity", bridgeActivity);
        intent.putExtra("payment_start_time", System.currentTimeMillis());
        if (extra != null) {
            intent.putExtra("air_sdk_extra_data", extra.toJson());
        }
        // NEW_TASK lets a context that is not an Activity start the app, and CLEAR_TOP clears any
        // activities above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        return 1;
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isAirPayInstalled(Context context, int region) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(getPackageName(region), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static boolean isAirPaySignatureValid(Context context, int region) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(getPackageName(region), PackageManager.GET_SIGNATURES);
            // A package with no signatures is rejected here, because otherwise the every-signature
            // loop below would pass it with nothing to compare.
            if (pi.signatures == null || pi.signatures.length <= 0)
                return false;
            int[] sigHashCodes = getSignatureHashCode();
            // Valid only if every signature of the package matches one known hash
            for (int sigHash : sigHashCodes) {
                boolean same = true;
                for (Signature sig : pi.signatures) {
                    if (sig.hashCode() != sigHash) {
                        same = false;
                        break;
                    }
                }
                if (same) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    /**
     * A version below the minimum still passes if it is listed in the whitelist. An uninstalled
     * app reports 0 and so fails unless 0 is listed.
     */
    private boolean isAirPayVersionSupported(Context context, int region, int minVersion) {
        int version = getAirPayVersionCode(context, region);
        if (version >= minVersion) {
            return true;
        } else {
            for (int wlVersion : APConst.AIRPAY_VERSION_WHITELIST) {
                if (wlVersion == version) {
                    return true;
                }
            }
            return false;
        }
    }

    private static int getAirPayVersionCode(Context context, int region) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPackageInfo(getPackageName(region), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * For example, region 2 in production gives com.beeasy.toppay, and any other region gives
     * com.beeasy.airpay; outside production, .internal is appended.
     */
    private static String getPackageName(int region) {
        String packageName;
        if (region == 2) {
            packageName = "com.beeasy.toppay";
        } else {
            packageName = "com.beeasy.airpay";
        }

        if (APConst.getEnvironment() == APCommonConst.APEnvironment.PRODUCTION) {
            return packageName;
        } else {
            return packageName + INTERNAL_PACKAGE_SUFFIX;
        }
    }

    /**
     * Outside production, both the internal and the release hashes are accepted.
     */
    private static int[] getSignatureHashCode() {
        if (APConst.getEnvironment() == APCommonConst.APEnvironment.PRODUCTION) {
            return new int[] {
                    AIRPAY_SIGNATURE.AIRPAY_RELEASE_SIGNATURE_HASH_CODE
            };
        } else {
            return new int[] {
                    AIRPAY_SIGNATURE.AIRPAY_INTERNAL_SIGNATURE_HASH_CODE, AIRPAY_SIGNATURE.AIRPAY_RELEASE_SIGNATURE_HASH_CODE,
            };
        }
    }

    public static String getSDKVersion() {
        return "1.0.2";
    }
}
