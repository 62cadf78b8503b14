/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** The events a mediated interstitial reports back. */
public interface MediationInterstitialAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onAdLeftApplication();
}
