/*
 * Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told when the user has watched a rewarded ad long enough to earn its reward. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
