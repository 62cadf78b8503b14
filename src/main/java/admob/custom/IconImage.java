/*
 * Supplies the wrapped native ad's icon through the legacy Image type, reading nativeAd.getIcon()
 * on every call. Each getter throws NullPointerException if the icon, its drawable or its URI is
 * null; scale is reported as 0.
 */
package admob.custom;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Objects;

public final class IconImage extends com.google.android.gms.ads.formats.NativeAd.Image {

  public final NativeAdMapper nativeAdMapper;

  public IconImage(NativeAdMapper mapper) {
    nativeAdMapper = mapper;
  }

  @Override
  public Drawable getDrawable() {
    return Objects.requireNonNull(
        Objects.requireNonNull(
            nativeAdMapper.nativeAd.getIcon()
        ).getDrawable()
    );
  }

  @Override
  public double getScale() {
    return 0.0d;
  }

  @Override
  public Uri getUri() {
    return Objects.requireNonNull(
        Objects.requireNonNull(
            nativeAdMapper.nativeAd.getIcon()
        ).getUri()
    );
  }
}
