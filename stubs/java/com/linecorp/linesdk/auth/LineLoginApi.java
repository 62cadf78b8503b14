/*
 * Stand-in for com.linecorp.linesdk.auth.LineLoginApi of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

/**
 * Starts a LINE login and reads its result: a success with the access token when
 * the login screen returned RESULT_OK, "cancelled" otherwise.
 */
public final class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(context, LineAuthenticationActivity.class);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null || !LineApiResponseCode.SUCCESS.name().equals(intent.getStringExtra(LineAuthenticationActivity.EXTRA_RESPONSE_CODE))) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, LineApiError.DEFAULT);
        }
        return new LineLoginResult(LineApiResponseCode.SUCCESS,
                new LineCredential(new LineAccessToken(intent.getStringExtra(LineAuthenticationActivity.EXTRA_ACCESS_TOKEN))), LineApiError.DEFAULT);
    }
}
