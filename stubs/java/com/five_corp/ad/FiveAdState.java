/*
 * Stand-in for com.five_corp.ad.FiveAdState of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** Where a FiveAd ad is in its life. */
public enum FiveAdState {
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR
}
