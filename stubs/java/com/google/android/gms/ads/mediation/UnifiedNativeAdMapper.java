/*
 * Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central): the mediation API the app's adapters use.
 */
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * Carries a mediated native ad's assets in the form the SDK lays out: the adapter sets them, and
 * may take over click handling and impression recording for the views it is given.
 */
public abstract class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private Double starRating;
    private String store;
    private String advertiser;
    private String price;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private View mediaView;
    private View adChoicesContent;
    private float mediaContentAspectRatio;
    private boolean hasVideoContent;
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public void setAdChoicesContent(View adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }

    public void setMediaContentAspectRatio(float mediaContentAspectRatio) {
        this.mediaContentAspectRatio = mediaContentAspectRatio;
    }

    public void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    /** Called with the views that show the ad; an adapter that tracks views itself overrides this. */
    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
                           Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }

    public void recordImpression() {
    }

    public void handleClick(View view) {
    }
}
