package com.valtabex.customui.widget;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the first and last visible rows of a RecyclerView whatever its layout manager, from the
 * children's positions along the list's orientation.
 */
public class RecyclerViewPositionHelper {

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;

    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new RecyclerViewPositionHelper(recyclerView);
    }

    /**
     * @return the adapter position of the first row showing at least in part, or
     * RecyclerView.NO_POSITION when none shows
     */
    public int findFirstVisibleItemPosition() {
        View child = findOneVisibleChild(0, childCount());
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * @return the adapter position of the last row showing at least in part, or
     * RecyclerView.NO_POSITION when none shows
     */
    public int findLastVisibleItemPosition() {
        View child = findOneVisibleChild(childCount() - 1, -1);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    private int childCount() {
        return layoutManager == null ? 0 : layoutManager.getChildCount();
    }

    private View findOneVisibleChild(int fromIndex, int toIndex) {
        if (layoutManager == null) {
            return null;
        }
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            if (childStart < end && childEnd > start) {
                return child;
            }
        }
        return null;
    }
}
