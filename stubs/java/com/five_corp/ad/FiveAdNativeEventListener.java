/*
 * Stand-in for com.five_corp.ad.FiveAdNativeEventListener of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** The events of a shown native ad; all but a view error may be left out. */
public interface FiveAdNativeEventListener {
    void onViewError(FiveAdNative ad, FiveAdErrorCode errorCode);

    default void onImpression(FiveAdNative ad) {
    }

    default void onClick(FiveAdNative ad) {
    }

    default void onPlay(FiveAdNative ad) {
    }

    default void onPause(FiveAdNative ad) {
    }

    default void onViewThrough(FiveAdNative ad) {
    }

    default void onRemove(FiveAdNative ad) {
    }
}
