/*
 * Stand-in for com.glide.slider.library.SliderTypes.DefaultSliderView of GlideSlider (com.github.firdausmaulan:GlideSlider,
 * served from JitPack, not from Maven Central).
 */
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A slide that is its image alone, filling the slider. */
public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout frame = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frame.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bindEventAndShow(frame, image);
        return frame;
    }
}
