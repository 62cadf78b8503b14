/*
 * Connects the Google Mobile Ads mediation adapter API to the FiveAd native ad SDK. initialize
 * makes sure FiveAd is initialized through BririLorLineManager and reports the result.
 * loadNativeAd reads a slot id and a video view width from a JSON "parameter" server string,
 * builds a FiveAdNative and its mapper, registers this object as both load and event listener, and
 * starts an async load. onFiveAdLoad or onFiveAdLoadError then settles the stored load callback
 * once. A successful load stores the MediationNativeAdCallback, and later FiveAd events are
 * forwarded to it; since every field is per instance, a new loadNativeAd replaces the previous
 * load's callback and mapper.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdNative;
import com.five_corp.ad.FiveAdNativeEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.List;

import org.json.JSONObject;

public class BririLorLineCustomNative extends Adapter implements FiveAdLoadListener, FiveAdNativeEventListener {
    static final String TAG = "BririLorLineCustomNative";

    /**
     * Null until a load starts while FiveAd is initialized; replaced on each such load.
     */
    private FiveAdNative lateFiveAdNative;
    /**
     * Held from the start of a load until the load succeeds or fails; set to null once reported so
     * a late second result is ignored.
     */
    private MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> loadCallback;
    /**
     * Null until a load succeeds, so event callbacks that arrive earlier are only logged.
     */
    private MediationNativeAdCallback nativeAdCallback;

    /**
     * Empty means not yet known; it is filled from the first parameter JSON that has FIVE_SLOT_ID
     * and then kept for later loads on this instance.
     */
    private String slotId = "";
    /**
     * Zero means unset; it is parsed at most once from the JSON and falls back to
     * DEFAULT_VIDEO_VIEW_WIDTH when still zero.
     */
    int videoViewWidth = 0;

    private static final String SERVER_PARAMETER_KEY_VIDEO_VIEW_WIDTH = "FIVE_VIDEO_VIEW_WIDTH";
    private static final int DEFAULT_VIDEO_VIEW_WIDTH = 200;

    /**
     * Built fresh for each load and filled by mappingElements only after FiveAd reports success.
     */
    private BririLorLineUnifiedNativeAdMapper lateMapper;

    @Override
    public void initialize(Context context, final InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        try {
            if (!FiveAd.isInitialized()) {
                // Only the first configuration's "parameter" is read; an empty list throws, which
                // the outer catch reports as a failure.
                String parameter = list.get(0).getServerParameters().getString("parameter", "");
                BririLorLineManager.initializeLine(context, parameter, new BririLorLineManager.LineInitializationCallback() {
                    @Override
                    public void onInitializationSuccess() {
                        // Success of the manager callback alone is not trusted; FiveAd itself must
                        // report being initialized.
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
                // Already initialized, so succeed at once without reading the configurations.
                initializationCompleteCallback.onInitializationSucceeded();
            }
        } catch (Throwable e) {
            // Any throwable, including one from the manager, ends with the same failure message.
            Log.d(TAG, "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
        }
    }

    @Override
    public VersionInfo getVersionInfo() {
        // Both version values come from BririLorLineManager, so this adapter and the native class
        // report the same versions.
        return BririLorLineManager.getVersionInfo();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return BririLorLineManager.sdkVersionInfo;
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        Context context = mediationNativeAdConfiguration.getContext();

        // Non-Activity contexts are rejected with code 1 before any parsing or SDK work.
        if (!(context instanceof Activity)) {
            Log.d(TAG, "failed to load ad: Five native requires an Activity context to load.");
            mediationAdLoadCallback.onFailure(new AdError(1,
                    "failed to load ad: Five native requires an Activity context to load." ,
                    ""));
            return;
        }
        try {
            Activity activity = (Activity) context;

            Bundle serverParameters = mediationNativeAdConfiguration.getServerParameters();

            String parameter = serverParameters.getString("parameter", "");

            if (parameter != null) {
                try {
                    // Expected as JSON object text such as
                    // {"FIVE_SLOT_ID":"abc","FIVE_VIDEO_VIEW_WIDTH":320}; malformed text is logged
                    // and control falls through to the slot id check.
                    JSONObject json = new JSONObject(parameter);
                    if (BririLorLineManager.isEmptyString(this.slotId)) {
                        if (json.has("FIVE_SLOT_ID")) {
                            this.slotId = json.optString("FIVE_SLOT_ID", "");
                        }
                    }
                    if (videoViewWidth == 0) {
                        // A missing key or a value that is not a number gives 0, which leaves room
                        // for the default below.
                        videoViewWidth = json.optInt(SERVER_PARAMETER_KEY_VIDEO_VIEW_WIDTH, 0);

                    }
                } catch (Throwable e) {
                    Log.e(TAG, "Could not parse malformed JSON: " + parameter, e);
                }
            }

            // Without a slot id the load fails with code 1 and no SDK initialization is attempted.
            if (BririLorLineManager.isEmptyString(this.slotId)) {
                Log.e(TAG, "Missing slotId.");
                mediationAdLoadCallback.onFailure(new AdError(1, "Missing slotId.", ""));
                return;
            }

            // Example: {"FIVE_SLOT_ID":"abc"} leaves the width at 0, so it becomes 200 here.
            if (videoViewWidth == 0) {
                videoViewWidth = DEFAULT_VIDEO_VIEW_WIDTH;
            }

            // The initialized check below runs right after this call returns; if FiveAd is still
            // not initialized at that point, this load fails and the outcome of initialization is
            // only logged.
            if (!FiveAd.isInitialized()) {
                BririLorLineManager.initializeLine(activity, parameter, new BririLorLineManager.LineInitializationCallback() {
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
                lateFiveAdNative = new FiveAdNative(context, this.slotId, this.videoViewWidth);

                // Stored before loading starts so the listener methods can settle it.
                loadCallback = mediationAdLoadCallback;

                lateMapper = new BririLorLineUnifiedNativeAdMapper(activity, lateFiveAdNative);

                // Listeners are set before loadAdAsync so the load result and later events reach
                // this object.
                lateFiveAdNative.setLoadListener(this);
                lateFiveAdNative.setEventListener(this);

                lateFiveAdNative.loadAdAsync();
            } else {
                Log.e(TAG, "LINE SDK is not initialized.");
                mediationAdLoadCallback.onFailure(new AdError(1, "LINE SDK is not initialized.", ""));
            }

        } catch (Throwable e) {

            if (BririLorLineManager.debug) {
                Log.e(TAG, "Error in initializing ", e);
            }

            mediationAdLoadCallback.onFailure(new AdError(1, "Error in initializing", ""));
        }

    }

    @Override
    public void onFiveAdLoad(FiveAdInterface fiveAdInterface) {
        if (BririLorLineManager.debug) {
            String message = "LINE Ad Loaded: slotId=" + this.slotId ;
            Log.i(TAG, message);

        }

        // The mapper copies the loaded ad's elements before it is handed to Google.
        lateMapper.mappingElements();

        if (loadCallback != null) {
            try {
                // The returned callback receives every later event; if onSuccess throws,
                // loadCallback is not cleared.
                nativeAdCallback = loadCallback.onSuccess(lateMapper);
                loadCallback = null;
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdLoad success MediationNativeAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoadError(FiveAdInterface fiveAdInterface, FiveAdErrorCode errorCode) {
        String errorMessage = "LINE Ad Load Error: slotId=" + this.slotId + ", errorCode=" + errorCode;
        if (BririLorLineManager.debug) {
            Log.e(TAG, errorMessage);
        }
        // Null means this load was already settled or never started, so the error is only logged.
        if (loadCallback == null) {
            if (BririLorLineManager.debug) {
                Log.e(TAG, "Loaded ad failed to show.");
            }
            return;
        }

        try {
            // BririLorLineManager.FiveErrorCode turns the FiveAd error into the integer code that
            // Google receives.
            loadCallback.onFailure(new AdError(BririLorLineManager.FiveErrorCode(errorCode), errorMessage, ""));
            loadCallback = null;
        } catch (Throwable e) {
            if (BririLorLineManager.debug) {
                Log.e(TAG, "onError MediationNativeAd callback failed", e);
            }
        }

    }

    @Override
    public void onViewError(FiveAdNative fiveAdNative, FiveAdErrorCode errorCode) {
        String message = "LINE Ad View Error: slotId=" + this.slotId + ", errorCode=" + errorCode;
        if (BririLorLineManager.debug) {
            Log.e(TAG, message);
        }
    }


    @Override
    public void onImpression(FiveAdNative fiveAdNative) {
        // Each event method first runs the interface's default handling, then forwards to Google.
        FiveAdNativeEventListener.super.onImpression(fiveAdNative);
        if (BririLorLineManager.debug) {
            String message = "LINE Ad Impression: slotId=" + this.slotId;
            Log.i(TAG, message);
        }
        if (nativeAdCallback != null) {
            try {
                nativeAdCallback.reportAdImpression();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "reportAdImpression MediationNativeAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onClick(FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onClick(fiveAdNative);

        // Unlike the other events, clicks are logged even when debug is off.
        String message = "LINE Ad Clicked: slotId=" + this.slotId;
        Log.i(TAG, message);
        if (nativeAdCallback != null) {
            try {
                // A click is reported both as a click and as leaving the app; each call has its
                // own try so a failure in one does not skip the other.
                nativeAdCallback.reportAdClicked();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "reportAdClick MediationNativeAd callback failed", e);
                }
            }
            try {
                nativeAdCallback.onAdLeftApplication();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdLeftApplication MediationNativeAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onPlay(FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onPlay(fiveAdNative);
        if (BririLorLineManager.debug) {
            String message = "LINE Ad Played: slotId=" + this.slotId;
            Log.i(TAG, message);
        }
        if (nativeAdCallback != null) {
            try {
                // A play is reported as both ad opened and video play, each guarded separately.
                nativeAdCallback.onAdOpened();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdOpened MediationNativeAd callback failed", e);
                }
            }
            try {
                nativeAdCallback.onVideoPlay();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onVideoPlay MediationNativeAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onPause(FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onPause(fiveAdNative);
        if (BririLorLineManager.debug) {
            String message = "LINE Ad Paused: slotId=" + this.slotId;
            Log.i(TAG, message);
        }

        if (nativeAdCallback != null) {
            try {
                // A pause is forwarded as a video pause.
                nativeAdCallback.onVideoPause();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onVideoPause MediationNativeAd callback failed", e);
                }
            }

        }
    }


    @Override
    public void onViewThrough(FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onViewThrough(fiveAdNative);
        if (BririLorLineManager.debug) {
            String message = "LINE Ad View Through: slotId=" + this.slotId;
            Log.i(TAG, message);
        }
        if (nativeAdCallback != null) {
            try {
                // A view-through is reported to Google as video completion.
                nativeAdCallback.onVideoComplete();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onVideoComplete MediationNativeAd callback failed", e);
                }
            }
        }
    }


    @Override
    public void onRemove(FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onRemove(fiveAdNative);
        if (BririLorLineManager.debug) {
            String message = "LINE Ad Removed: slotId=" + this.slotId;
            Log.i(TAG, message);
        }
        if (nativeAdCallback != null) {
            try {
                // Removal of the ad is reported as the ad being closed.
                nativeAdCallback.onAdClosed();
            } catch (Throwable e) {
                if (BririLorLineManager.debug) {
                    Log.e(TAG, "onAdClosed MediationNativeAd callback failed", e);
                }
            }
        }

    }
}
