/*
 * Stand-in for com.linecorp.linesdk.auth.LineLoginApi of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering "cancelled".
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

/**
 * Starts a LINE login and reads its result. LINE is not reachable from this build: the login
 * screen closes at once, and its result is "cancelled".
 */
public final class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(context, LineAuthenticationActivity.class);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null,
                    new LineApiError(-1, "Callback intent is null"));
        }
        String code = intent.getStringExtra(LineAuthenticationActivity.EXTRA_RESPONSE_CODE);
        LineApiResponseCode responseCode = code != null ? LineApiResponseCode.valueOf(code) : LineApiResponseCode.CANCEL;
        return new LineLoginResult(responseCode, null, LineApiError.DEFAULT);
    }
}
