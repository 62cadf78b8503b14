/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of the Google
 * Mobile Ads SDK (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how an interstitial load ended. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
