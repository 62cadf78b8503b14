/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics of play-services-analytics. Maven
 * Central serves 17.0.0 and 16.0.1 without their -impl artifacts, and 8.4.0 only built against
 * play-services-basement 8.4.0, whose internals the 18.x basement on this build lacks.
 */
package com.google.android.gms.analytics;

import android.content.Context;

/** The app's Google Analytics instance, which makes trackers from tracker configurations. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker set up from the given XML configuration (ga_* values). */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
