/*
 * Stand-in for co.omise.android.TokenRequest of the Omise Android SDK (co.omise:omise-android), which
 * Maven Central does not serve: card tokenizing, answering "declined".
 */
package co.omise.android;

/** The card details to turn into a token. They go nowhere but the tokenizing call. */
public final class TokenRequest {
    public String name;
    public String number;
    public int expirationMonth;
    public int expirationYear;
    public String securityCode;
}
