/*
 * Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK (play-services-ads 20+,
 * not served by Maven Central).
 */
package com.google.android.gms.ads;

import android.content.Context;

/** An AdMob banner; see BaseAdView for what a load does here. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
