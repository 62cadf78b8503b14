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

    private String screenName;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    /** The screen that later hits belong to. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Sends a hit made by HitBuilders; nothing leaves the device here. */
    public void send(java.util.Map<String, String> hit) {
    }
}
