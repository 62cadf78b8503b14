/*
 * Stand-in for com.five_corp.ad.FiveAdLoadListener of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** Told how an ad load ended. */
public interface FiveAdLoadListener {
    void onFiveAdLoad(FiveAdInterface ad);

    void onFiveAdLoadError(FiveAdInterface ad, FiveAdErrorCode errorCode);
}
