package com.bririlor.anysdk;

import android.os.Bundle;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;

/**
 * Builds the network extras that pass an APS (Amazon Publisher Services) slot to the AnyManager
 * custom event of an AdMob banner request.
 */
public final class AnyManagerAPSUtil {

    public static final String KEY_SLOT_UUID = "aps_slot_uuid";
    public static final String KEY_WIDTH = "aps_width";
    public static final String KEY_HEIGHT = "aps_height";

    private AnyManagerAPSUtil() {
    }

    /**
     * The slot and its size in dp, e.g. ("uuid", 320, 50) for a banner. The size should match the
     * AdSize of the AdView the request is for.
     */
    public static Bundle createAdMobBannerRequestBundle(String slotUuid, int width, int height) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SLOT_UUID, slotUuid);
        bundle.putInt(KEY_WIDTH, width);
        bundle.putInt(KEY_HEIGHT, height);
        return bundle;
    }

    /**
     * The class the extras bundle is keyed by in AdRequest.Builder.addNetworkExtrasBundle.
     */
    public static Class<AnyManagerAdMobCustomEvent> getAPSAdMobCustomEventClass() {
        return AnyManagerAdMobCustomEvent.class;
    }
}
