/*
 * Stand-in for com.google.android.gms.analytics.Tracker of play-services-analytics (see
 * GoogleAnalytics for why no served version fits this build).
 */
package com.google.android.gms.analytics;

/**
 * Sends hits to one Google Analytics property, as its tracker configuration sets it up. Google
 * Analytics is not reachable from this build, so nothing is sent.
 */
public class Tracker {
    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }
}
