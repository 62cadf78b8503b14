package com.bririlor.anymanagermediation;

import android.content.Context;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.List;

import admob.custom.AdMobBannerAd;
import admob.custom.AdMobInterstitialAd;
import admob.custom.AdMobNativeAd;
import admob.custom.RewardedAdAdapter;

/**
 * The AnyManager custom event for AdMob mediation: the class named in the AdMob console, which the
 * Google Mobile Ads SDK creates by name. Each format is handed to its admob.custom helper, which
 * reads the ad unit from the server parameter ({"adID":…, "DBG":"1"}) and loads it from AdMob
 * itself, so there is no other network to start. Its adapters share the empty-string rule of the
 * server parameters.
 */
public final class AnyManagerAdMobCustomEvent extends Adapter {

    private static final VersionInfo VERSION = new VersionInfo(1, 0, 0);

    public AnyManagerAdMobCustomEvent() {
    }

    /**
     * Null, "" and the literal "null" in any case all count as empty, as BririLorLineManager does.
     */
    public static boolean isEmptyString(String paramString) {
        return paramString == null || paramString.equalsIgnoreCase("null") || paramString.length() == 0;
    }

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback,
                           List<MediationConfiguration> mediationConfigurations) {
        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public VersionInfo getVersionInfo() {
        return VERSION;
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return VERSION;
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration configuration,
                             MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        new AdMobBannerAd(configuration, callback).loadAd();
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        new AdMobInterstitialAd(configuration, callback).loadAd();
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration configuration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        new RewardedAdAdapter(configuration, callback).loadAd();
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration configuration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        new AdMobNativeAd(configuration, callback).loadAd();
    }
}
