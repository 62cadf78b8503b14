/*
 * Stand-in for com.linecorp.linesdk.LineApiError of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk;

/** The detail of a failed LINE call: an HTTP code (-1 when there was none) and a message. */
public final class LineApiError {
    public static final LineApiError DEFAULT = new LineApiError(-1, null);

    private final int httpResponseCode;
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
