/*
 * Wraps a RoundedImageView in a RelativeLayout and loads one image into it through Glide with
 * rounded corners of radius 25 and margin 0. Callers set a placeholder, an error drawable and a
 * source (a String path or a Uri) through chained setters, then call one of the setImage methods
 * to start the request. setImage, setImageWithBorder and setImageWithBorderCorner all run the same
 * load(), which rounds every corner, while setImageWithConnerTop rounds only the top corners. Only
 * the path branch uses the full disk cache and a cross-fade.
 */
package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageViewBorder extends RelativeLayout {

    //resource
    private int holder_resourceId = 0;
    /**
     * Zero until placeholder() or error() is called, and passed to Glide as is.
     */
    private int error_resourceId = 0;

    private RoundedImageView imageView;

    //path
    private String path_url = "";

    //uri
    private Uri mUri = null;

    public ImageViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize(attrs);
    }

    public ImageViewBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        // The two values are read by their index in this array, so index 0 is image_width and
        // index 1 is image_height.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, new int[]{R.attr.image_width, R.attr.image_height}, 0, 0);
        // A missing attribute gives -1, which equals LayoutParams.MATCH_PARENT, so an unset width
        // or height fills the parent.
        int imgWidth = a.getDimensionPixelSize(0, -1);
        int imgHeight = a.getDimensionPixelSize(1, -1);
        // The child gets the same XML attributes, so it reads its own styling attributes from this
        // tag too.
        imageView = new RoundedImageView(getContext(), attrs);
        LayoutParams layoutParams = new LayoutParams(imgWidth, imgHeight);
        addView(imageView, layoutParams);

        // Recycled only after both dimensions are read, since a recycled TypedArray must not be
        // used again.
        a.recycle();
    }

    public void setImage() {
        this.load();
    }

    public void setImageWithBorder() {
        this.load();
    }

    public void setImageWithBorderCorner() {
        this.load();
    }

    public void setImageWithConnerTop() {
        this.loadWithConnerTop();
    }

    public ImageViewBorder placeholder(int resourceId) {
        this.holder_resourceId = resourceId;
        return this;
    }

    public ImageViewBorder error(int resourceId) {
        this.error_resourceId = resourceId;
        return this;
    }

    public ImageViewBorder load(String path_url) {
        this.path_url = path_url;
        // Clearing the Uri here lets a later String source replace an earlier Uri one.
        this.mUri = null;
        return this;
    }

    public ImageViewBorder load(Uri url) {
        this.mUri = url;
        return this;
    }

    private void load() {
        // A non-null Uri takes precedence over path_url. It stays set until load(String) is called
        // or load(Uri) is called with null.
        if (mUri != null) {
            // The Uri branch sets centre-inside on the view itself, while the path branch asks
            // Glide for it with centerInside().
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getContext())
                    .load(mUri)
                    .placeholder(holder_resourceId);

            drawableRequestBuilder.error(error_resourceId)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(25, 0)))
                    .into(imageView);
            return;
        }

        // Only the path request sits in the try block; anything Glide throws is logged with the
        // path and dropped, so the view keeps whatever it showed before.
        try {
            Glide.with(getContext())
                    .load(path_url)
                    .placeholder(holder_resourceId)
                    .error(error_resourceId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerInside()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(25, 0)))
                    .into(imageView);
        } catch (IllegalStateException e) {
            Log.e("ImageViewBorder1", e.getMessage() + " /" + path_url);
            e.printStackTrace();
        } catch (NullPointerException e) {
            Log.e("ImageViewBorder2", e.getMessage() + " /" + path_url);
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("ImageViewBorder3", e.getMessage() + " /" + path_url);
            e.printStackTrace();
        }

    }

    private void loadWithConnerTop() {
        if (mUri != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getContext())
                    .load(mUri)
                    .placeholder(holder_resourceId);

            drawableRequestBuilder.error(error_resourceId)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(imageView);
            return;
        }

        try {
            Glide.with(getContext())
                    .load(path_url)
                    .placeholder(holder_resourceId)
                    .error(error_resourceId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerInside()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(imageView);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
