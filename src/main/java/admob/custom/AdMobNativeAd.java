/*
 * Loads an AdMob native ad for a mediation slot. loadAd reads the ad unit and debug flag from the
 * JSON server parameter and builds an AdLoader with two listeners that share this object as owner.
 * NativeAdLoadedListener stores the ad, wraps it in a NativeAdMapper, passes that to
 * loadCallback.onSuccess and keeps the returned callback. NativeAdListener forwards load failures
 * through loadCallback and the ad's click, impression, open and close events through that
 * callback.
 */
package admob.custom;

import android.util.Log;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

/**
 * A wrapper to load native ads from AdMob.
 */
public final class AdMobNativeAd {

    /**
     * Configuration for requesting the native ad from AdMob.
     */
    public final MediationNativeAdConfiguration configuration;

    /**
     * Callback that fires on loading success or failure.
     */
    public final MediationAdLoadCallback loadCallback;

    /**
     * A wrapper around the loaded {@code NativeAd}, handed to the Google Mobile Ads SDK.
     */
    public NativeAdMapper nativeAdWrapper;

    /**
     * Callback for native ad presentation events.
     */
    public MediationNativeAdCallback nativeCallback;

    /**
     * The native ad.
     */
    public NativeAd nativeAd;
    /**
     * Read by both listeners on each event; changed only by loadAd.
     */
    public boolean debugEnabled = false;

    public AdMobNativeAd(MediationNativeAdConfiguration configuration
            , MediationAdLoadCallback loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    public void loadAd() {

        // Malformed JSON and a missing adID both end in the "Missing adId." failure below.
        String serverParameter = configuration.getServerParameters().getString("parameter", "");
        String adId = "";
        if (!AnyManagerAdMobCustomEvent.isEmptyString(serverParameter)) {
            try {
                JSONObject jsonObject = new JSONObject(serverParameter);

                adId = jsonObject.optString("adID", "");

                if (jsonObject.has("DBG")) {
                    if (jsonObject
                            .optString("DBG", "")
                            .equals("1")) {
                        debugEnabled = true;
                    } else {
                        debugEnabled = false;
                    }
                }

            } catch (Throwable t) {
                Log.e("AnyManagerAdMobCustomNative", "Could not parse malformed JSON: " + serverParameter, t);
            }
        }

        if (AnyManagerAdMobCustomEvent.isEmptyString(adId)) {
            String error = "Missing adId.";
            Log.e("AnyManagerAdMobCustomNative", error);
            AdError adError = new AdError(1, error, "");
            loadCallback.onFailure(adError);
            return;
        }

        // The native ad options from the mediation configuration are passed straight to the
        // AdLoader.
        AdLoader adLoader = new AdLoader.Builder(configuration.getContext(), adId)
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdListener(this))
                .withNativeAdOptions(configuration.getNativeAdOptions())
                .build();

        // Results arrive asynchronously in the two listeners; nothing here waits for them.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
