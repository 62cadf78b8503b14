/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdCallback of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

/** The events a mediated banner reports back. */
public interface MediationBannerAdCallback extends MediationAdCallback {
}
