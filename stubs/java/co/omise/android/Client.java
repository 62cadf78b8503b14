/*
 * Stand-in for co.omise.android.Client of the Omise Android SDK (co.omise:omise-android), which
 * Maven Central does not serve: card tokenizing, answering "declined".
 */
package co.omise.android;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Sends card details to Omise for a token. Omise is not reachable from this build, so every card
 * is declined: the listener's failure callback runs on the main thread, and no token is made.
 */
public final class Client {
    public Client(String publicKey) {
        if (publicKey == null || publicKey.isEmpty()) {
            throw new IllegalArgumentException("publicKey must not be empty");
        }
    }

    public void send(TokenRequest request, TokenRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onTokenRequestFailed(request, new IOException("The card was declined.")));
    }
}
