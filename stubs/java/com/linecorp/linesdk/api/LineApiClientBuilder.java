/*
 * Stand-in for com.linecorp.linesdk.api.LineApiClientBuilder of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk.api;

import android.content.Context;

/** Builds the LINE API client of a channel. */
public final class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {
    }

    public LineApiClient build() {
        return () -> {
        };
    }
}
