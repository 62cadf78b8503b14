/*
 * Overrides smoothScrollToPosition to run a custom LinearSmoothScroller. The scroller asks this
 * manager which way the target lies, snaps the target to the list's start edge on both axes, and
 * sets its own speed per pixel. The target position is set before the scroller is handed to
 * startSmoothScroll.
 */
package com.valtabex.customui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smoothScrollToPosition glides at an even, slower pace and stops with
 * the target row at the top (or start) of the list.
 */
public class LinearLayoutManagerSmoothScroller extends LinearLayoutManager {

    /**
     * Milliseconds to scroll one inch; LinearSmoothScroller's own pace is 25.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public LinearLayoutManagerSmoothScroller(Context context) {
        super(context);
    }

    public LinearLayoutManagerSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the enclosing manager, which knows the layout direction, so the
                // scroller can head toward a row that is not laid out yet.
                return LinearLayoutManagerSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START is returned for both axes so the same scroller works whether the
                // list is vertical or horizontal.
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // For example, at 480 dpi this gives 100 / 480 ≈ 0.21 ms per pixel, so 1000 px
                // take about 208 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The scroller needs its target before startSmoothScroll.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
