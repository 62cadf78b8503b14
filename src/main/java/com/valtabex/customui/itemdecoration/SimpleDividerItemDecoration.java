/*
 * Reserves a strip below each row in getItemOffsets and paints that strip in onDraw, both skipping
 * the row isLast picks out, so each line sits in the gap the offsets open. Because onDraw runs
 * before the rows are drawn, the line is placed from each row's current bottom, margin and
 * translation, and so follows rows while they animate.
 */
package com.valtabex.customui.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.queqcustomer.R;

/**
 * A one-pixel grey line under every row of a vertical list except the last, across the list's
 * padded width.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * One value serves as both the reserved gap and the painted thickness, so the two always stay
     * equal.
     */
    private final int height = 1;

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorGrayLine));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!isLast(view, parent)) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The rounded translation keeps the line attached to a sliding row; for example,
            // bottom 200, margin 0 and translation -10.4 give a top of 190.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter attached, no row counts as last, so every row gets a gap and a line.
        return adapter != null && position == adapter.getItemCount() - 1;
    }
}
