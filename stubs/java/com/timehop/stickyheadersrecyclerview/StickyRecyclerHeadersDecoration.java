/*
 * Stand-in for com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration of sticky-headers-recyclerview
 * (com.timehop.stickyheadersrecyclerview:library, served from JCenter, not from Maven Central).
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's headers over a vertical list: room is made above the first row of each group
 * for its header, and the header of the group at the top stays pinned there until the next group's
 * header pushes it up. Header views are made and bound once per header id and kept until
 * invalidateHeaders().
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final Map<Long, View> headerViews = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the kept header views, so that they are made and bound anew from the adapter. */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) {
                continue;
            }
            boolean pinned = i == 0;
            if (!pinned && !startsGroup(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() + Math.round(child.getTranslationY()) - header.getHeight();
            if (pinned) {
                top = Math.max(parent.getPaddingTop(), top);
                View next = nextGroupStart(parent, i, position);
                if (next != null) {
                    int nextHeaderTop = next.getTop() - getHeader(parent, parent.getChildAdapterPosition(next)).getHeight();
                    top = Math.min(top, nextHeaderTop - header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean hasHeader(int position) {
        return adapter.getHeaderId(position) >= 0;
    }

    private boolean startsGroup(int position) {
        return hasHeader(position)
                && (position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1));
    }

    private View nextGroupStart(RecyclerView parent, int fromIndex, int fromPosition) {
        long headerId = adapter.getHeaderId(fromPosition);
        for (int i = fromIndex + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsGroup(position) && adapter.getHeaderId(position) != headerId) {
                return child;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headerViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int parentWidth = parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
            int width = parentWidth - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            if (parentWidth > 0) {
                headerViews.put(headerId, header);
            }
        }
        return header;
    }
}
