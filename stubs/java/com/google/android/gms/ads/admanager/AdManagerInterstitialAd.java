/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd of the Google Mobile Ads
 * SDK (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An Ad Manager interstitial. None is served to this build: a load reports "no fill". */
public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
                            AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
