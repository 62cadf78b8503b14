/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationAdLoadCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Told how an adapter's ad load ended; on success it hands back the callback for the ad's events. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
