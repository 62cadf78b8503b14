/*
 * Stand-in for com.linecorp.linesdk.LineApiResponseCode of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk;

/** How a LINE API call or login ended. */
public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}
