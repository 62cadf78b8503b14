/*
 * Serves banner ads through Ad Manager for a mediation request. loadAd reads the ad unit id and an
 * optional debug flag from the JSON in the server parameter, builds an AdManagerAdView sized from
 * the configuration, and registers this object as the view's AdListener. From then on the listener
 * methods drive the flow: onAdLoaded hands this adapter to the load callback and keeps the banner
 * callback it returns. Click, open, close and impression events are forwarded to that banner
 * callback only once it exists. A missing id, a failed view setup and an SDK load error all end in
 * loadCallback.onFailure.
 */
package admob.custom;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.json.JSONObject;

public final class BannerAdAdapter extends AdListener implements MediationBannerAd {
    //Properties
    public final MediationBannerAdConfiguration config;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Null until onAdLoaded stores what loadCallback.onSuccess returns; each forwarding method
     * checks it, so events that arrive before a successful load are only logged.
     */
    public MediationBannerAdCallback bannerCallback;
    /**
     * Built in loadAd; getView returns null before that, or when the setup threw before this field
     * was assigned.
     */
    public AdManagerAdView adView;
    /**
     * Set only from the DBG key of the server parameter; it gates the info and listener-failure
     * logs, while parse and missing-id errors are logged regardless.
     */
    public boolean debugEnabled = false;

    public BannerAdAdapter(
            MediationBannerAdConfiguration config,
            MediationAdLoadCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;
    }

    public void loadAd() {
        Bundle bundle = config.getServerParameters();
        // A missing key yields "", which makes the JSONObject constructor throw; the catch logs
        // it, adId stays "", and the request ends in the missing-id failure below.
        String parameterString = bundle.getString("parameter", "");

        String adId = "";
        if(parameterString != null) {

            try {
                JSONObject obj = new JSONObject(parameterString);

                adId = obj.optString("adID", "");
                //optional debug flag from the server parameter
                if(obj.has("DBG")) {
                    String dbg = obj.optString("DBG", "");
                    // Only the exact string "1" turns logging on; "0", "true" or any other value
                    // turns it off, and an absent DBG key leaves the default false.
                    if(dbg.equals("1")) debugEnabled = true; else debugEnabled = false;
                }
            }catch (Throwable e) {
                Log.e("AnyManagerGAMCustomBanner","Could not parse malformed JSON: " + parameterString, e);
            }
        }

        // Also rejects the literal text null in any letter case, e.g. {"adID":"NULL"}, so such a
        // value never reaches setAdUnitId.
        if(adId == null || adId.equalsIgnoreCase("null") || adId.length() == 0) {
            Log.e("AnyManagerGAMCustomBanner", "Missing adId.");
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing adId.", "");
            loadCallback.onFailure(error);
            return;
        }
        // Any throw while building or loading the view, including from getAdSize, is reported once
        // as an invalid request, and no listener callback follows it.
        try {
            AdSize adSize = config.getAdSize();
            adView = new AdManagerAdView(config.getContext());
            adView.setAdUnitId(adId);
            adView.setAdSizes(adSize);
            adView.setAdListener(this);
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch(Throwable e) {
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "AdSize Error", "");
            loadCallback.onFailure(error);
        }
    } //loadAd()

    @Override
    public View getView() {
        return adView ;
    }


    //Ad Listener Methods

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if(debugEnabled) Log.i("AnyManagerGAMCustomBanner","onAdClicked");
        if(bannerCallback != null) {
            try{
                bannerCallback.reportAdClicked();
            } catch(Throwable e) {
                if(debugEnabled) Log.e("AnyManagerGAMCustomBanner","onAdClicked AdMob listener failed", e);
            }
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if(debugEnabled) Log.i("AnyManagerGAMCustomBanner","onAdClosed");
        if(bannerCallback != null) {
            try{
                bannerCallback.onAdClosed();
            } catch(Throwable e) {
                if(debugEnabled) Log.e("AnyManagerGAMCustomBanner","onAdClose AdMob callback failed", e);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        if(debugEnabled) Log.i("AnyManagerGAMCustomBanner","Ad Failed to Load with error: " + adError);
        try{
            // Passes the SDK's LoadAdError straight through, so the mediation layer sees the
            // original code and message.
            loadCallback.onFailure(adError);
        } catch(Throwable e) {
            if(debugEnabled) Log.e("AnyManagerGAMCustomBanner", "onError AdMob listener failed", e);
        }

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if(debugEnabled) Log.i("AnyManagerGAMCustomBanner","onAdImpression");
        if (bannerCallback != null) {
            try{
                bannerCallback.reportAdImpression();
            } catch(Throwable e) {
                if(debugEnabled) Log.e("AnyManagerGAMCustomBanner","reportAdImpression callback failed", e);
            }

        }
    }


    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if(debugEnabled) Log.i("AnyManagerGAMCustomBanner","onAdLoaded");
        try{
            // The returned callback is kept for later events; if onSuccess throws, bannerCallback
            // stays null and later clicks, opens and impressions are dropped by the null checks.
            bannerCallback = (MediationBannerAdCallback) loadCallback.onSuccess(this);
        } catch(Throwable e) {
            if(debugEnabled) Log.i("AnyManagerGAMCustomBanner", "Banner Ad Loaded callback failed");
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if(debugEnabled) Log.i("AnyManagerGAMCustomBanner","onAdOpened");
        if(bannerCallback != null) {
            try{
                bannerCallback.onAdOpened();
            } catch(Throwable e) {
                if(debugEnabled) Log.e("AnyManagerGAMCustomBanner","onAdOpen AdMob listener failed", e);
            }
        }
    }

} //main class
