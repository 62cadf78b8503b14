/*
 * Adds spacing around RecyclerView items along one axis: each item gets space on its trailing
 * edge, and the first item's leading edge and the last item's trailing edge get space plus
 * space_spacial. Other leading edges get no space. Offsets are set only for the vertical and
 * horizontal orientation constants, and any other value leaves the rect untouched.
 */
package com.valtabex.customui.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * space_spacial stays 0 when the two-argument constructor is used.
     */
    private int space,space_spacial;
    private int orientation;

    public SpacesItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    public SpacesItemDecoration(int space, int orientation, int space_spacial) {
        this.space = space;
        this.orientation = orientation;
        this.space_spacial=space_spacial;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        // Example with space 10, space_spacial 5 and three items: item 0 gets top 15 and bottom
        // 10, item 1 top 0 and bottom 10, item 2 top 0 and bottom 15, and a lone item gets 15 on
        // both sides.
        if(orientation==RecyclerView.VERTICAL){
            if(parent.getChildLayoutPosition(view) == 0)
                outRect.top = space+space_spacial;
            else
                outRect.top = 0;

            // Requires the parent to have an adapter set, since its item count decides which child
            // is last.
            if(parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1)
                outRect.bottom = space+space_spacial;
            else
                outRect.bottom = space;

        }else if(orientation==RecyclerView.HORIZONTAL){
            if(parent.getChildLayoutPosition(view) == 0)
                outRect.left = space+space_spacial;
            else
                outRect.left = 0;

            if(parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1)
                outRect.right = space+space_spacial;
            else
                outRect.right = space;
        }

    }
}
