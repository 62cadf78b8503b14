/*
 * Holds SDK-wide flags and always reports the production environment, which makes AirPayBase use
 * the base package names and accept only the release signature hash.
 */
package com.ixtefen.airpay.sdk;

import com.ixtefen.airpay.sdk.common.APCommonConst;

public class APConst {
    public static boolean NO_LOG;
    public static boolean RELEASE_VERSION = true;
    public static final int[] AIRPAY_VERSION_WHITELIST = new int[]{};

    public static APCommonConst.APEnvironment getEnvironment(){
        return APCommonConst.APEnvironment.PRODUCTION;
    }

    public static void setDebugMode(boolean noLog) {
        APConst.NO_LOG = noLog;
    }
}
