/*
 * Stand-in for com.five_corp.ad.FiveAdVideoRewardEventListener of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** The events of a shown rewarded video; a view error and the reward must be handled. */
public interface FiveAdVideoRewardEventListener {
    void onViewError(FiveAdVideoReward ad, FiveAdErrorCode errorCode);

    void onReward(FiveAdVideoReward ad);

    default void onImpression(FiveAdVideoReward ad) {
    }

    default void onClick(FiveAdVideoReward ad) {
    }

    default void onPlay(FiveAdVideoReward ad) {
    }

    default void onPause(FiveAdVideoReward ad) {
    }

    default void onViewThrough(FiveAdVideoReward ad) {
    }

    default void onFullScreenOpen(FiveAdVideoReward ad) {
    }

    default void onFullScreenClose(FiveAdVideoReward ad) {
    }
}
