/*
 * Relays an AdMob native ad's AdListener events to the mediation layer for AdMobNativeAd. Load
 * failures go to owner.loadCallback.onFailure. Clicks, impressions, opens and closes go to
 * owner.nativeCallback, which NativeAdLoadedListener sets after a successful load. Each handler
 * reads owner.debugEnabled when it runs, and none calls the AdListener base method.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** This forwards ad events to the Google Mobile Ads SDK through the native ad callbacks. */
public final class NativeAdListener extends AdListener {

    /**
     * Shared with NativeAdLoadedListener through AdMobNativeAd.loadAd, so both see the same
     * nativeCallback.
     */
    public final AdMobNativeAd owner;

    public NativeAdListener(AdMobNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        if (owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomNative", "onAdClicked");
        }

        try {
            // No null check: if an event comes before nativeCallback is set, or onSuccess threw,
            // the call throws and the catch absorbs it, logging only in debug mode.
            owner.nativeCallback.reportAdClicked();
        } catch (Throwable e) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomNative", "onAdClicked GAM listener failed", e);
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomNative", "onAdClosed");
        }

        try {
            owner.nativeCallback.onAdClosed();
        } catch (Throwable e) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomNative", "onAdClosed GAM listener failed", e);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (owner.debugEnabled) {
            Log.e("AnyManagerAdMobCustomNative", "AdMob NativeAd failed to load with error: " + loadAdError);
        }

        try {
            // Goes to loadCallback rather than nativeCallback, since on failure this load never
            // reached onSuccess.
            owner.loadCallback.onFailure(loadAdError);
        } catch (Throwable t) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomNative", "onAdFailedToLoad GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdImpression() {
        if (owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomNative", "onAdImpression");
        }

        try {
            owner.nativeCallback.reportAdImpression();
        } catch (Throwable t) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomNative", "onAdImpression GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdOpened() {
        if (owner.debugEnabled) {
            Log.i("AnyManagerAdMobCustomNative", "onAdOpened");
        }

        try {
            // Opening maps to the callback's onAdOpened, and closing to onAdClosed above.
            owner.nativeCallback.onAdOpened();
        } catch (Throwable t) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomNative", "onAdOpened GAM listener failed", t);
            }
        }
    }
}
