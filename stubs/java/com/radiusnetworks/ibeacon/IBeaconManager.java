/*
 * Stand-in for com.radiusnetworks.ibeacon.IBeaconManager of the Radius Networks Android iBeacon Library, which
 * Maven Central does not serve.
 */
package com.radiusnetworks.ibeacon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Ranges beacons for the app. There is no Bluetooth scanner behind it in this build: it reports
 * the beacons it is handed (see {@link #rangedBeacons}) to the range notifier, once for each region
 * being ranged, with those of them that the region matches.
 */
public class IBeaconManager {
    private static IBeaconManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Region> rangedRegions = new ArrayList<>();
    private RangeNotifier rangeNotifier;

    protected IBeaconManager() {
    }

    public static synchronized IBeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new IBeaconManager();
        }
        return instance;
    }

    /** Connects a consumer; it is told on the main thread that ranging may start. */
    public void bind(IBeaconConsumer consumer) {
        mainHandler.post(consumer::onIBeaconServiceConnect);
    }

    /** Disconnects a consumer: ranging stops and nothing more is reported. */
    public void unBind(IBeaconConsumer consumer) {
        synchronized (rangedRegions) {
            rangedRegions.clear();
        }
        rangeNotifier = null;
    }

    public void setRangeNotifier(RangeNotifier notifier) {
        this.rangeNotifier = notifier;
    }

    public void startRangingBeaconsInRegion(Region region) throws RemoteException {
        synchronized (rangedRegions) {
            rangedRegions.add(region);
        }
    }

    /** One ranging pass: these beacons are now in range. Reported on the main thread. */
    public void rangedBeacons(Collection<IBeacon> beacons) {
        mainHandler.post(() -> {
            List<Region> regions;
            synchronized (rangedRegions) {
                regions = new ArrayList<>(rangedRegions);
            }
            for (Region region : regions) {
                List<IBeacon> inRegion = new ArrayList<>();
                for (IBeacon beacon : beacons) {
                    if (region.matchesIBeacon(beacon)) {
                        inRegion.add(beacon);
                    }
                }
                if (rangeNotifier != null) {
                    rangeNotifier.didRangeBeaconsInRegion(inRegion, region);
                }
            }
        });
    }
}
