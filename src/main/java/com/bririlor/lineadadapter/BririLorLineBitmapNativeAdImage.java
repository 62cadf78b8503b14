package com.bririlor.lineadadapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/**
 * A LINE image asset (an already loaded bitmap) in the form the mediation mapper takes. The uri may
 * be null, since FiveAd hands over only the bitmap.
 */
public class BririLorLineBitmapNativeAdImage extends NativeAd.Image {

    private final Drawable drawable;
    private final Uri uri;
    private final double scale;

    public BririLorLineBitmapNativeAdImage(Bitmap bitmap, Uri uri, double scale) {
        this.drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        this.uri = uri;
        this.scale = scale;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public double getScale() {
        return scale;
    }
}
