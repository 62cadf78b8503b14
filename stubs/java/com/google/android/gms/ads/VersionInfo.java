/*
 * Stand-in for com.google.android.gms.ads.VersionInfo of the Google Mobile Ads SDK (play-services-ads
 * 20+, not served by Maven Central).
 */
package com.google.android.gms.ads;

/** A three-part version number, as mediation adapters report theirs. */
public final class VersionInfo {
    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }

    @Override
    public String toString() {
        return majorVersion + "." + minorVersion + "." + microVersion;
    }
}
