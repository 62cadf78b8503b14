package com.valtabex.customui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A page of the promotion carousel: the pager shrinks the pages beside the current one, scaling
 * the whole page about its centre.
 */
public class LinearLayoutCustom extends LinearLayout {

    public LinearLayoutCustom(Context context) {
        super(context);
    }

    public LinearLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 is full size; 0.8 shows the page at four fifths of its width and height.
     */
    public void setScaleBoth(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
