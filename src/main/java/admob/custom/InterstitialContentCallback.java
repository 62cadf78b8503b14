/*
 * Forwards the full-screen lifecycle of a loaded interstitial to the mediation interstitial
 * callback, which it reaches through the load callback's adapter. It is attached in
 * InterstitialLoadCallback2.onAdLoaded, so the events here follow a load that reached onAdLoaded.
 * Click, dismissal, show failure, impression and showing each map to one call on
 * adapter.interstitialCallback. Each call is wrapped so that a throw from it is logged rather than
 * passed back to the SDK.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    /**
     * Gives access to the adapter's debug flag and interstitialCallback; both are read through
     * this reference on every event rather than copied at construction.
     */
    public final InterstitialLoadCallback2 loader;

    public InterstitialContentCallback(InterstitialLoadCallback2 loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if(loader.adapter.debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","onAdClicked");
        try {
            loader.adapter.interstitialCallback.reportAdClicked();
        } catch(Throwable e) {
            if(loader.adapter.debugEnabled) Log.e("AnyManagerGAMCustomInterstitial","onAdClicked AdMob listener failed", e);
        }
    }

    //Interstitial Closed
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if(loader.adapter.debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","onAdDismissedFullScreenContent");
        try {
            loader.adapter.interstitialCallback.onAdClosed();
        }catch(Throwable e) {
            // From this method on, listener failures are logged whether or not debugging is on;
            // only the click handler gates its failure log behind the debug flag.
            Log.e("AnyManagerGAMCustomInterstitial","onAdDismissedFullScreenContent AdMob listener failed", e);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if(loader.adapter.debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","onAdFailedToShow with error: " + adError);
        try {
            loader.adapter.interstitialCallback.onAdFailedToShow(adError);
        }catch(Throwable e) {
            Log.e("AnyManagerGAMCustomInterstitial","onAdFailedToShowFullScreenContent AdMob listener failed", e);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (loader.adapter.debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","onAdImpression");
        try {
            loader.adapter.interstitialCallback.reportAdImpression();
        }catch(Throwable e) {
            Log.e("AnyManagerGAMCustomInterstitial","onAdImpression AdMob listener failed", e);
        }
    }

    //Interstitial Opened
    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if(loader.adapter.debugEnabled) Log.i("AnyManagerGAMCustomInterstitial","onAdShowedFullScreenContent");
        try {
            loader.adapter.interstitialCallback.onAdOpened();
        }catch (Throwable e) {
            Log.e("AnyManagerGAMCustomInterstitial","onAdShowedFullScreenContent AdMob listener failed", e);
        }
    }
} //class
