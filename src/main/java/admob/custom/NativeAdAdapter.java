/*
 * Loads an Ad Manager native ad for a mediation request. loadAd3 reads the ad unit id and debug
 * flag from the server parameter's JSON and rejects a missing id through loadCallback. Otherwise
 * it builds an AdLoader with two listeners that share this adapter's public fields.
 * NativeLoadedListener stores the ad, its mapper and the returned mediation callback, and
 * NativeListener forwards load failures and later click, open, close and impression events. The
 * adapter itself is never handed to onSuccess; the NativeAdMapper is.
 */
package admob.custom;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

public final class NativeAdAdapter {

    //Properties
    public final MediationNativeAdConfiguration config;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Null until NativeLoadedListener stores the callback returned by loadCallback.onSuccess.
     */
    public MediationNativeAdCallback nativeCallback;
    public NativeAdMapper mapper ;
    public NativeAd nativeAd;
    public boolean debugEnabled = false;


    public NativeAdAdapter(
            MediationNativeAdConfiguration config,
            MediationAdLoadCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;
    }

    public void loadAd3() {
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
                Log.e("AnyManagerGAMCustomNative","Could not parse malformed JSON: " + parameterString, e);
            }
        }

        // An unparsable or empty parameter leaves adId as "", and the literal text null in any
        // letter case is rejected as well.
        if(adId == null || adId.equalsIgnoreCase("null") || adId.length() == 0) {
            Log.e("AnyManagerGAMCustomNative", "Missing adId.");
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing adId.", "");
            loadCallback.onFailure(error);
            return;
        }

        // The loader is built with the configuration's own native ad options, and its two
        // listeners both keep this adapter as shared state.
        AdLoader loader = new AdLoader.Builder(config.getContext(),
                adId)
                .forNativeAd(new NativeLoadedListener(this))
                .withAdListener(new NativeListener(this))
                .withNativeAdOptions(config.getNativeAdOptions())
                .build();

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        loader.loadAd(adRequest); //  load ad with request....
    } // loadAd()

} //main class
