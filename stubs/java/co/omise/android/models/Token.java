/*
 * Stand-in for co.omise.android.models.Token of the Omise Android SDK (co.omise:omise-android), which
 * Maven Central does not serve: card tokenizing, answering "declined".
 */
package co.omise.android.models;

/** A one-time token for a card, which the app's server charges instead of the card number. */
public final class Token {
    public String id;
    public Card card;
}
