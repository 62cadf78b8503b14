/*
 * Stand-in for com.five_corp.ad.FiveAdVideoReward of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A rewarded FiveAd video. The ad network is not reachable from this build: a load ends in NO_AD
 * for the load listener and leaves the ad in ERROR, so nothing is shown and no reward is earned.
 */
public final class FiveAdVideoReward implements FiveAdInterface {
    private FiveAdLoadListener loadListener;
    private FiveAdVideoRewardEventListener eventListener;
    private FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdVideoReward(Activity activity, String slotId) {
    }

    public FiveAdState getState() {
        return state;
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setEventListener(FiveAdVideoRewardEventListener listener) {
        this.eventListener = listener;
    }

    public void loadAdAsync() {
        state = FiveAdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            state = FiveAdState.ERROR;
            if (loadListener != null) {
                loadListener.onFiveAdLoadError(this, FiveAdErrorCode.NO_AD);
            }
        });
    }

    /** Shows the loaded video; answers false, since no ad is ever loaded here. */
    public boolean showAd() {
        return state == FiveAdState.LOADED;
    }
}
