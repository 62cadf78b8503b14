/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** An interstitial load request. */
public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
    public MediationInterstitialAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }
}
