/*
 * Stand-in for com.five_corp.ad.FiveAd of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

import android.content.Context;

/** The FiveAd SDK's entry point: started once per process with the app's configuration. */
public final class FiveAd {
    private static FiveAdConfig config;

    private FiveAd() {
    }

    public static synchronized void initialize(Context context, FiveAdConfig fiveAdConfig) {
        if (config == null) {
            config = fiveAdConfig;
        }
    }

    public static synchronized boolean isInitialized() {
        return config != null;
    }
}
