/*
 * Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (play-services-ads
 * 20+, not served by Maven Central).
 */
package com.google.android.gms.ads;

/** Receives the events of a banner or native ad load; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
