/*
 * Forwards an interstitial's full-screen events to the mediation interstitial callback.
 * InterstitialLoadCallback attaches it once the ad loads, and each handler reaches the
 * AdMobInterstitialAd through loadListener.renderer, reading debugEnabled and interstitialCallback
 * at event time. Dismissal maps to onAdClosed and showing to onAdOpened, while clicks, impressions
 * and show failures keep their names.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This class forwards full screen events from the {@code InterstitialAd} to the Google Mobile Ads
 * SDK
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    /**
     * Held for its renderer field; this class keeps no state of its own.
     */
    public final InterstitialLoadCallback loadListener;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (loadListener.renderer.debugEnabled) {
            Log.i("AnyManagerAdMobCustomInterstitial", "onAdClicked");
        }

        try {
            // interstitialCallback comes from onSuccess just before this object is attached; if
            // onSuccess threw, the field may still be null and the call then lands in the catch.
            this.loadListener.renderer.interstitialCallback.reportAdClicked();
        } catch (Throwable t) {
            // Click failures are logged only in debug mode; the four other handlers log their
            // failures always.
            if (loadListener.renderer.debugEnabled) {
                Log.e("AnyManagerAdMobCustomInterstitial", "onAdClicked GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (loadListener.renderer.debugEnabled) {
            Log.i("AnyManagerAdMobCustomInterstitial", "onAdDismissedFullScreenContent");
        }

        try {
            this.loadListener.renderer.interstitialCallback.onAdClosed();
        } catch (Throwable t) {
            Log.e("AnyManagerAdMobCustomInterstitial", "onAdDismissedFullScreenContent GAM listener failed", t);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (loadListener.renderer.debugEnabled) {
            Log.i("AnyManagerAdMobCustomInterstitial", "onAdFailedToShow with error: " + adError);
        }

        try {
            // The SDK's AdError is passed on as is.
            this.loadListener.renderer.interstitialCallback.onAdFailedToShow(adError);
        } catch (Throwable t) {
            Log.e("AnyManagerAdMobCustomInterstitial", "onAdFailedToShowFullScreenContent GAM listener failed", t);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (loadListener.renderer.debugEnabled) {
            Log.i("AnyManagerAdMobCustomInterstitial", "onAdImpression");
        }

        try {
            this.loadListener.renderer.interstitialCallback.reportAdImpression();
        } catch (Throwable t) {
            Log.e("AnyManagerAdMobCustomInterstitial", "onAdImpression GAM listener failed", t);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if (loadListener.renderer.debugEnabled) {
            Log.i("AnyManagerAdMobCustomInterstitial", "onAdShowedFullScreenContent");
        }

        try {
            // The open is reported when the content is shown, apart from the impression reported
            // in onAdImpression.
            this.loadListener.renderer.interstitialCallback.onAdOpened();
        } catch (Throwable t) {
            Log.e("AnyManagerAdMobCustomInterstitial", "onAdShowedFullScreenContent GAM listener failed", t);
        }
    }
}
