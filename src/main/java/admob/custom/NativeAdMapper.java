/*
 * Copies a loaded native ad's assets into a UnifiedNativeAdMapper so mediation can render them,
 * skipping any null text asset. Video content is shown through a MediaView built with the given
 * context; otherwise images are wrapped in WrappedImage. The icon is always set to an IconImage
 * that reads back through nativeAd. When views are tracked, the original ad is bound to a
 * NativeAdView so that ad handles clicks and impressions itself.
 */
package admob.custom;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {

  public final NativeAd nativeAd;

  public NativeAdMapper(NativeAd ad, Context context) {
    this.nativeAd = ad;
    if (ad.getHeadline() != null) {
      setHeadline(ad.getHeadline());
    }
    if (ad.getBody() != null) {
      setBody(ad.getBody());
    }
    if (ad.getCallToAction() != null) {
      setCallToAction(ad.getCallToAction());
    }
    if (ad.getStarRating() != null) {
      setStarRating(ad.getStarRating());
    }
    if (ad.getStore() != null) {
      setStore(ad.getStore());
    }

    // Set even when the ad has no icon; IconImage getters then throw when called.
    setIcon(new IconImage(this));
    if (ad.getAdvertiser() != null) {
      setAdvertiser(ad.getAdvertiser());
    }
    // Video takes priority: when present, no images are set and the aspect ratio comes from the
    // media content.
    if (ad.getMediaContent() != null && ad.getMediaContent().hasVideoContent()) {
      setMediaContentAspectRatio(ad.getMediaContent().getAspectRatio());
      MediaView nativeAdView = new com.google.android.gms.ads.nativead.MediaView(context);
      nativeAdView.setMediaContent(ad.getMediaContent());
      setMediaView(nativeAdView);
      setHasVideoContent(true);
    } else {
      // Only images with both a drawable and a URI are kept, e.g. one with a URI but a null
      // drawable is dropped.
      ArrayList<com.google.android.gms.ads.formats.NativeAd.Image> images = new ArrayList<>();
      for(NativeAd.Image image : ad.getImages()) {
        if (image.getDrawable() != null && image.getUri() != null) {
          images.add(new WrappedImage(image));
        }
      }
      setImages(images);
    }
    if (ad.getPrice() != null) {
      setPrice(ad.getPrice());
    }
    // Clicks and impressions are left to the wrapped ad bound in trackViews.
    setOverrideClickHandling(true);
    setOverrideImpressionRecording(true);
  }

  @Override
  public void trackViews(View containerView, Map clickableViews, Map nonClickableViews) {
    super.trackViews(containerView, clickableViews, nonClickableViews);
    // Only a NativeAdView container receives the wrapped ad; any other container gets just the
    // superclass tracking.
    if (containerView instanceof NativeAdView) {
      ((NativeAdView) containerView).setNativeAd(nativeAd);
    }
  }

  @Override
  public void recordImpression() {
    super.recordImpression();
  }

  @Override
  public void handleClick(View view) {
    super.handleClick(view);
  }

  @Override
  public void untrackView(View view) {
    super.untrackView(view);
  }
}
