/*
 * Sets up what the Google Mobile Ads SDK would give the ad adapters and prints their answers, with
 * no assertions. One Robolectric activity serves every call. The LINE adapter is initialized once,
 * then seven load routines are stored in a map under printable names. The outer loop runs every
 * routine with each server parameter, and idles the main looper after each load so that results
 * posted there print before the next adapter starts.
 */
package com.bririlor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.bririlor.lineadadapter.BririLorLineCustomInterstitial;
import com.bririlor.lineadadapter.BririLorLineCustomNative;
import com.bririlor.lineadadapter.BririLorLineCustomRewarded;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the Google Mobile Ads SDK's part for the ad adapters, which only it would load: creates each
 * adapter by its class, hands it a mediation configuration (server parameter without and with an
 * ad unit) and a load callback, and prints what comes back. The ad networks are stand-ins that have
 * no ad, so a load with an ad unit ends in "no fill". Not part of the test run; run with
 * {@code mvn -q test -Dtest=AdMediationExample -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMediationExample {

    /**
     * Has neither adID nor FIVE_SLOT_ID, so every adapter takes its missing-unit path; the tests
     * beside this class show that path failing at once with code 1.
     */
    private static final String NO_UNIT = "{\"DBG\":\"0\"}";
    /**
     * Carries both keys at once, adID for the Ad Manager custom event and FIVE_SLOT_ID for the
     * LINE adapters, so one string serves all seven loads.
     */
    private static final String UNIT = "{\"adID\":\"ca-app-pub-3940256099942544/6300978111\",\"FIVE_SLOT_ID\":\"slot-1001\"}";

    /**
     * Lets each adapter's differently typed load call sit in the same map and be driven by one
     * loop.
     */
    private interface Load {
        void start(Bundle server, MediationAdLoadCallback<Object, Object> callback);
    }

    /** The SDK's load callback: prints the outcome and, on success, hands back a callback that prints the ad's events. */
    private static final class Printing implements MediationAdLoadCallback<Object, Object> {
        /**
         * The map key of the load, so interleaved output can be told apart.
         */
        private final String name;

        Printing(String name) {
            this.name = name;
        }

        @Override
        public Object onSuccess(Object mediationAd) {
            // Only the ad's simple class name is printed, because the loaded object has no common
            // printable form.
            System.out.println("  " + name + " -> onSuccess(" + mediationAd.getClass().getSimpleName() + ")");
            // The SDK keeps what onSuccess returns as the ad's event callback, so a dynamic proxy
            // stands in for it. Each method call prints its name and arguments and returns null.
            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MediationBannerAdCallback.class},
                    (proxy, method, args) -> {
                        System.out.println("  " + name + " -> callback." + method.getName() + (args == null ? "()" : Arrays.toString(args)));
                        return null;
                    });
        }

        @Override
        public void onFailure(AdError adError) {
            System.out.println("  " + name + " -> onFailure code " + adError.getCode() + " \"" + adError.getMessage() + "\"");
        }
    }

    /**
     * The adapters read their JSON from the "parameter" key of the server bundle.
     */
    private static Bundle server(String parameter) {
        Bundle bundle = new Bundle();
        bundle.putString("parameter", parameter);
        return bundle;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialization gets a single configuration whose JSON holds an appID, and prints
        // whichever of the two callbacks fires.
        new BririLorLineCustomInterstitial().initialize(activity, new InitializationCompleteCallback() {
            @Override
            public void onInitializationSucceeded() {
                System.out.println("LINE (FiveAd) initialize -> succeeded");
            }

            @Override
            public void onInitializationFailed(String error) {
                System.out.println("LINE (FiveAd) initialize -> failed: " + error);
            }
        }, Collections.singletonList(new MediationConfiguration(server("{\"appID\":\"LINE-APP-1\",\"DBG\":\"0\"}"))));

        // One custom event instance is shared by its four formats, while each LINE load below
        // creates a fresh adapter.
        AnyManagerAdMobCustomEvent admob = new AnyManagerAdMobCustomEvent();
        // LinkedHashMap keeps insertion order, so the printed order follows the puts.
        Map<String, Load> adapters = new LinkedHashMap<>();
        // The raw cast lets the Object-typed Printing callback pass where each format expects its
        // own callback types; the suppression on run covers it.
        adapters.put("AnyManagerAdMobCustomEvent banner", (s, c) -> admob.loadBannerAd(new MediationBannerAdConfiguration(activity, s, AdSize.BANNER), (MediationAdLoadCallback) c));
        adapters.put("AnyManagerAdMobCustomEvent interstitial", (s, c) -> admob.loadInterstitialAd(new MediationInterstitialAdConfiguration(activity, s), (MediationAdLoadCallback) c));
        adapters.put("AnyManagerAdMobCustomEvent rewarded", (s, c) -> admob.loadRewardedAd(new MediationRewardedAdConfiguration(activity, s), (MediationAdLoadCallback) c));
        adapters.put("AnyManagerAdMobCustomEvent native", (s, c) -> admob.loadNativeAd(new MediationNativeAdConfiguration(activity, s, new NativeAdOptions()), (MediationAdLoadCallback) c));
        adapters.put("BririLorLineCustomInterstitial", (s, c) -> new BririLorLineCustomInterstitial().loadInterstitialAd(new MediationInterstitialAdConfiguration(activity, s), (MediationAdLoadCallback) c));
        adapters.put("BririLorLineCustomRewarded", (s, c) -> new BririLorLineCustomRewarded().loadRewardedAd(new MediationRewardedAdConfiguration(activity, s), (MediationAdLoadCallback) c));
        // The LINE native load passes null native ad options, where the Ad Manager one passes a
        // default NativeAdOptions.
        adapters.put("BririLorLineCustomNative", (s, c) -> new BririLorLineCustomNative().loadNativeAd(new MediationNativeAdConfiguration(activity, s, null), (MediationAdLoadCallback) c));

        // NO_UNIT runs before UNIT, so each adapter is loaded twice, fourteen loads in all.
        for (String parameter : new String[]{NO_UNIT, UNIT}) {
            System.out.println("server parameter " + parameter);
            for (Map.Entry<String, Load> adapter : adapters.entrySet()) {
                // Each load gets a fresh bundle and a fresh Printing, so no state carries from one
                // adapter to the next.
                adapter.getValue().start(server(parameter), new Printing(adapter.getKey()));
                // Under Robolectric, work posted to the main looper waits until idle is called.
                // Without this call, results posted by a load would print later, after other
                // adapters' lines.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
