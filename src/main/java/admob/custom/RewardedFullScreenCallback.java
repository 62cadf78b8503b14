/*
 * Forwards a rewarded ad's full-screen events to the mediation rewarded callback.
 * RewardedLoadCallback attaches it to the loaded ad, and each handler reaches the
 * RewardedAdAdapter through owner.owner, reading debugEnabled and rewardedCallback at event time.
 * Dismissal and show failure also clear the adapter's stored rewardedAd. No handler calls the base
 * method, and each callback failure is logged only in debug mode.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** This forwards full screen events from the {@code RewardedAd} to the Google Mobile Ads SDK. */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {

    /**
     * The load callback that created this object; its owner field is the adapter.
     */
    public final RewardedLoadCallback owner;

    public RewardedFullScreenCallback(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        if (owner.owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomRewarded", "Ad was clicked.");
        }

        try {
            // If rewardedCallback is unset because onSuccess threw, the call throws and lands in
            // the catch.
            owner.owner.rewardedCallback.reportAdClicked();
        } catch (Throwable t) {
            if (owner.owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdClicked GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (owner.owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomRewarded", "Ad dismissed fullscreen content.");
        }

        try {
            // Cleared before the callback, so the adapter holds no ad after dismissal even when
            // onAdClosed throws.
            owner.owner.rewardedAd = null;
            owner.owner.rewardedCallback.onAdClosed();
        } catch (Throwable t) {
            if (owner.owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdDismissedFullScreenContent GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (owner.owner.debugEnabled) {
            Log.e("AnyManagerAdMobCustomRewarded", "Ad failed to show fullscreen content with error: " + adError);
        }

        try {
            // Same order as dismissal: the ad is released first, then the AdError is passed on as
            // is.
            owner.owner.rewardedAd = null;
            owner.owner.rewardedCallback.onAdFailedToShow(adError);
        } catch (Throwable t) {
            if (owner.owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdFailedToShowFullScreenContent GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdImpression() {
        if (owner.owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomRewarded", "Ad recorded an impression.");
        }

        try {
            owner.owner.rewardedCallback.reportAdImpression();
        } catch (Throwable t) {
            if (owner.owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdImpression GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (owner.owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomRewarded", "Ad shown fullscreen content.");
        }

        // Opening and video start are reported in separate try blocks, so a failure in one still
        // lets the other run. The impression is reported from onAdImpression alone.
        try {
            owner.owner.rewardedCallback.onAdOpened();
        } catch (Throwable t) {
            if (owner.owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdOpened GAM listener failed", t);
            }
        }

        try {
            owner.owner.rewardedCallback.onVideoStart();
        } catch (Throwable t) {
            if (owner.owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onVideoStart GAM listener failed", t);
            }
        }
    }
}
