/*
 * Stand-in for com.radiusnetworks.ibeacon.IBeaconConsumer of the Radius Networks Android iBeacon Library, which
 * Maven Central does not serve.
 */
package com.radiusnetworks.ibeacon;

/** A component that uses beacon ranging; told when the manager is ready for it. */
public interface IBeaconConsumer {
    void onIBeaconServiceConnect();
}
