/*
 * Stand-in for com.five_corp.ad.FiveAdInterface of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** What every FiveAd ad format is, as its load listener sees it. */
public interface FiveAdInterface {
}
