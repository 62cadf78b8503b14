/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

/** The events a mediated native ad reports back. */
public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();

    void onVideoPlay();

    void onVideoPause();

    void onVideoComplete();
}
