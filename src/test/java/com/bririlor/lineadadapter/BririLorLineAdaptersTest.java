/*
 * Tests the three LINE (FiveAd) adapters against the mediation callbacks. Initialization runs
 * first, once, through the interstitial adapter, and the test checks that it reported success
 * before returning. loadEach then loads the interstitial, rewarded and native formats with one
 * JSON parameter, twice: first without a slot, where the failures are there at once, then with a
 * slot, where the failures appear only after the main looper is idled.
 */
package com.bririlor.lineadadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The LINE (FiveAd) adapters: started from the appID of their mediation configuration, they fail a
 * load without a FIVE_SLOT_ID at once with code 1, and forward FiveAd's "no ad" as no fill.
 */
@RunWith(RobolectricTestRunner.class)
public class BririLorLineAdaptersTest {

    /**
     * Records only failures; onSuccess returns null, so a successful load would get no event
     * callback.
     */
    @SuppressWarnings("rawtypes")
    static final class Outcome implements MediationAdLoadCallback {
        AdError error;

        @Override
        public Object onSuccess(Object mediationAd) {
            return null;
        }

        @Override
        public void onFailure(AdError adError) {
            error = adError;
        }
    }

    /**
     * Wraps the JSON under the "parameter" key that the adapters read.
     */
    private static Bundle parameter(String json) {
        Bundle server = new Bundle();
        server.putString("parameter", json);
        return server;
    }

    @SuppressWarnings("unchecked")
    private static List<Outcome> loadEach(Activity activity, String json) {
        // The three outcomes are, in order, the interstitial, rewarded and native loads below.
        List<Outcome> outcomes = new ArrayList<>(List.of(new Outcome(), new Outcome(), new Outcome()));
        new BririLorLineCustomInterstitial().loadInterstitialAd(new MediationInterstitialAdConfiguration(activity, parameter(json)), outcomes.get(0));
        new BririLorLineCustomRewarded().loadRewardedAd(new MediationRewardedAdConfiguration(activity, parameter(json)), outcomes.get(1));
        // Native options are passed as null, which the adapter must accept.
        new BririLorLineCustomNative().loadNativeAd(new MediationNativeAdConfiguration(activity, parameter(json), null), outcomes.get(2));
        return outcomes;
    }

    @Test
    public void missingSlotFailsAndNoAdIsForwarded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag that the test can read
        // afterwards.
        boolean[] started = new boolean[1];
        new BririLorLineCustomInterstitial().initialize(activity, new InitializationCompleteCallback() {
            @Override
            public void onInitializationSucceeded() {
                started[0] = true;
            }

            @Override
            public void onInitializationFailed(String error) {
            }
        }, Collections.singletonList(new MediationConfiguration(parameter("{\"appID\":\"LINE-APP-1\",\"DBG\":\"1\"}"))));
        // Success must have been reported inside initialize itself, since the looper is not idled
        // before this check.
        assertTrue(started[0]);

        // The JSON holds only DBG, with no FIVE_SLOT_ID, so each format must fail right away.
        for (Outcome outcome : loadEach(activity, "{\"DBG\":\"1\"}")) {
            assertEquals(1, outcome.error.getCode());
            assertEquals("Missing slotId.", outcome.error.getMessage());
        }

        // With a slot, none of the three loads fails inside its own call.
        List<Outcome> outcomes = loadEach(activity, "{\"FIVE_SLOT_ID\":\"slot-1001\"}");
        for (Outcome outcome : outcomes) {
            assertNull(outcome.error);
        }
        // Posted FiveAd replies run here, and each load's "no ad" reaches its callback as no fill.
        shadowOf(Looper.getMainLooper()).idle();
        for (Outcome outcome : outcomes) {
            assertEquals(AdRequest.ERROR_CODE_NO_FILL, outcome.error.getCode());
        }
    }
}
