/*
 * Maps a loaded FiveAdNative onto Google's UnifiedNativeAdMapper. mappingElements sets the text
 * assets and the main media view at once, and sets the icon and AdChoices content later, when
 * Five's asynchronous image loads return. Click handling and impression recording are overridden,
 * and trackViews registers the rendered views with FiveAdNative. No asset is set until
 * mappingElements is called.
 */
package com.bririlor.lineadadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.five_corp.ad.FiveAdNative;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.Map;

public class BririLorLineUnifiedNativeAdMapper extends UnifiedNativeAdMapper {
    private final FiveAdNative fiveAdNative;
    /**
     * A single view for the AdChoices icon, created in the constructor with its context because
     * the bitmap only arrives later in a callback.
     */
    private final ImageView imageView;

    public BririLorLineUnifiedNativeAdMapper(Context context, FiveAdNative nativeAd) {
        this.fiveAdNative = nativeAd;
        imageView = new ImageView(context);
    }

    public void mappingElements() {
        setHasVideoContent(true);
        setMediaView(fiveAdNative.getAdMainView());
        setHeadline(fiveAdNative.getAdTitle());
        setAdvertiser(fiveAdNative.getAdvertiserName());
        setBody(fiveAdNative.getLongDescriptionText());
        setCallToAction(fiveAdNative.getButtonText());

        fiveAdNative.loadIconImageAsync(new FiveAdNative.LoadImageCallback() {
            @Override
            public void onImageLoad(Bitmap bitmap) {
                // A null bitmap leaves the icon unset, and a failure while wrapping the bitmap is
                // logged and ignored.
                if (bitmap != null) {
                    try {
                        setIcon(new BririLorLineBitmapNativeAdImage(bitmap, null, 1.0));
                    } catch (Throwable ex) {
                        Log.d("BririLorLineCustomNative", "Unable to convert bitmap to NativeAd.Image");
                    }
                }

            }
        });

        fiveAdNative.loadInformationIconImageAsync(new FiveAdNative.LoadImageCallback() {
            @Override
            public void onImageLoad(Bitmap bitmap) {
                if (bitmap != null) {
                    try {
                        imageView.setImageBitmap(bitmap);
                        setAdChoicesContent(imageView);
                    } catch (Throwable ex) {
                        Log.d("BririLorLineCustomNative", "Unable to set Line InformationIcon");
                    }
                }
            }
        });

        // Stops the Google SDK from handling clicks and recording impressions for this ad; that is
        // left to the mapper and the views registered in trackViews.
        setOverrideClickHandling(true);
        setOverrideImpressionRecording(true);
    }


    @Override
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews);

        ArrayList<View> views = new ArrayList<>();

        // Each clickable asset except the one skipped below is passed to Five as a clickable view.
        // Non-clickable assets are not registered, and the container is passed as the first
        // argument of registerViews.
        for (String key : clickableAssetViews.keySet()) {
            View assetView = clickableAssetViews.get(key);
            // "3011" is the AdChoices container asset, which is not registered as clickable
            if (key.equals("3011")) {
                continue;

            } else {
                views.add(assetView);
            }
        }

        fiveAdNative.registerViews(containerView, null, views);
    }
}
