/*
 * Stand-in for com.linecorp.linesdk.auth.internal.LineAuthenticationActivity of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering "cancelled".
 */
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;

/** The LINE login screen. With no LINE to sign in with, it closes at once as cancelled. */
public final class LineAuthenticationActivity extends Activity {
    public static final String EXTRA_RESPONSE_CODE = "authentication_result_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.CANCEL.name()));
        finish();
    }
}
