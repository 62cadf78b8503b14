/*
 * Stand-in for com.five_corp.ad.FiveAdConfig of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** The app's FiveAd settings: its app id, and whether test ads are wanted. */
public final class FiveAdConfig {
    public final String appId;
    public boolean isTest;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
