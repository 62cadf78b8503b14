/*
 * Stand-in for com.google.android.gms.ads.AdLoadCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the base of the full-screen load callbacks.
 */
package com.google.android.gms.ads;

/** Told once how a full-screen ad load ended. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
