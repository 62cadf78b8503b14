/*
 * Stand-in for com.google.android.gms.ads.mediation.Adapter of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;

import java.util.List;

/**
 * A mediation adapter: starts its ad network and loads the formats it supports. A format it does
 * not override fails at once.
 */
public abstract class Adapter {
    private static final String DOMAIN = "com.google.android.gms.ads";

    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback,
                                    List<MediationConfiguration> mediationConfigurations);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration,
                             MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(unsupported("banner"));
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(unsupported("interstitial"));
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration configuration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(unsupported("rewarded"));
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(unsupported("native"));
    }

    private AdError unsupported(String format) {
        return new AdError(7, getClass().getSimpleName() + " does not support " + format + " ads.", DOMAIN);
    }
}
