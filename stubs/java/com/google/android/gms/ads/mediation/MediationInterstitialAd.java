/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAd of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** An interstitial an adapter has loaded, shown on request. */
public interface MediationInterstitialAd {
    void showAd(Context context);
}
