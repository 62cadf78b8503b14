/*
 * Connects a Five SDK rewarded video to Google Mobile Ads mediation. initialize starts the Five
 * SDK through BririLorLineManager. loadRewardedAd builds a FiveAdVideoReward for the slot id found
 * in the server parameter JSON and registers this object as both its load listener and its event
 * listener. The load result goes to the stored MediationAdLoadCallback once. A successful load
 * replaces it with the MediationRewardedAdCallback, and later Five events (play, impression,
 * click, reward, view error, full-screen open and close) are forwarded to that callback. Events
 * that arrive before a successful load are only logged, and exceptions thrown by a Google callback
 * are logged only when the shared debug flag is on.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

import org.json.JSONObject;

/**
 * One instance holds one ad at a time: each load replaces rewardedAd and the callbacks, while
 * slotId, once set, stays for every later load on this instance.
 */
public class BririLorLineCustomRewarded extends Adapter implements MediationRewardedAd, FiveAdLoadListener, FiveAdVideoRewardEventListener {
    private String TAG = "BririLorLineCustomRewarded";
    /**
     * Stays empty until a load finds FIVE_SLOT_ID. loadRewardedAd parses only while it is still
     * empty, so a second load on the same instance reuses the first slot id even if its parameters
     * name another.
     */
    private String slotId = "";
    private FiveAdVideoReward rewardedAd;
    /**
     * Non-null only from the start of a load until its first result. onFiveAdLoad and
     * onFiveAdLoadError clear it after reporting, so a repeated load event reports nothing.
     */
    private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;
    /**
     * Set from the value onSuccess returns and null until a load succeeds. Every event forwarder
     * checks it for null before calling it.
     */
    private MediationRewardedAdCallback rewardedAdCallback;


    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        // A one-element array, because the anonymous callback below cannot assign a captured local
        // boolean but can write into an array element.
        final boolean[] reported = {false};

        try {
            // A Five SDK that is already running needs no appID, so success is reported without
            // reading the configuration list.
            if (FiveAd.isInitialized()) {
                initializationCompleteCallback.onInitializationSucceeded();
                return;
            }

            // initializeLine reports through the callback before it returns, a missing appID as a
            // failure.
            BririLorLineManager.initializeLine(context, list.get(0).getServerParameters().getString("parameter", ""), new BririLorLineManager.LineInitializationCallback() {
                @Override
                public void onInitializationSuccess() {
                    reported[0] = true;
                    // A success from initializeLine is passed on only if FiveAd's own state
                    // confirms it; otherwise the same failure text as the other branches is sent.
                    if (FiveAd.isInitialized()) {
                        initializationCompleteCallback.onInitializationSucceeded();
                    } else {
                        initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
                    }

                }

                @Override
                public void onInitializationFailed(Throwable throwable) {
                    reported[0] = true;
                    Log.e(TAG, "LINE SDK initialization failed", throwable);
                    initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
                }
            });

        } catch (Throwable ex) {
            // An empty configuration list makes list.get(0) throw, and that exception lands here.
            // reported stays false, so the check below still sends a failure.
            Log.d(TAG, "isInitialized callback failed");
        }

