/*
 * Opens the gap through getItemOffsets only and draws nothing, so the list's background shows
 * through it; the size is in pixels, so a dp value has to be converted before it is passed in.
 */
package com.valtabex.customui.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves verticalSpaceHeight pixels under every row of a vertical list except the last.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter no row gets a gap; with five rows, positions 0 to 3 get one.
        if (adapter != null && parent.getChildAdapterPosition(view) != adapter.getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
