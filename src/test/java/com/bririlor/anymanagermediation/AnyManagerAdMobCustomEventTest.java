/*
 * Tests the Ad Manager custom event and the four helper adapters it sits beside. loadEveryFormat
 * makes eight loads from one server parameter, four through the custom event and four by building
 * the helpers directly, and gives each its own Outcome. Missing-adID failures are checked right
 * after loading. Failures from the network arrive only once the main looper is idled. The rewarded
 * test skips loading by handing a fake ad to the load callbacks, then records the events the
 * adapters report when the ad is shown.
 */
package com.bririlor.anymanagermediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import admob.custom.BannerAdAdapter;
import admob.custom.CustomRewardedAd;
import admob.custom.InterstitialAdAdapter;
import admob.custom.NativeAdAdapter;
import admob.custom.RewardedAdAdapter;
import admob.custom.RewardedLoadCallback;
import admob.custom.RewardedLoadCallback2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The custom event's formats and the Ad Manager helpers beside them: a server parameter without an
 * adID fails the load at once with code 1, and a load the network answers with no ad is forwarded
 * to the mediation callback. A rewarded ad, once shown, reports its impression once.
 */
@RunWith(RobolectricTestRunner.class)
public class AnyManagerAdMobCustomEventTest {

    /** What the mediation SDK hears of one load. */
    @SuppressWarnings("rawtypes")
    static final class Outcome implements MediationAdLoadCallback {
        /**
         * The last failure reported; it stays null until onFailure runs.
         */
        AdError error;
        /**
         * The ad passed to onSuccess, kept so a test can check that no ad arrived.
         */
        Object loaded;
        /**
         * Set by a test before loading and returned from onSuccess. The adapter reports later ad
         * events to this object, so a test that leaves it null gets no events.
         */
        Object callback;

        @Override
        public Object onSuccess(Object mediationAd) {
            loaded = mediationAd;
            return callback;
        }

        @Override
        public void onFailure(AdError adError) {
            error = adError;
        }
    }

    /** A loaded rewarded ad that, when shown, fires the SDK's shown and impression events. */
    static final class ShownAd extends RewardedAd {
        /**
         * Captured when the adapter registers its callback, which must happen before show is
         * called or show meets a null.
         */
        FullScreenContentCallback events;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            events = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Both events fire at once, inside show. The reward listener is never called, so no
            // reward event is expected.
            events.onAdShowedFullScreenContent();
            events.onAdImpression();
        }
    }

    /**
     * Returns eight outcomes in the order of the loads: banner, interstitial, rewarded and native
     * through the custom event, then the same four formats through the helpers.
     */
    @SuppressWarnings("unchecked")
    private static List<Outcome> loadEveryFormat(String parameter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle server = new Bundle();
        server.putString("parameter", parameter);
        AnyManagerAdMobCustomEvent event = new AnyManagerAdMobCustomEvent();
        List<Outcome> outcomes = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            outcomes.add(new Outcome());
        }
        event.loadBannerAd(new MediationBannerAdConfiguration(activity, server, AdSize.BANNER), outcomes.get(0));
        event.loadInterstitialAd(new MediationInterstitialAdConfiguration(activity, server), outcomes.get(1));
        event.loadRewardedAd(new MediationRewardedAdConfiguration(activity, server), outcomes.get(2));
        event.loadNativeAd(new MediationNativeAdConfiguration(activity, server, new NativeAdOptions()), outcomes.get(3));
        // The helpers get the same kind of configuration as the custom event and are loaded by
        // hand; the native helper's entry point is loadAd3.
        new BannerAdAdapter(new MediationBannerAdConfiguration(activity, server, AdSize.BANNER), outcomes.get(4)).loadAd();
        new InterstitialAdAdapter(new MediationInterstitialAdConfiguration(activity, server), outcomes.get(5)).loadAd();
        new CustomRewardedAd(new MediationRewardedAdConfiguration(activity, server), outcomes.get(6)).loadAd();
        new NativeAdAdapter(new MediationNativeAdConfiguration(activity, server, new NativeAdOptions()), outcomes.get(7)).loadAd3();
        return outcomes;
    }

    @Test
    public void missingAdIdFailsEachFormat() {
        // One parameter has no adID key and the other has adID as JSON null. All eight loads must
        // fail the same way for both.
        for (String parameter : new String[]{"{\"DBG\":\"1\"}", "{\"adID\":null}"}) {
            for (Outcome outcome : loadEveryFormat(parameter)) {
                assertEquals(1, outcome.error.getCode());
                assertEquals("Missing adId.", outcome.error.getMessage());
            }
        }
    }

    @Test
    public void noFillIsForwardedToTheLoadCallback() {
        List<Outcome> outcomes = loadEveryFormat("{\"adID\":\"ca-app-pub-3940256099942544/6300978111\"}");
        // No failure exists yet right after loading, which shows that no-fill is delivered later
        // through the main looper, not inside the load call.
        for (Outcome outcome : outcomes) {
            assertNull(outcome.error);
        }
        // Runs the posted network replies, so each of the eight outcomes now holds its failure.
        shadowOf(Looper.getMainLooper()).idle();
        for (Outcome outcome : outcomes) {
            // The exact class is checked, so the helpers must pass along the network's LoadAdError
            // itself, not an AdError built from it.
            assertEquals(LoadAdError.class, outcome.error.getClass());
            assertEquals(AdRequest.ERROR_CODE_NO_FILL, outcome.error.getCode());
            assertNull(outcome.loaded);
        }
    }

    @Test
    public void aShownRewardedAdReportsOneImpression() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        Outcome outcome = new Outcome();
        // Records the name of each method the adapters call on their rewarded callback, in order,
        // in one shared list.
        outcome.callback = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediationRewardedAdCallback.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });
        // An empty bundle is enough here because no real load happens; the load callbacks below
        // are handed the ad directly.
        MediationRewardedAdConfiguration config = new MediationRewardedAdConfiguration(activity, new Bundle());
        RewardedAdAdapter admob = new RewardedAdAdapter(config, outcome);
        // Feeds a ShownAd to the Ad Manager adapter as if the network had loaded it. This also
        // gives the adapter the chance to register its full-screen callback on the ad.
        new RewardedLoadCallback(admob).onAdLoaded(new ShownAd());
        admob.showAd(activity);
        // Shares the outcome, and with it the recording proxy, so both adapters' events land in
        // the same list, the first adapter's before the second's.
        CustomRewardedAd manager = new CustomRewardedAd(config, outcome);
        new RewardedLoadCallback2(manager).onAdLoaded(new ShownAd());
        manager.showAd(activity);
        // For each adapter, "shown" becomes onAdOpened followed by onVideoStart, and "impression"
        // becomes reportAdImpression. Each name appears exactly once per adapter, six calls in
        // all.
        assertEquals(Arrays.asList("onAdOpened", "onVideoStart", "reportAdImpression",
                "onAdOpened", "onVideoStart", "reportAdImpression"), heard);
    }
}
