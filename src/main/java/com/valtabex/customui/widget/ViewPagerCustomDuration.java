package com.valtabex.customui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose pages glide into place more slowly than a plain ViewPager's, so the promotion
 * carousels turn at a relaxed pace.
 */
public class ViewPagerCustomDuration extends ViewPager {

    /**
     * How many times ViewPager's own duration a page change from code takes.
     */
    private static final double DURATION_FACTOR = 3;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * ViewPager keeps its Scroller in a private field, so the slower one is put there.
     */
    private void postInitViewPager() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scrollerField.set(this, new ScrollerCustomDuration(getContext(),
                    (Interpolator) interpolatorField.get(null), DURATION_FACTOR));
        } catch (Exception e) {
            // Another ViewPager version without these fields keeps its own timing.
            e.printStackTrace();
        }
    }

    private static class ScrollerCustomDuration extends Scroller {

        private final double factor;

        ScrollerCustomDuration(Context context, Interpolator interpolator, double factor) {
            super(context, interpolator);
            this.factor = factor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
