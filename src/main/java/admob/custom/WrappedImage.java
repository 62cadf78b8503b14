/*
 * Presents a new-API NativeAd.Image as the legacy Image type by delegating drawable and URI to the
 * wrapped image on every call. Scale is always reported as 0.
 */
package admob.custom;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public final class WrappedImage extends com.google.android.gms.ads.formats.NativeAd.Image {

  public final NativeAd.Image image;

  public WrappedImage(NativeAd.Image image) {
    this.image = image;
  }

  @Override
  public Drawable getDrawable() {
    return image.getDrawable();
  }

  @Override
  public double getScale() {
    return 0.0d;
  }

  @Override
  public Uri getUri() {
    return image.getUri();
  }
}
