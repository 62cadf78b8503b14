/*
 * Stand-in for com.linecorp.linesdk.api.LineApiClient of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk.api;

/** Calls the LINE API for the signed-in user. */
public interface LineApiClient {
    /** Ends the LINE session; the stand-in login keeps none, so there is none to end. */
    void logout();
}
