/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem of the Google Mobile Ads SDK
 * (play-services-ads 20+, not served by Maven Central).
 */
package com.google.android.gms.ads.rewarded;

/** What a rewarded ad grants: an amount of some type. */
public interface RewardItem {
    /** The reward given when the ad network names none: nothing of no type. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 0;
        }

        @Override
        public String getType() {
            return "";
        }
    };

    int getAmount();

    String getType();
}
