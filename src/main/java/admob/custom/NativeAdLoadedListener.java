/*
 * Handles a successful native load from the AdLoader built in AdMobNativeAd.loadAd. It stores the
 * ad on the owner, wraps it in a NativeAdMapper with the configuration's context, hands the
 * wrapper to loadCallback.onSuccess, and keeps the returned callback on the owner for
 * NativeAdListener to use.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * This forwards ad load events from the AdMob SDK to the Google Mobile Ads SDK through the
 * load callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdMobNativeAd owner;

    public NativeAdLoadedListener(AdMobNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            if (owner.debugEnabled) {
                Log.i("AnyManagerAdMobCustomNative", "AdMob NativeAd was loaded.");
            }

            owner.nativeAd = nativeAd;
            // All steps share one try, so if the wrapper cannot be built, onSuccess is never
            // called and nativeCallback keeps its earlier value; errors are logged only in debug
            // mode.
            owner.nativeAdWrapper = new NativeAdMapper(owner.nativeAd, owner.configuration.getContext());
            owner.nativeCallback =
                    (MediationNativeAdCallback) owner.loadCallback.onSuccess(owner.nativeAdWrapper);

        } catch (Throwable err) {
            if (owner.debugEnabled) {
                Log.e("AnyManagerAdMobCustomNative", "onAdLoaded GAM listener failed", err);
            }
        }
    }
}
