/*
 * Stand-in for com.five_corp.ad.FiveAdInterstitialEventListener of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** The events of a shown interstitial; all but a view error may be left out. */
public interface FiveAdInterstitialEventListener {
    void onViewError(FiveAdInterstitial ad, FiveAdErrorCode errorCode);

    default void onImpression(FiveAdInterstitial ad) {
    }

    default void onClick(FiveAdInterstitial ad) {
    }

    default void onPlay(FiveAdInterstitial ad) {
    }

    default void onPause(FiveAdInterstitial ad) {
    }

    default void onViewThrough(FiveAdInterstitial ad) {
    }

    default void onFullScreenOpen(FiveAdInterstitial ad) {
    }

    default void onFullScreenClose(FiveAdInterstitial ad) {
    }
}
