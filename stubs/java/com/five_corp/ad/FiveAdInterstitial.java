/*
 * Stand-in for com.five_corp.ad.FiveAdInterstitial of the FiveAd (LINE Ads Network) SDK, which Maven Central
 * does not serve: the members the LINE mediation adapters call.
 */
package com.five_corp.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen FiveAd ad. The ad network is not reachable from this build: a load ends in NO_AD
 * for the load listener, and there is then nothing to show.
 */
public final class FiveAdInterstitial implements FiveAdInterface {
    private FiveAdLoadListener loadListener;
    private FiveAdInterstitialEventListener eventListener;
    private FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdInterstitial(Activity activity, String slotId) {
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setEventListener(FiveAdInterstitialEventListener listener) {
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

    /** Shows the loaded ad; answers false, since no ad is ever loaded here. */
    public boolean showAd() {
        return state == FiveAdState.LOADED;
    }
}