        // Sends a failure when neither callback branch ran, for example after an exception thrown
        // before initializeLine could report.
        if (!reported[0]) {
            initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
        }


    }

    @Override
    public VersionInfo getVersionInfo() {
        return BririLorLineManager.getVersionInfo();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return BririLorLineManager.sdkVersionInfo;
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback) {
        Context context = mediationRewardedAdConfiguration.getContext();

        // A FiveAdVideoReward is built from an Activity, so a load with any other context fails at
        // once with ERROR_CODE_INVALID_REQUEST.
        if (!(context instanceof Activity)) {
            AdError error = new AdError(
                    AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "failed to load ad: Five reward requires an Activity context to load.", "");
            Log.d(TAG, "failed to load ad: LINE rewarded ad requires an Activity context to load.");
            loadCallback.onFailure(error);
            return;
        }

        try {
            Activity activity = (Activity) context;
            String jsonStr = mediationRewardedAdConfiguration.getServerParameters().getString("parameter", "");
            if (jsonStr != null) {
                try {
                    // If the JSON is malformed, the error is logged and slotId stays empty. The
                    // check below then turns that into a "Missing slotId." failure.
                    if (BririLorLineManager.isEmptyString(slotId)) {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        if (jsonObj.has("FIVE_SLOT_ID")) {
                            slotId = jsonObj.getString("FIVE_SLOT_ID");
                        }
                    }
                } catch (Throwable ex) {
                    Log.e(TAG, "Could not parse malformed JSON: " + jsonStr, ex);
                }
            }

            if (BririLorLineManager.isEmptyString(slotId)) {
                Log.e(TAG, "Missing slotId.");
                AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing slotId.", "");
                loadCallback.onFailure(error);
                return;
            }

            // initializeLine runs synchronously here, and its callbacks only log. Whether loading
            // goes ahead is decided by reading FiveAd.isInitialized again below. For example, with
            // no appID ever supplied, initialization fails and the load ends with the "must be
            // initialized" error.
            if (!FiveAd.isInitialized()) {

                BririLorLineManager.initializeLine(activity, jsonStr, new BririLorLineManager.LineInitializationCallback() {
                    @Override
                    public void onInitializationSuccess() {
                        if (FiveAd.isInitialized()) {
                            Log.d(TAG, "LINE SDK initialized");
                        } else {
                            Log.d(TAG, "LINE SDK must be initialized before initializing Google Ads SDK");
                        }
                    }

                    @Override
                    public void onInitializationFailed(Throwable throwable) {
                        Log.e(TAG, "LINE SDK initialization failed", throwable);
                    }
                });


            }

            if (FiveAd.isInitialized()) {
                rewardedAd = new FiveAdVideoReward(activity, slotId);
                rewardedAd.setLoadListener(this);
                rewardedAd.setEventListener(this);
                // Stored before loadAdAsync, and after both listeners are set, so that
                // onFiveAdLoad or onFiveAdLoadError finds the callback when the result arrives.
                this.loadCallback = loadCallback;
                rewardedAd.loadAdAsync();
            } else {
                loadCallback.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "LINE SDK must be initialized before loading ads", ""));
            }
        } catch (Throwable ex) {
            // An exception while building or starting the ad becomes an ERROR_CODE_INVALID_REQUEST
            // failure; the stack trace is logged only in debug mode.
            if (BririLorLineManager.debug) {
                Log.e(TAG, "Error in initializing ", ex);
            }

            loadCallback.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Error in initializing", ""));
        }


    }


    @Override
    public void showAd(Context context) {
        // A non-Activity context is rejected through onAdFailedToShow on the callback that
        // onSuccess returned.
        if (!(context instanceof Activity)) {
            AdError error = new AdError(
                    AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "failed to load ad: LINE rewarded ad requires an Activity context to load.",
                    "");
            Log.d(TAG, "failed to load ad: LINE rewarded ad requires an Activity context to load.");
            rewardedAdCallback.onAdFailedToShow(error);
            return;
        }

        // If no ad was loaded, or if showAd throws, nothing is reported to the Google callback;
        // the problem shows only in the debug log.
        if (rewardedAd != null) {
            try {
                rewardedAd.showAd();
                if (BririLorLineManager.debug) {
                    Log.i(TAG, "Ad will show now");
                }
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "Could not show Rewarded Ad", ex);
                }
            }
        } else {
            if (BririLorLineManager.debug) {
                Log.e(TAG, "Ad not loaded.");
            }
        }

    }

    @Override
    public void onFiveAdLoad(FiveAdInterface view) {
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Loaded: slotId=" + slotId);
        }


        if (this.loadCallback != null) {
            try {
                // onSuccess returns the callback used for all show-time events. Clearing
                // loadCallback afterwards makes a repeated load event do nothing. If onSuccess
                // throws, loadCallback stays set.
                this.rewardedAdCallback = this.loadCallback.onSuccess(this);
                this.loadCallback = null;
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdLoad MediationRewardedAd callback failed", ex);
                }
            }
        }


    }

    @Override
    public void onFiveAdLoadError(FiveAdInterface iFiveAdInterface, FiveAdErrorCode fiveAdErrorCode) {
        String logMessage = "LINE Ad Load Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;
        if (BririLorLineManager.debug) {
            Log.e(TAG, logMessage);
        }
        if (this.loadCallback != null) {
            try {
                // The Five code is converted by FiveErrorCode, so NO_AD becomes
                // ERROR_CODE_NO_FILL. The message keeps the slot id and the raw Five code for
                // logs.
                AdError error = new AdError(BririLorLineManager.FiveErrorCode(fiveAdErrorCode), logMessage, "");
                this.loadCallback.onFailure(error);
                this.loadCallback = null;
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onError MediationRewardedAd callback failed", ex);
                }
            }
        }

    }

    @Override
    public void onViewError(FiveAdVideoReward fiveAdInterstitial, FiveAdErrorCode fiveAdErrorCode) {
        String logMessage = "LINE Ad View Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;
        if (BririLorLineManager.debug) {
            Log.e(TAG, logMessage);
        }

        if (rewardedAdCallback != null) {
            try {
                // Show-time errors always use ERROR_CODE_INTERNAL_ERROR, whatever the Five code.
                // Load errors, by contrast, go through FiveErrorCode.
                AdError error = new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "fail to show Five ad with error code " + fiveAdErrorCode, "");
                rewardedAdCallback.onAdFailedToShow(error);
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onError MediationRewardedAd callback failed", ex);
                }
            }
        }

    }

    @Override
    public void onReward(FiveAdVideoReward fiveAdInterstitial) {
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Rewarded");
        }


        // No reward is granted when the Five ad is in the ERROR state. Otherwise the user gets
        // RewardItem.DEFAULT_REWARD rather than an amount taken from Five.
        if (rewardedAdCallback != null && rewardedAd.getState() != FiveAdState.ERROR) {
            try {
                rewardedAdCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onUserEarnedReward MediationRewardedAd callback failed", ex);
                }
            }
        }


    }


    @Override
    public void onImpression(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onImpression(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Impression: slotId=" + slotId);
        }

        // Forwarded only after a successful load has set rewardedAdCallback; an impression before
        // that is only logged.
        if (rewardedAdCallback != null) {
            try {
                rewardedAdCallback.reportAdImpression();
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "reportAdImpression MediationRewardedAd callback failed", ex);
                }
            }
        }


    }

    @Override
    public void onClick(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onClick(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Clicked: slotId=" + slotId);
        }

        if (rewardedAdCallback != null) {
            try {
                rewardedAdCallback.reportAdClicked();
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "reportAdClick MediationRewardedAd callback failed", ex);
                }
            }
        }


    }

    @Override
    public void onPlay(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onPlay(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Played: slotId=" + slotId);
        }

        // A Five play event maps to onVideoStart. onPause below has no Google counterpart and is
        // only logged.
        if (rewardedAdCallback != null) {
            try {
                rewardedAdCallback.onVideoStart();
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "rewardedVideoStart MediationRewardedAd callback failed", ex);
                }
            }
        }


    }

    @Override
    public void onPause(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onPause(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Paused: slotId=" + slotId);
        }

    }

    @Override
    public void onViewThrough(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onViewThrough(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad View Through: slotId=" + slotId);
        }

        // A view-through is reported as video completion.
        if (rewardedAdCallback != null) {
            try {
                rewardedAdCallback.onVideoComplete();
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onVideoComplete MediationRewardedAd callback failed", ex);
                }
            }
        }
    }

    @Override
    public void onFullScreenOpen(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onFullScreenOpen(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Full Screen Open: slotId=" + slotId);
        }

        // Full-screen open and close are reported to Google as onAdOpened and onAdClosed, marking
        // the start and end of the ad's presentation.
        if (rewardedAdCallback != null) {
            try {
                rewardedAdCallback.onAdOpened();
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdOpened MediationRewardedAd callback failed", ex);
                }
            }
        }
    }

    @Override
    public void onFullScreenClose(FiveAdVideoReward fiveAdInterstitial) {
        FiveAdVideoRewardEventListener.super.onFullScreenClose(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Full Screen Closed: slotId=" + slotId);
        }

        if (rewardedAdCallback != null) {
            try {
                rewardedAdCallback.onAdClosed();
            } catch (Throwable ex) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdClosed MediationRewardedAd callback failed", ex);
                }
            }
        }
    }
}
