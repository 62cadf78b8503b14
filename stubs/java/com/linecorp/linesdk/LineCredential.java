/*
 * Stand-in for com.linecorp.linesdk.LineCredential of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk;

/** What a successful LINE login hands back: the access token. */
public final class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
