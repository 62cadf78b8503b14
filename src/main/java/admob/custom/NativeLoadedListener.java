/*
 * Handles a successfully loaded native ad. It stores the ad on the adapter, wraps it in a
 * NativeAdMapper built with the configuration's context, and reports that mapper to
 * loadCallback.onSuccess, keeping the returned callback for NativeListener's later events.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    //Properties
    public final NativeAdAdapter adapter;

    public NativeLoadedListener(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
        try {
            if(adapter.debugEnabled) Log.d("AnyManagerGAMCustomNative","AdManager NativeAd was loaded.");

            //When we got here, make Ad reachable and with a mapper
            adapter.nativeAd = loadedNativeAd;
            adapter.mapper = new NativeAdMapper(adapter.nativeAd, adapter.config.getContext());
            // nativeCallback is assigned last, so if the mapper constructor throws, no success is
            // reported and the catch only logs.
            adapter.nativeCallback = (MediationNativeAdCallback)adapter.loadCallback.onSuccess(adapter.mapper);

        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","onAdLoaded AdMob listener failed", e);
        }
    } //onNativeAdLoaded

} //main class
