/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationBannerAd of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import android.view.View;

/** A banner an adapter has loaded: the view that shows it. */
public interface MediationBannerAd {
    View getView();
}
