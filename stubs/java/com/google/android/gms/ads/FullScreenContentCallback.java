/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads;

/** Receives the events of a shown interstitial or rewarded ad; each does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
