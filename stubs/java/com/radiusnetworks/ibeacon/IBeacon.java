/*
 * Stand-in for com.radiusnetworks.ibeacon.IBeacon of the Radius Networks Android iBeacon Library, which
 * Maven Central does not serve.
 */
package com.radiusnetworks.ibeacon;

/** One beacon seen in range: its proximity UUID and its major and minor numbers. */
public class IBeacon {
    private final String proximityUuid;
    private final int major;
    private final int minor;

    public IBeacon(String proximityUuid, int major, int minor) {
        this.proximityUuid = proximityUuid;
        this.major = major;
        this.minor = minor;
    }

    public String getProximityUuid() {
        return proximityUuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
