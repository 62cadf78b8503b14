/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.nativead;

/** How a native ad is asked for; the app passes the options it is given along unchanged. */
public final class NativeAdOptions {
}
