/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationAdCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

/** The events every mediated ad reports back. */
public interface MediationAdCallback {
    void reportAdImpression();

    void reportAdClicked();

    void onAdOpened();

    void onAdClosed();
}
