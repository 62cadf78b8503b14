/*
 * Receives the native AdLoader's listener events and relays them to the adapter's mediation state.
 * Load failures go to loadCallback; clicks, closes, impressions and opens go to nativeCallback,
 * which NativeLoadedListener sets after a successful load. Each relay sits in its own try, so a
 * throw from the mediation side is logged only when debugging and never reaches the SDK.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeListener extends AdListener {

    //Properties
    public final NativeAdAdapter adapter;

    public NativeListener(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        //Notify Tracking
        try {
            // Before a successful load nativeCallback is null; the resulting throw lands in the
            // catch, so the click is dropped rather than reported.
            adapter.nativeCallback.reportAdClicked();
        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","onAdClicked AdMob listener failed", e);
        }
        if(adapter.debugEnabled) Log.i("AnyManagerGAMCustomNative","onAdClicked");
    } //onAdClicked

    @Override
    public void onAdClosed() {
        //Notifiy Tracking
        try {
            adapter.nativeCallback.onAdClosed();
        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","onAdClosed AdMob listener failed", e);
        }
        if(adapter.debugEnabled) Log.i("AnyManagerGAMCustomNative","onAdClosed");
    } //onAdClosed

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","AdManager NativeAd failed to load with error: " + adError);

        try {
            // The SDK's error is passed through unchanged, so mediation sees its original code and
            // message.
            adapter.loadCallback.onFailure(adError);
        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","onAdFailedToLoad AdMob listener failed", e);
        }

    } //onAdFailedToLoad

    @Override
    public void onAdImpression() {
        //Notifiy Tracking
        try {
            adapter.nativeCallback.reportAdImpression();
        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","onAdImpression AdMob listener failed", e);
        }
        if(adapter.debugEnabled)Log.i("AnyManagerGAMCustomNative","onAdImpression");
    } //onAdImpression

    @Override
    public void onAdOpened() {
        //Notifiy Tracking
        try {
            adapter.nativeCallback.onAdOpened();
        } catch(Throwable e) {
            if(adapter.debugEnabled) Log.e("AnyManagerGAMCustomNative","onAdOpened AdMob listener failed", e);
        }
        if(adapter.debugEnabled) Log.i("AnyManagerGAMCustomNative","onAdOpened");
    } //onAdOpened

} //main class
