/*
 * Stand-in for com.radiusnetworks.ibeacon.Region of the Radius Networks Android iBeacon Library, which
 * Maven Central does not serve.
 */
package com.radiusnetworks.ibeacon;

/** A set of beacons to range: those matching every identifier given; a null one matches any. */
public class Region {
    private final String uniqueId;
    private final String proximityUuid;
    private final Integer major;
    private final Integer minor;

    public Region(String uniqueId, String proximityUuid, Integer major, Integer minor) {
        this.uniqueId = uniqueId;
        this.proximityUuid = proximityUuid;
        this.major = major;
        this.minor = minor;
    }

    public boolean matchesIBeacon(IBeacon iBeacon) {
        return (proximityUuid == null || proximityUuid.equalsIgnoreCase(iBeacon.getProximityUuid()))
                && (major == null || major == iBeacon.getMajor())
                && (minor == null || minor == iBeacon.getMinor());
    }
}
