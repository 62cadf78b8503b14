/*
 * Stand-in for com.radiusnetworks.ibeacon.RangeNotifier of the Radius Networks Android iBeacon Library, which
 * Maven Central does not serve.
 */
package com.radiusnetworks.ibeacon;

import java.util.Collection;

/** Told, for each ranged region, which beacons are in range. */
public interface RangeNotifier {
    void didRangeBeaconsInRegion(Collection<IBeacon> iBeacons, Region region);
}
