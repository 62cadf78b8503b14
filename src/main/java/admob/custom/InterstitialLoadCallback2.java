/*
 * Receives the outcome of the asynchronous interstitial load that InterstitialAdAdapter.loadAd
 * starts, and writes it back into that adapter. On success it stores the ad and the mediation
 * callback; on failure it clears the ad and reports the error.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class InterstitialLoadCallback2 extends AdManagerInterstitialAdLoadCallback {

    public final InterstitialAdAdapter adapter;

    public InterstitialLoadCallback2(InterstitialAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomInterstitial","Ad failed to load with error: " + loadAdError);
        try{
            // Clearing the ad first means a later showAd finds no ad and only logs.
            adapter.interstitialAd = null;
            adapter.loadCallback.onFailure(loadAdError);
        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomInterstitial","onAdFailedToLoad AdMob listener failed", e);
        }
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        super.onAdLoaded(ad);
        if(adapter.debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","onAdLoaded");
        try{
            adapter.interstitialAd = ad ;
            adapter.interstitialCallback = (MediationInterstitialAdCallback)adapter.loadCallback.onSuccess(adapter);
        }catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomInterstitial","onAdLoaded AdMob listener failed", e);
        }
        // Runs outside the try, after interstitialAd was assigned above, so the full-screen events
        // are still hooked up even if onSuccess threw.
        adapter.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
} //class
