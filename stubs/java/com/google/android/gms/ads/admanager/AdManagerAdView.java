/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/** An Ad Manager banner, which may accept several sizes; see BaseAdView for what a load does here. */
public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        super.loadAd(adRequest);
    }
}
