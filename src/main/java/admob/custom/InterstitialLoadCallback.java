/*
 * Receives the result of InterstitialAd.load started by AdMobInterstitialAd.loadAd and writes it
 * back into that adapter. A failure clears the stored ad and goes to onFailure. A success stores
 * the ad and the callback returned by onSuccess, then attaches a full-screen callback for later
 * display events.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

/**
 * This class forwards ad loading events from the {@link InterstitialAd} to the Google Mobile Ads
 * SDK.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The adapter whose fields this callback fills; InterstitialFullScreenCallback reaches it
     * through this field too.
     */
    public final AdMobInterstitialAd renderer;

    public InterstitialLoadCallback(AdMobInterstitialAd renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (renderer.debugEnabled) {
            Log.e("AnyManagerAdMobCustomInterstitial", "Ad failed to load with error: " + loadAdError);
        }

        try {
            // Clearing the ad makes a later showAd take its not-ready branch.
            renderer.interstitialAd = null;
            renderer.loadCallback.onFailure(loadAdError);
        } catch (Throwable t) {
            if (renderer.debugEnabled) {
                Log.e("AnyManagerAdMobCustomInterstitial", "onAdFailedToLoad GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        if (renderer.debugEnabled) {
            Log.i("AnyManagerAdMobCustomInterstitial", "onAdLoaded");
        }

        try {
            // Stored before onSuccess, so the ad stays available even when onSuccess throws and
            // interstitialCallback is not set.
            renderer.interstitialAd = interstitialAd;
            renderer.interstitialCallback =
                    (MediationInterstitialAdCallback) renderer.loadCallback.onSuccess(renderer);

        } catch (Throwable t) {
            if (renderer.debugEnabled) {
                Log.e("AnyManagerAdMobCustomInterstitial", "onAdLoaded GAM listener failed", t);
            }
        }

        // Outside the try, so the full-screen callback is attached even if onSuccess failed; it
        // receives this object to reach the renderer.
        renderer.interstitialAd.setFullScreenContentCallback(
                new InterstitialFullScreenCallback(this));
    }
}
