/*
 * Stand-in for com.glide.slider.library.SliderTypes.BaseSliderView of GlideSlider (com.github.firdausmaulan:GlideSlider,
 * served from JitPack, not from Maven Central).
 */
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * One slide of a SliderLayout: an image loaded with Glide from a URL, with the drawables shown
 * while it loads (empty) and when it fails (error), and an optional click listener.
 */
public abstract class BaseSliderView {
    protected final Context context;
    private String url;
    private int errorResId;
    private int emptyResId;
    private BitmapTransformation transformation;
    private OnSliderClickListener onSliderClickListener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView error(int resId) {
        this.errorResId = resId;
        return this;
    }

    public BaseSliderView empty(int resId) {
        this.emptyResId = resId;
        return this;
    }

    public BaseSliderView setBitmapTransformation(BitmapTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.onSliderClickListener = listener;
        return this;
    }

    /** The view of this slide, made anew for each page the slider builds. */
    public abstract View getView();

    /** Loads the slide's image into the target and wires the slide's click to the listener. */
    protected void bindEventAndShow(View slideView, ImageView target) {
        slideView.setOnClickListener(v -> {
            if (onSliderClickListener != null) {
                onSliderClickListener.onSliderClick(this);
            }
        });
        if (TextUtils.isEmpty(url)) {
            if (emptyResId != 0) {
                target.setImageResource(emptyResId);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (emptyResId != 0) {
            options = options.placeholder(emptyResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        if (transformation != null) {
            options = options.transform(transformation);
        }
        Glide.with(context).load(url).apply(options).into(target);
    }

    /** Told when the user taps a slide. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
