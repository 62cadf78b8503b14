/*
 * Loads and shows a rewarded ad for a mediation request. loadAd reads the ad unit id and debug
 * flag from the server parameter's JSON, checking the parameter and the id with
 * AnyManagerAdMobCustomEvent.isEmptyString. It then either starts RewardedAd.load with a
 * RewardedLoadCallback for this adapter or reports an invalid request. showAd needs an Activity
 * and a non-null rewardedAd, and it relays an earned reward to rewardedCallback.
 */
package admob.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.json.JSONObject;

public final class RewardedAdAdapter implements MediationRewardedAd {

    //Properties
    public final MediationRewardedAdConfiguration config;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Receives the show failures and the earned reward reported by showAd.
     */
    public MediationRewardedAdCallback rewardedCallback;
    public RewardedAd rewardedAd;
    public boolean debugEnabled = false;

    public RewardedAdAdapter(
            MediationRewardedAdConfiguration config,
            MediationAdLoadCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;}

    @Override
    public void showAd(Context context) {
        // A non-Activity context, null included, is reported as an invalid request and nothing is
        // shown.
        if(!(context instanceof Activity)){
            AdError cannotShowAdError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No Activity Context", "");
            rewardedCallback.onAdFailedToShow(cannotShowAdError);
        } else {
            if(rewardedAd != null) {

                try {
                    rewardedAd.show((Activity)context, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem item) {
                            Log.d("AnyManagerAdMobCustomRewarded","The user earned the reward.");
                            int rewardAmount = item.getAmount();
                            String rewardType = item.getType();
                            // The reward item is forwarded as received, so its amount and type
                            // reach mediation unchanged.
                            rewardedCallback.onUserEarnedReward(item);
                        }
                    });

                } catch(Throwable e) {
                    if(debugEnabled) Log.e("AnyManagerAdMobCustomRewarded","Could not show Rewarded Ad", e);
                }
            } else {
                if(debugEnabled) Log.d("AnyManagerAdMobCustomRewarded", "The rewarded ad wasn't ready yet.");
                // Unlike a wrong context, which is reported as an invalid request, an ad that is
                // not yet available is reported as no fill.
                AdError cannotShowAdError = new AdError(AdRequest.ERROR_CODE_NO_FILL, "No Ad was Available", "");
                rewardedCallback.onAdFailedToShow(cannotShowAdError);
            }
        }


    } //showAd

    //Load Ad
    public void loadAd() {
        Bundle bundle = config.getServerParameters();
        String parameterString = bundle.getString("parameter", "");

        String adId = "";

        // When this check treats the parameter as empty, parsing is skipped and adId keeps its
        // initial "" value.
        if(!AnyManagerAdMobCustomEvent.isEmptyString(parameterString)) {

            try {
                JSONObject obj = new JSONObject(parameterString);

                adId = obj.optString("adID", "");
                //optional debug flag from the server parameter
                if(obj.has("DBG")) {
                    String dbg = obj.optString("DBG", "");
                    if(dbg.equals("1")) debugEnabled = true; else debugEnabled = false;
                }
            }catch (Throwable e) {
                Log.e("AnyManagerAdMobCustomRewarded","Could not parse malformed JSON: " + parameterString, e);
            }
        }

        if(!AnyManagerAdMobCustomEvent.isEmptyString(adId)) {
            // A plain AdRequest, not an Ad Manager request, is what goes with RewardedAd.load
            // here.
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(config.getContext(),
                    adId,
                    adRequest,
                    new RewardedLoadCallback(this));



        } else {
            Log.e("AnyManagerAdMobCustomRewarded", "Missing adId.");
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing adId.", "");
            loadCallback.onFailure(error);
        }
    } //loadAd()



} //main class
