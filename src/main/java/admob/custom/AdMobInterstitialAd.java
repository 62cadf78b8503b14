/*
 * Loads an AdMob interstitial for a mediation slot and shows it on demand. loadAd parses the ad
 * unit and debug flag from the JSON server parameter, then starts InterstitialAd.load with an
 * InterstitialLoadCallback. That callback writes the loaded ad and the mediation callback back
 * into this object's public fields and attaches an InterstitialFullScreenCallback for display
 * events. showAd therefore only has an ad to show after a successful load; before that it only
 * logs.
 */
package admob.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import org.json.JSONObject;

/**
 * The two callback classes read and write this object's public fields directly, so those fields
 * are the shared state between load and display.
 */
public final class AdMobInterstitialAd implements MediationInterstitialAd {

    /**
     * Configuration for requesting the interstitial ad from the third party network.
     */
    public final MediationInterstitialAdConfiguration configuration;

    /**
     * Callback that fires on loading success or failure.
     */
    public final MediationAdLoadCallback loadCallback;

    /**
     * Callback for interstitial ad presentation events.
     */
    public MediationInterstitialAdCallback interstitialCallback;

    /**
     * The interstitial ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set only when the JSON carries DBG, and true only for the string "1".
     */
    public boolean debugEnabled = false;

    /**
     * Construct an adapter to render AdMob interstitial ads.
     */
    public AdMobInterstitialAd(MediationInterstitialAdConfiguration configuration,
                        MediationAdLoadCallback loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    /**
     * Loads the Interstitial ad for AdMob third party network mediation.
     */
    public void loadAd() {

        // Empty or unparsable parameters leave adId empty, which fails the load with code 1 before
        // any request is made.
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
               Log.e("AnyManagerAdMobCustomInterstitial", "Could not parse malformed JSON: " + serverParameter, t);
            }
        }

        if (AnyManagerAdMobCustomEvent.isEmptyString(adId)) {
            String error = "Missing adId.";
            Log.e("AnyManagerAdMobCustomInterstitial", error);
            AdError adError = new AdError(1, error, "");
            loadCallback.onFailure(adError);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: loadAd returns at once and the result arrives in
        // InterstitialLoadCallback, which holds this object as renderer.
        InterstitialAd.load(
                configuration.getContext(),
                adId,
                adRequest,
                new InterstitialLoadCallback(this)
        );
    }

    @Override
    public void showAd(Context context) {
        // InterstitialAd.show needs an Activity, so any other Context is reported as a show
        // failure through interstitialCallback, which a successful load sets.
        if (!(context instanceof Activity)) {
            AdError adError = new AdError(1, "No Activity Context", "");
            interstitialCallback.onAdFailedToShow(adError);
            return;
        }

        // Null before the load succeeds or after onAdFailedToLoad clears it; then nothing is
        // reported upward, only a debug log.
        if (interstitialAd != null) {
            try {
                // Show outcomes arrive later in InterstitialFullScreenCallback; a throw here is
                // logged only in debug mode.
                interstitialAd.show((Activity) context);
                if (debugEnabled) {
                    Log.i("AnyManagerAdMobCustomInterstitial", "Ad will show now");
                }
            } catch (Throwable t) {
                if (debugEnabled) {
                    Log.e("AnyManagerAdMobCustomInterstitial", "Could not show Interstitial Ad", t);
                }
            }
        } else {
            if (debugEnabled) {
                Log.d("AnyManagerAdMobCustomInterstitial", "The interstitial ad wasn't ready yet.");
            }
        }
    }
}
