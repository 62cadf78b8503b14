/*
 * Adapts a Google Ad Manager rewarded ad to the mediation rewarded-ad interface. loadAd reads a
 * JSON server parameter for an ad unit id and a debug flag, then starts RewardedAd.load with a
 * RewardedLoadCallback2. On success that callback fills rewardCallback and loadedAd, which showAd
 * then uses to display the ad in an Activity and forward earned rewards. Every failure path in
 * showAd reports through rewardCallback, which only a successful load assigns, so loadAd must
 * complete first.
 */
package admob.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.json.JSONObject;

public final class CustomRewardedAd implements MediationRewardedAd {

  /** Configuration supplied by the mediation layer; provides the server parameters and context. */
  public final MediationRewardedAdConfiguration adConfiguration;

  /**
   * Receives the load outcome: onFailure here for a missing id, otherwise the success or failure
   * relayed by RewardedLoadCallback2.
   */
  public final MediationAdLoadCallback loadCallback;

  /**
   * Both assigned by RewardedLoadCallback2.onAdLoaded; loadedAd is reset to null when a load
   * fails.
   */
  public MediationRewardedAdCallback rewardCallback;
  public RewardedAd loadedAd;

  public CustomRewardedAd(MediationRewardedAdConfiguration adConfiguration,
      MediationAdLoadCallback loadCallback) {
    this.adConfiguration = adConfiguration;
    this.loadCallback = loadCallback;
  }

  /**
   * Gates most logging; loadAd changes it only when the server JSON contains a DBG key.
   */
  public boolean debugEnabled = false;

  @Override
  public void showAd(Context context) {
    // Showing needs an Activity, so any other Context fails with code 1 before loadedAd is
    // checked.
    if (!(context instanceof Activity)) {
      rewardCallback.onAdFailedToShow(new AdError(1, "No Activity Context", ""));
      return;
    }
    if (loadedAd != null) {
      try {
        loadedAd.show(
            (Activity) context, rewardItem -> {
              Log.d("AnyManagerGAMCustomRewarded",
                  "The user earned the reward.");
              int rewardAmount = rewardItem.getAmount();
              String rewardType = rewardItem.getType();
              rewardCallback.onUserEarnedReward(rewardItem);
            });
      } catch (Throwable e) {
        if (debugEnabled) Log.e("AnyManagerGAMCustomRewarded", "Could not show Rewarded Ad", e);
      }
    } else {
      if (debugEnabled) Log.d("AnyManagerGAMCustomRewarded", "The rewarded ad wasn't ready yet.");
      // A null loadedAd, meaning no successful load yet or a failed one, is reported as no fill.
      rewardCallback.onAdFailedToShow(new AdError(AdManagerAdRequest.ERROR_CODE_NO_FILL, "No Ad was Available", ""));
    }
  }

  public void loadAd() {
    // A missing key yields the empty string, which JSONObject rejects, so the catch logs it and
    // adID stays empty.
    String serverParameter = adConfiguration.getServerParameters().getString("parameter", "");
    String adID = "";
    if (serverParameter != null) {
      try {
        var value = new JSONObject(serverParameter);
        adID = value.optString("adID", "");
        // DBG "1" enables logging and any other value disables it, e.g. {"adID":"x","DBG":"0"}
        // turns it off.
        if (value.has("DBG")) {
          String dbg = value.optString("DBG", "");
          if (dbg.equals("1")) {
            debugEnabled = true;
          } else {
            debugEnabled = false;
          }
        }
      } catch (Throwable t) {
        Log.e("AnyManagerGAMCustomRewarded", "Could not parse malformed JSON: " + serverParameter, t);
      }
    }
    // The literal text "null" is rejected too, since optString can return it for a JSON null
    // value.
    if (adID == null || adID.equalsIgnoreCase("null") || adID.length() == 0) {
      Log.e("AnyManagerGAMCustomRewarded", "Missing adId.");
      loadCallback.onFailure(
          new AdError(1, "Missing adId.", "")
      );
      return;
    }

    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

    AdManagerAdRequest request = builder.build();
    RewardedAd.load(adConfiguration.getContext(), adID, request, new RewardedLoadCallback2(this));
  }
}
