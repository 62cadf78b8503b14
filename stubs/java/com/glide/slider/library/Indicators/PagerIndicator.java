/*
 * Stand-in for com.glide.slider.library.Indicators.PagerIndicator of GlideSlider (com.github.firdausmaulan:GlideSlider,
 * served from JitPack, not from Maven Central).
 */
package com.glide.slider.library.Indicators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of dots, one per slide, the dot of the slide on show in the selected colour. */
public class PagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    public enum IndicatorVisibility {
        Visible,
        Invisible
    }

    private ViewPager pager;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = 0x80FFFFFF;
    private IndicatorVisibility visibility = IndicatorVisibility.Visible;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        redraw();
    }

    public void setDefaultIndicatorColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        redraw();
    }

    public void setIndicatorVisibility(IndicatorVisibility visibility) {
        this.visibility = visibility;
        redraw();
    }

    /** Makes one dot per slide anew, as after slides are added. */
    public void redraw() {
        removeAllViews();
        PagerAdapter adapter = pager != null ? pager.getAdapter() : null;
        int count = adapter != null ? adapter.getCount() : 0;
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        int margin = Math.round(3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        setVisibility(visibility == IndicatorVisibility.Visible && count > 1 ? VISIBLE : INVISIBLE);
        colourDots();
    }

    private void colourDots() {
        int current = pager != null ? pager.getCurrentItem() : 0;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? selectedColor : unselectedColor);
            getChildAt(i).setBackground(shape);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        colourDots();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
