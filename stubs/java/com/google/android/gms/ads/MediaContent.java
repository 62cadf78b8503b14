/*
 * Stand-in for com.google.android.gms.ads.MediaContent of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads;

/** The main image or video of a native ad. */
public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();
}
