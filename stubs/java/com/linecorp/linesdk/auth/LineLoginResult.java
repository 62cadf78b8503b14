/*
 * Stand-in for com.linecorp.linesdk.auth.LineLoginResult of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

/** How a LINE login ended, with the credential when it succeeded. */
public final class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineCredential lineCredential;
    private final LineApiError errorData;

    LineLoginResult(LineApiResponseCode responseCode, LineCredential lineCredential, LineApiError errorData) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
        this.errorData = errorData;
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
