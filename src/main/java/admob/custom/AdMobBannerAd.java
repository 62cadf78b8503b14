/*
 * Adapts an AdMob AdView banner to a mediation banner slot. loadAd reads the ad unit and a debug
 * flag from a JSON server parameter, builds the AdView and registers this object as its
 * AdListener, so the AdView's load and presentation events come back into the overrides below. A
 * successful load hands this object to loadCallback.onSuccess and keeps the returned callback,
 * through which clicks, impressions, opens and closes are forwarded. Load failures go to
 * loadCallback.onFailure, and getView exposes the AdView that loadAd created.
 */
package admob.custom;

import android.util.Log;
import android.view.View;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.json.JSONObject;

public final class AdMobBannerAd  extends AdListener implements MediationBannerAd {

    public final MediationBannerAdConfiguration configuration;
    /**
     * Gets onFailure from loadAd's own checks or from onAdFailedToLoad, and onSuccess from
     * onAdLoaded, whose return value becomes bannerCallback.
     */
    public final MediationAdLoadCallback loadCallback;
    /**
     * Null until onSuccess returns in onAdLoaded. Every forwarding method checks it first, so
     * events before that are dropped.
     */
    public MediationBannerAdCallback bannerCallback;
    /**
     * Assigned in loadAd only after the ad id check passes, so it stays null when loadAd returned
     * early and getView then returns null.
     */
    public AdView adView;
    /**
     * Read by every log call below; only loadAd changes it, from the DBG key.
     */
    public boolean debugEnabled = false;

    public AdMobBannerAd(MediationBannerAdConfiguration configuration,
                  MediationAdLoadCallback loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    public void loadAd() {

        // The whole adapter config arrives as one JSON string under "parameter"; a missing key
        // yields an empty string and parsing is skipped.
        String serverParameter = configuration.getServerParameters().getString("parameter", "");
        String adId = "";

        if (!AnyManagerAdMobCustomEvent.isEmptyString(serverParameter)) {
            try {
                JSONObject jsonObject = new JSONObject(serverParameter);

                // A missing adID leaves an empty string, which the check below turns into a load
                // failure.
                adId = jsonObject.optString("adID", "");

                // DBG is applied only when present: {"adID":"abc","DBG":"1"} turns logging on,
                // "DBG":"0" or any other value turns it off, and no DBG key leaves the field at
                // its current value.
                if (jsonObject.has("DBG")) {
                    if (jsonObject
                            .optString("DBG", "")
                            .equals("1")) {
                        debugEnabled = true;
                    } else {
                        debugEnabled = false;
                    }
                }

            } catch (Throwable t) {
                // Logged whatever debugEnabled is; adId stays empty, so the check below fails the
                // load.
                Log.e("AnyManagerAdMobCustomBanner", "Could not parse malformed JSON: " + serverParameter, t);
            }
        }

        // Error code 1 with an empty domain string is used for each adapter-side failure in
        // loadAd.
        if (AnyManagerAdMobCustomEvent.isEmptyString(adId)) {
            String error = "Missing adId.";
            Log.e("AnyManagerAdMobCustomBanner", error);
            AdError adError = new AdError(1, error, "");
            loadCallback.onFailure(adError);
            return;
        }

        try {

            AdSize adSize = configuration.getAdSize();

            // A throw anywhere while building or configuring the AdView, not only from the size,
            // lands in the catch and is reported as "AdSize Error".
            this.adView = new AdView(configuration.getContext());
            adView.setAdUnitId(adId);
            adView.setAdSize(adSize);
            // Set before loadAd so the load result reaches onAdLoaded or onAdFailedToLoad in this
            // class.
            adView.setAdListener(this);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } catch (Throwable adSizeError) {
            String error = "AdSize Error";
            AdError adError = new AdError(1, error, "");
            loadCallback.onFailure(adError);
        }
    }

    @Override
    public View getView() {
        // Null if loadAd has not built an AdView.
        return adView;
    }

    @Override
    public void onAdClicked() {
        // Each override here calls the AdListener base method first, then logs in debug mode, then
        // forwards.
        super.onAdClicked();
        if (debugEnabled) {
            Log.i("AnyManagerAdMobCustomBanner", "onAdClicked");
        }

        // A click before onAdLoaded has stored the callback, or after onSuccess threw, is dropped;
        // callback failures are logged only in debug mode.
        if (bannerCallback != null) {
            try {
                bannerCallback.reportAdClicked();
            } catch (Throwable t) {
                if (debugEnabled) {
                    Log.e("AnyManagerAdMobCustomBanner", "onAdClicked GAM listener failed", t);
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (debugEnabled) {
            Log.i("AnyManagerAdMobCustomBanner", "onAdClosed");
        }

        if (bannerCallback != null) {
            try {
                bannerCallback.onAdClosed();
            } catch (Throwable t) {
                if (debugEnabled) {
                    Log.e("AnyManagerAdMobCustomBanner", "onAdClose GAM callback failed", t);
                }
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (debugEnabled) {
            Log.i("AnyManagerAdMobCustomBanner", "Ad Failed to Load with error: " + loadAdError);
        }

        try {
            // LoadAdError is an AdError, so the SDK's error object is passed to the mediation
            // layer as is.
            loadCallback.onFailure(loadAdError);
        } catch (Throwable t) {
            if (debugEnabled) {
                Log.e("AnyManagerAdMobCustomBanner", "onError GAM listener failed", t);
            }
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (debugEnabled) {
            Log.i("AnyManagerAdMobCustomBanner", "onAdImpression");
        }

        if (bannerCallback != null) {
            try {
                bannerCallback.reportAdImpression();
            } catch (Throwable t) {
                if (debugEnabled) {
                    Log.e("AnyManagerAdMobCustomBanner", "reportAdImpression GAM callback failed", t);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (debugEnabled) {
            Log.i("AnyManagerAdMobCustomBanner", "onAdLoaded");
        }

        try {
            // onSuccess receives this adapter, whose getView supplies the AdView, and returns the
            // callback kept for later forwarding. If onSuccess throws, bannerCallback stays null
            // and later events are dropped.
            bannerCallback =
                    (MediationBannerAdCallback) loadCallback.onSuccess(this);

        } catch (Throwable t) {
            if (debugEnabled) {
                Log.i("AnyManagerAdMobCustomBanner", "Banner Ad Loaded GAM callback failed");
            }
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (debugEnabled) {
            Log.i("AnyManagerAdMobCustomBanner", "onAdOpened");
        }

        // Opens and closes follow the same null rule as clicks and impressions.
        if (bannerCallback != null) {
            try {
                bannerCallback.onAdOpened();
            } catch (Throwable t) {
                if (debugEnabled) {
                    Log.e("AnyManagerAdMobCustomBanner", "onAdOpen GAM listener failed", t);
                }
            }
        }
    }
}
