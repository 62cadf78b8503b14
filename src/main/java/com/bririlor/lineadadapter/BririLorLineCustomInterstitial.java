/*
 * Connects a Google Mobile Ads mediation interstitial request to the LINE (Five) SDK. `initialize`
 * and `loadInterstitialAd` first make sure the Five SDK is initialized through
 * `BririLorLineManager`, passing it the server `"parameter"` string. A load reads `FIVE_SLOT_ID`
 * from that string's JSON, builds a `FiveAdInterstitial` and registers this same object as both
 * its load listener and its event listener. The load outcome arrives in `onFiveAdLoad` or
 * `onFiveAdLoadError`, which settle the stored load callback. On success, the returned
 * `interstitialAdCallback` becomes the channel that the later impression, click, open, close and
 * show-error events are forwarded through.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import java.util.List;

import org.json.JSONObject;

/**
 * A single instance acts as the mediation adapter, the ad object handed back to Google, and the
 * Five listener, so its fields carry state from one load into the events that follow.
 */
public class BririLorLineCustomInterstitial extends Adapter implements MediationInterstitialAd, FiveAdLoadListener, FiveAdInterstitialEventListener {
    private String TAG = "BririLorLineCustomInterstitial";
    /**
     * Starts empty and is set at most once per instance: parsing runs only while it is empty, so
     * later loads on the same instance keep the first slot id even if the server parameter
     * changes.
     */
    private String slotId = "";
    /**
     * Assigned only when a load actually starts, so a non-null value means a load was begun, not
     * that it finished.
     */
    private FiveAdInterstitial interstitial;
    /**
     * Stored just before `loadAdAsync`, so the load listener methods settle the callback of the
     * most recent started load.
     */
    private MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback;
    /**
     * Stays null until `onFiveAdLoad` gets it from `onSuccess`; every event handler below forwards
     * nothing while it is null.
     */
    private MediationInterstitialAdCallback interstitialAdCallback;

    @Override
    public VersionInfo getVersionInfo() {
        return BririLorLineManager.getVersionInfo();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return BririLorLineManager.sdkVersionInfo;
    }

