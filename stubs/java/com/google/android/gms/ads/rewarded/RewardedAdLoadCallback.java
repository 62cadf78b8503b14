/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback of the Google Mobile Ads
 * SDK (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how a rewarded ad load ended. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
