package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** This forwards ad loading events from the {@code RewardedAd} to the Google Mobile Ads SDK. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdAdapter owner;

    public RewardedLoadCallback(RewardedAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.debugEnabled) {
            Log.e("AnyManagerAdMobCustomRewarded", "Ad failed to load with error: " + loadAdError);
        }

        try {
            // Cleared before the failure is reported, so the adapter holds no ad after a failed
            // load.
            owner.rewardedAd = null;
            owner.loadCallback.onFailure(loadAdError);
        } catch (Throwable t) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdFailedToLoad GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        if (owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomRewarded", "AdMob Ad was loaded.");
        }

        try {
            // rewardedAd is stored only after onSuccess returns. If onSuccess throws, the newly
            // loaded ad is not kept on the adapter.
            owner.rewardedCallback =
                    (MediationRewardedAdCallback) owner.loadCallback.onSuccess(owner);
            owner.rewardedAd = rewardedAd;
        } catch (Throwable t) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomRewarded", "onAdLoaded GAM listener failed", t);
            }
        }

        // Runs outside the try, on the ad delivered here, whether or not it was stored above. The
        // full-screen callback gets this object and reaches the adapter through owner.
        rewardedAd.setFullScreenContentCallback(
                new RewardedFullScreenCallback(this));
    }
}
