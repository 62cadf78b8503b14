/*
 * Stand-in for co.omise.android.TokenRequestListener of the Omise Android SDK (co.omise:omise-android), which
 * Maven Central does not serve: card tokenizing, answering "declined".
 */
package co.omise.android;

import co.omise.android.models.Token;

/** Told, on the main thread, how a tokenizing request ended. */
public interface TokenRequestListener {
    void onTokenRequestSucceed(TokenRequest request, Token token);

    void onTokenRequestFailed(TokenRequest request, Throwable throwable);
}
