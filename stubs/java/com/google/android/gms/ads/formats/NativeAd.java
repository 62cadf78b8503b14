/*
 * Stand-in for com.google.android.gms.ads.formats.NativeAd of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the older native ad type whose Image the
 * mediation mapper takes.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** The older native ad type; only its Image is used, by mediation mappers. */
public abstract class NativeAd {
    /** One image asset handed to a mediation mapper. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
