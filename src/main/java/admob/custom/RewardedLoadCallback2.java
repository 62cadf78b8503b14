/*
 * Completes the load started by CustomRewardedAd.loadAd by writing the result into the owner's
 * shared fields. A failure clears owner.loadedAd and forwards the error; a success registers owner
 * with the mediation layer, keeps the returned callback for show and reward events, then stores
 * the ad. Exceptions from the mediation callbacks are caught and only logged in debug mode.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Relays the wrapped rewarded ad's load result to the mediation load callback held by
 * owner.
 */
public final class RewardedLoadCallback2 extends RewardedAdLoadCallback {

  public final CustomRewardedAd owner;

  public RewardedLoadCallback2(CustomRewardedAd customRewardedAd) {
    this.owner = customRewardedAd;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    if (owner.debugEnabled) {
      Log.e("AnyManagerGAMCustomRewarded", "Ad failed to load with error: " + adError);
    }
    try {
      // Clearing the ad makes a later showAd report no fill.
      owner.loadedAd = null;
      owner.loadCallback.onFailure(adError);
    } catch (Throwable e) {
      if (owner.debugEnabled) {
        Log.e("AnyManagerGAMCustomRewarded", "onAdFailedToLoad AdMob listener failed", e);
      }
    }
  }

  @Override
  public void onAdLoaded(RewardedAd rewardedAd) {
    if (owner.debugEnabled) {
      Log.i("AnyManagerGAMCustomRewarded", "AdManager Ad was loaded.");
    }
    try {
      // onSuccess returns the callback later used for show failures and rewards; the cast requires
      // it to be a MediationRewardedAdCallback.
      owner.rewardCallback = (MediationRewardedAdCallback) owner.loadCallback.onSuccess(owner);

      // Assigned after onSuccess, so if onSuccess throws, loadedAd keeps its previous value.
      owner.loadedAd = rewardedAd;
    } catch (Throwable e) {
      if (owner.debugEnabled) {
        Log.e("AnyManagerGAMCustomRewarded", "onAdLoaded AdMob listener failed", e);
      }
    }
    // Attached to the ad delivered to this callback, whether or not loadedAd was assigned above.
    rewardedAd.setFullScreenContentCallback(
        new RewardedContentCallback(this)
    );
  }
}
