/*
 * Loads an Ad Manager interstitial for a mediation request and shows it later on demand. loadAd
 * parses the ad unit id and debug flag from the server parameter's JSON and rejects a missing id
 * through loadCallback. Otherwise it starts an asynchronous load, and on success
 * InterstitialLoadCallback2 fills interstitialAd and interstitialCallback. showAd then needs an
 * Activity context and a loaded ad, and the full-screen events after that are forwarded by
 * InterstitialContentCallback.
 */
package admob.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import org.json.JSONObject;

public final class InterstitialAdAdapter implements MediationInterstitialAd {

    public final MediationInterstitialAdConfiguration config;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Filled by InterstitialLoadCallback2.onAdLoaded with the value that loadCallback.onSuccess
     * returns.
     */
    public MediationInterstitialAdCallback interstitialCallback;
    /**
     * InterstitialLoadCallback2 sets this to the loaded ad on success and back to null on a load
     * failure.
     */
    public AdManagerInterstitialAd interstitialAd ;
    public boolean debugEnabled = false;


    public InterstitialAdAdapter(
            MediationInterstitialAdConfiguration config,
            MediationAdLoadCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;
    }

    //Load Ad
    public void loadAd() {
        Bundle bundle = config.getServerParameters();
        String parameterString = bundle.getString("parameter", "");

        String adId = "";
        if(parameterString != null) {

            try {
                JSONObject obj = new JSONObject(parameterString);

                adId = obj.optString("adID", "");
                //optional debug flag from the server parameter
                if(obj.has("DBG")) {
                    String dbg = obj.optString("DBG", "");
                    if(dbg.equals("1")) debugEnabled = true; else debugEnabled = false;
                }
            }catch (Throwable e) {
                Log.e("AnyManagerGAMCustomInterstitial","Could not parse malformed JSON: " + parameterString, e);
            }
        }

        // An empty or unparsable parameter leaves adId as "", and the literal text null in any
        // letter case is rejected too; all of these fail here before any SDK request is made.
        if(adId == null || adId.equalsIgnoreCase("null") || adId.length() == 0) {
            Log.e("AnyManagerGAMCustomInterstitial", "Missing adId.");
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing adId.", "");
            loadCallback.onFailure(error);
            return;
        }
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(config.getContext(), adId, adRequest, new InterstitialLoadCallback2(this));
    }

    //showing ad
    @Override
    public void showAd(Context context) {

        // The interstitial is only shown from an Activity; any other context, null included,
        // reports a failure to show instead.
        if(!(context instanceof Activity)) {
            AdError noContextError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No Activity Context", "");
            interstitialCallback.onAdFailedToShow(noContextError);
        } else {
            if(interstitialAd != null) {
                try {
                    interstitialAd.show((Activity)context);
                    if(debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","Ad will show now");
                } catch(Throwable e) {
                    if(debugEnabled) Log.e("AnyManagerGAMCustomInterstitial","Could not show Interstitial Ad", e);
                }
            } else {
                // A show called before the load finished is only logged; this branch reports no
                // failure to the mediation callback.
                if(debugEnabled) Log.d("AnyManagerGAMCustomInterstitial", "The interstitial ad wasn't ready yet.");
            }
        }
    } //showAd

} //main class
