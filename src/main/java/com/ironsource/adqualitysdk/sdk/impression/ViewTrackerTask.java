/*
 * Runs one visibility pass for a tracker: it refills the tracker's shared touchedViews list with
 * the views found under the root, adds the root if it passes the visibility check, then hands a
 * copy to handleVisibleViews, either posted to the main thread or called inline.
 */
package com.ironsource.adqualitysdk.sdk.impression;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ViewTrackerTask extends BackgroundTask {

    private Activity activity;

    private View rootView;

    private final ViewTracker tracker;

    ViewTrackerTask(ViewTracker tracker, Activity activity, View rootView) {
        this.tracker = tracker;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final void runTask() {
        tracker.touchedViews.clear();
        ViewTracker.findTouchedViewsForRoot(
                activity, rootView, tracker.layoutEngine,
                tracker.options.getScreenRect(), tracker.options.getFirstVisiblePixel(),
                tracker.options.getVisiblePixelsRequired(), tracker.touchedViews);

        if (ViewVisibility.isVisible(rootView, tracker.layoutEngine, null, tracker.options.getFirstVisiblePixel(),
                tracker.options.getVisiblePixelsRequired())) {
            tracker.touchedViews.add(rootView);
        }

        // The copy keeps the handed-off list fixed when a later run clears and refills
        // touchedViews, which matters most when the handler runs later on the main thread.
        ArrayList<View> copy = new ArrayList<View>(tracker.touchedViews);

        if (tracker.options.sendOnMainThread) {
            MainThread.postTask(new Runnable() {
                @Override
                public void run() {
                    tracker.handleVisibleViews(copy);
                }
            });
        } else {
            tracker.handleVisibleViews(copy);
        }

    }
}
