package com.valtabex.helper;

import com.squareup.otto.Bus;

/**
 * The one Otto bus of the app. Screens register on it and post the datamodel.bus events; Otto
 * delivers on the main thread, so posts must come from there.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
