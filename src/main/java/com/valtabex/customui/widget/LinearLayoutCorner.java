/*
 * Rounds the layout's corners through its outline. init turns the 8 dp radius into pixels once. It
 * then installs an outline provider that reports a rounded rectangle of the view's size, and
 * enables clipping to that outline.
 */
package com.valtabex.customui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * A LinearLayout with rounded corners: its background and children are clipped to them.
 */
public class LinearLayoutCorner extends LinearLayout {

    private static final float CORNER_DP = 8f;

    public LinearLayoutCorner(Context context) {
        super(context);
        init();
    }

    public LinearLayoutCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinearLayoutCorner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts dp to pixels; at density 3.0, 8 dp becomes a 24 px radius.
        final float radius = CORNER_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read on each outline query, so the rounding follows the view when it
                // is resized.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
