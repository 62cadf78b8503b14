/*
 * Stand-in for com.five_corp.ad.FiveAdNative of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * A native FiveAd ad. The ad network is not reachable from this build: a load ends in NO_AD for the
 * load listener, so the ad has no assets (empty texts, no view, no images).
 */
public final class FiveAdNative implements FiveAdInterface {
    private FiveAdLoadListener loadListener;
    private FiveAdNativeEventListener eventListener;

    public FiveAdNative(Context context, String slotId, int videoViewWidth) {
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setEventListener(FiveAdNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void loadAdAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onFiveAdLoadError(this, FiveAdErrorCode.NO_AD);
            }
        });
    }

    public View getAdMainView() {
        return null;
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getLongDescriptionText() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public void loadIconImageAsync(LoadImageCallback callback) {
        callback.onImageLoad(null);
    }

    public void loadInformationIconImageAsync(LoadImageCallback callback) {
        callback.onImageLoad(null);
    }

    /** Hands FiveAd the views that show the ad, for its click and impression tracking. */
    public void registerViews(View containerView, View informationIconView, List<View> clickViews) {
    }

    /** Receives an image asset once loaded, or null when there is none. */
    public interface LoadImageCallback {
        void onImageLoad(Bitmap bitmap);
    }
}
