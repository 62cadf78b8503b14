/*
 * Stand-in for com.five_corp.ad.FiveAdErrorCode of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

/** Why a FiveAd load or view failed. */
public enum FiveAdErrorCode {
    NETWORK_ERROR,
    NO_AD,
    SUPPRESSED,
    BAD_APP_ID,
    BAD_SLOT_ID,
    INTERNAL_ERROR
}
