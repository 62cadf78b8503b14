/*
 * Stand-in for com.linecorp.linesdk.auth.internal.LineAuthenticationActivity of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;

/**
 * The LINE login screen. As the LINE app does once the user consents, it closes at once with
 * RESULT_OK and an access token of its one LINE user.
 */
public final class LineAuthenticationActivity extends Activity {
    public static final String EXTRA_RESPONSE_CODE = "authentication_result_code";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    private static final String USER_ID = "U1000000000000000000000000000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.SUCCESS.name())
                .putExtra(EXTRA_ACCESS_TOKEN, "line-token-" + USER_ID));
        finish();
    }
}
