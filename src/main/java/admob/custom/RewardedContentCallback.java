/*
 * Relays the full-screen lifecycle of a shown rewarded ad to a mediation callback, which it
 * reaches through its loader's owner. Click and impression are reported as they arrive. A
 * dismissal or a failure to show first clears the owner's loadedAd, and a successful show reports
 * both an opened ad and a video start. Every relay is wrapped, so a throw from the mediation side
 * is logged only when debugging and never reaches the SDK.
 */
package admob.custom;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * All events go to loader.owner.rewardCallback.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {

    //Properties
    public final RewardedLoadCallback2 loader;

    public RewardedContentCallback(RewardedLoadCallback2 loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        //Ad was clicked.
        if(loader.owner.debugEnabled) Log.i("AnyManagerGAMCustomRewarded","Ad was clicked.");
        try {
            loader.owner.rewardCallback.reportAdClicked();
        } catch(Throwable e) {
            if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","onAdClicked AdMob listener failed", e);
        }

    } //onAdClicked

    @Override
    public void onAdDismissedFullScreenContent() {
        //Ad dismissed fullscreen content.
        if(loader.owner.debugEnabled) Log.i("AnyManagerGAMCustomRewarded","Ad dismissed fullscreen content.");
        try {
            // Cleared before the callback, inside the same try, so the spent ad is dropped even if
            // onAdClosed throws.
            loader.owner.loadedAd = null;
            loader.owner.rewardCallback.onAdClosed();
        } catch(Throwable e) {
            if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","onAdDismissedFullScreenContent AdMob listener failed", e);
        }

    } //onAdDismissedFullScreenContent

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","Ad failed to show fullscreen content with error: " + adError);

        try {
            // Same order as on dismissal: the ad that failed to show is cleared first, so it stays
            // cleared even if onAdFailedToShow throws.
            loader.owner.loadedAd = null;
            loader.owner.rewardCallback.onAdFailedToShow(adError);
        } catch(Throwable e) {
            if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","onAdFailedToShowFullScreenContent AdMob listener failed", e);
        }

    } //onAdFailedToShowFullScreenContent

    @Override
    public void onAdImpression() {
        //Ad recorded an impression.
        if(loader.owner.debugEnabled) Log.i("AnyManagerGAMCustomRewarded","Ad recorded an impression.");
        try {
            loader.owner.rewardCallback.reportAdImpression();
        } catch(Throwable e) {
            if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","onAdImpression AdMob listener failed", e);
        }

    } //onAdImpression

    @Override
    public void onAdShowedFullScreenContent() {
        //Ad showed fullscreen content.
        if(loader.owner.debugEnabled) Log.i("AnyManagerGAMCustomRewarded","Ad showed fullscreen content.");

        try {
            // Each call has its own try, so a throw from onAdOpened does not stop onVideoStart. The
            // impression is reported from onAdImpression alone.
            loader.owner.rewardCallback.onAdOpened();
        } catch(Throwable e) {
            if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","onAdOpened AdMob listener failed", e);
        }
        try {
            loader.owner.rewardCallback.onVideoStart();
        } catch(Throwable e) {
            if(loader.owner.debugEnabled) Log.e("AnyManagerGAMCustomRewarded","onVideoStart AdMob listener failed", e);
        }

    } // onAdShowedFullScreenContent

}//main class