    @Override
    public void initialize(Context context, final InitializationCompleteCallback initializationCompleteCallback,
                           List<MediationConfiguration> mediationConfigurations) {
        try {
            if (!FiveAd.isInitialized()) {
                // Only the first configuration is read; an empty list throws here and is reported
                // as a failure by the catch below.
                MediationConfiguration configuration = mediationConfigurations.get(0);
                Bundle bundle = configuration.getServerParameters();
                // `Bundle.getString` with a default gives `""` when the key is missing or mapped
                // to null.
                String serverParameter = bundle.getString("parameter", "");
                BririLorLineManager.initializeLine(context, serverParameter, new BririLorLineManager.LineInitializationCallback() {
                    @Override
                    public void onInitializationSuccess() {
                        // Success is passed on only if the Five SDK itself confirms it is
                        // initialized; otherwise the same failure message is sent.
                        if (FiveAd.isInitialized()) {
                            initializationCompleteCallback.onInitializationSucceeded();
                        } else {
                            initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
                        }
                    }

                    @Override
                    public void onInitializationFailed(Throwable throwable) {
                        Log.e(TAG, "LINE SDK initialization failed", throwable);
                        initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
                    }
                });
            } else {
                // When the SDK is already initialized, no configuration is read and success is
                // reported at once.
                initializationCompleteCallback.onInitializationSucceeded();
            }
        } catch (Throwable e) {
            Log.d(TAG, "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
        }
    }

    /**
     * Starts loading the interstitial ad. Errors that prevent loading are reported through callback.onFailure();
     * the result of the load itself is reported in onFiveAdLoad / onFiveAdLoadError.
     */
    @Override
    public void loadInterstitialAd(final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                   final MediationAdLoadCallback<MediationInterstitialAd,
                                           MediationInterstitialAdCallback> callback) {
        Context context = mediationInterstitialAdConfiguration.getContext();
        // An Activity is needed because `FiveAdInterstitial` is built from one below; a null
        // context also fails this `instanceof` test.
        if (!(context instanceof Activity)) {
            String errorMessage = "failed to load ad: LINE interstitial requires an Activity context to load.";
            Log.d(TAG, errorMessage);
            AdError mError = new AdError(1, "failed to load ad: Five interstitial requires an Activity context to load.", "");
            callback.onFailure(mError);
            return;
        }

        try {
            final Activity activity = (Activity) context;
            Bundle bundle = mediationInterstitialAdConfiguration.getServerParameters();
            String serverParameter = bundle.getString("parameter", "");

            if (serverParameter != null) {
                try {
                    // Example: a parameter of `{"FIVE_SLOT_ID":"abc"}` sets `slotId` to `"abc"`.
                    // Malformed JSON is only logged, which leaves `slotId` empty.
                    if (BririLorLineManager.isEmptyString(slotId)) {
                        JSONObject jsonObject = new JSONObject(serverParameter);
                        if (jsonObject.has("FIVE_SLOT_ID")) {
                            slotId = jsonObject.optString("FIVE_SLOT_ID", "");
                        }
                    }
                } catch (Throwable t) {
                    Log.e(TAG, "Could not parse malformed JSON: " + serverParameter, t);
                }
            }

            // This covers a missing key, malformed JSON and an empty `FIVE_SLOT_ID` value alike,
            // and the load fails before any SDK work.
            if (BririLorLineManager.isEmptyString(slotId)) {
                Log.e(TAG, "Missing slotId.");
                AdError adError = new AdError(1, "Missing slotId.", "");
                callback.onFailure(adError);
                return;
            }

            //Sdk may be not be initialized at this point.
            if (!FiveAd.isInitialized()) {
                // Once initialization finishes, the load is started again or reported as failed
                // through the load callback.
                BririLorLineManager.initializeLine(activity, serverParameter, new BririLorLineManager.LineInitializationCallback() {
                    // Runs after asynchronous initialization finishes; the same configuration and
                    // callback are reused so that the result still reaches the original requester.
                    @Override
                    public void onInitializationSuccess() {
                        if (FiveAd.isInitialized()) {
                            Log.d(TAG, "LINE SDK initialized");
                            // Re-enters this method. The SDK is now initialized, so control goes
                            // straight to creating the interstitial, and `slotId` is already set,
                            // so the JSON is not parsed again.
                            loadInterstitialAd(mediationInterstitialAdConfiguration, callback);
                        } else {
                            Log.d(TAG, "LINE SDK must be initialized before initializing Google Ads SDK");
                            callback.onFailure(new AdError(1, "LINE SDK must be initialized before initializing Google Ads SDK", ""));
                        }
                    }

                    @Override
                    public void onInitializationFailed(Throwable throwable) {
                        Log.e(TAG, "LINE SDK initialization failed", throwable);
                        callback.onFailure(new AdError(1, "LINE SDK initialization failed", ""));
                    }
                });
                // Without this return the code below would skip the load anyway, but the return
                // makes the retry in the callback the only path that continues the load.
                return;
            }

            // The SDK is initialized at this point, so the load starts here.
            if (FiveAd.isInitialized()) {
                interstitial = new FiveAdInterstitial(activity, slotId);
                // The callback must be stored, and both listeners attached, before `loadAdAsync`
                // so that a fast load result finds them.
                mediationAdLoadCallback = callback;
                interstitial.setLoadListener(this);
                interstitial.setEventListener(this);
                interstitial.loadAdAsync();
            }
        } catch (Throwable e) {
            if (BririLorLineManager.debug) {
                Log.e(TAG, "Error in initializing ", e);
            }

            AdError adError = new AdError(1, "Error in initializing", "");
            callback.onFailure(adError);
            return;
        }
    }

    /**
     * Call this function when it's time to show the ad.
     */
    @Override
    public void showAd(Context context) {
        // `interstitial` is non-null once a load has begun, even if it has not finished. Failures
        // while showing are only logged here; show errors reach Google only through `onViewError`.
        if (interstitial != null) {
            try {
                interstitial.showAd();
                if (BririLorLineManager.debug) {
                    Log.i(TAG, "Ad will show now");
                }
            } catch (Throwable throwable) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "Could not show Interstitial Ad", throwable);
                }
            }
        } else {
            if (BririLorLineManager.debug) {
                Log.e(TAG, "Ad not loaded.");
            }
        }
    }

    /** FiveAdLoadListener */
    @Override
    public void onFiveAdLoad(@NonNull FiveAdInterface fiveAdInterface) {
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Loaded: slotId=" + slotId);
        }
        // Null unless a load was started through `loadInterstitialAd`, in which case the event has
        // nobody to notify.
        if (this.mediationAdLoadCallback != null) {
            //call MediationInterstitialAd callback
            try {
                // `onSuccess` returns the per-ad callback that all later event forwarding depends
                // on. If it throws, `interstitialAdCallback` keeps its previous value.
                interstitialAdCallback = this.mediationAdLoadCallback.onSuccess(this);
                if (BririLorLineManager.debug) {
                    Log.i(TAG, "Ad has loaded");
                }
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdLoad MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoadError(@NonNull FiveAdInterface fiveAdInterface, @NonNull FiveAdErrorCode fiveAdErrorCode) {
        // The message carries both the slot id and the Five error code so that the failure can be
        // traced to a placement.
        String errorMessage = "LINE Ad Load Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;
        if (BririLorLineManager.debug) {
            Log.e(TAG, errorMessage);
        }

        // After a load error `interstitialAdCallback` is not set, so the view events of this
        // failed ad are not forwarded.
        if (mediationAdLoadCallback != null) {
            //call MediationInterstitialAd callback
            try {
                AdError adError;
                // The Five error code is turned into the integer code of `AdError` by
                // `BririLorLineManager.FiveErrorCode`, while the readable message keeps the
                // original enum value.
                adError = new AdError(BririLorLineManager.FiveErrorCode(fiveAdErrorCode), errorMessage, "");
                mediationAdLoadCallback.onFailure(adError);
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onError MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onViewError(@NonNull FiveAdInterstitial fiveAdInterstitial, @NonNull FiveAdErrorCode fiveAdErrorCode) {
        String errorMessage = "LINE Ad View Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;
        if (BririLorLineManager.debug) {
            Log.e(TAG, errorMessage);
        }

        // View errors are reported as show failures, and only for an ad whose load succeeded.
        if (interstitialAdCallback != null) {
            //call MediationInterstitialAd callback
            try {
                AdError adError;
                adError = new AdError(BririLorLineManager.FiveErrorCode(fiveAdErrorCode), errorMessage, "");
                interstitialAdCallback.onAdFailedToShow(adError);
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdFailedToShow MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onImpression(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        // The interface's default handling runs first, then the impression is forwarded to Google.
        FiveAdInterstitialEventListener.super.onImpression(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Impression: slotId=" + slotId);
        }

        //call AdMob listener
        if (interstitialAdCallback != null) {
            //Listener to indicate that ad impression has occurred.
            try {
                interstitialAdCallback.reportAdImpression();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "reportAdImpression AdMob listener failed", e);
                }
            }
        }
    }

    @Override
    public void onClick(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onClick(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Clicked: slotId=" + slotId);
        }

        // A click is reported both as a click and as leaving the application. Each call has its
        // own try, so a failure in the first does not skip the second.
        if (interstitialAdCallback != null) {
            try {
                interstitialAdCallback.reportAdClicked();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdClicked MediationInterstitialAd callback failed", e);
                }
            }

            try {
                interstitialAdCallback.onAdLeftApplication();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdLeftApplication MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onPlay(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        // Playback starting is what counts as the ad being opened for Google. `onFullScreenOpen`
        // below only logs.
        FiveAdInterstitialEventListener.super.onPlay(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Played: slotId=" + slotId);
        }

        //Call MediationInterstitialAd callback
        if (interstitialAdCallback != null) {
            //Notifies the Google Mobile Ads SDK that the ad has been opened
            try {
                interstitialAdCallback.onAdOpened();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdOpen MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onPause(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        // Pause events are only logged and have no counterpart in the Google callback.
        FiveAdInterstitialEventListener.super.onPause(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Paused: slotId=" + slotId);
        }
    }

    @Override
    public void onViewThrough(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        // View-through events are only logged and are not forwarded.
        FiveAdInterstitialEventListener.super.onViewThrough(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad View Through: slotId=" + slotId);
        }
    }

    @Override
    public void onFullScreenOpen(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onFullScreenOpen(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Full Screen Opened: slotId=" + slotId);
        }
    }

    @Override
    public void onFullScreenClose(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onFullScreenClose(fiveAdInterstitial);
        if (BririLorLineManager.debug) {
            Log.i(TAG, "LINE Ad Full Screen Closed: slotId=" + slotId);
        }

        // Closing the full-screen view is the only event here that reports the ad as closed to
        // Google.
        if (interstitialAdCallback != null) {
            //Call MediationInterstitialAd callback
            //Notifies the Google Mobile Ads SDK that the ad has been closed
            try {
                interstitialAdCallback.onAdClosed();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdClose MediationInterstitialAd callback failed", e);
                }
            }
        }
    }
}
