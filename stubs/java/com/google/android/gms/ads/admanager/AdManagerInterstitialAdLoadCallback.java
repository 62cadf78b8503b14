/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback of the
 * Google Mobile Ads SDK (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how an Ad Manager interstitial load ended. */
public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
