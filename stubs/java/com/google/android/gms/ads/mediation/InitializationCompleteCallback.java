/*
 * Stand-in for com.google.android.gms.ads.mediation.InitializationCompleteCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

/** Told whether a mediation adapter could start its ad network. */
public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
