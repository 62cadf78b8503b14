/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (play-services-ads
 * 20+, not served by Maven Central).
 */
package com.google.android.gms.ads;

/** The error an ad load ends with; here always "no fill", since no ad is ever served. */
public final class LoadAdError extends AdError {
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of every load in this build: nothing to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }
}
