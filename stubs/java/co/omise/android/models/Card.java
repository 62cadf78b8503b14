/*
 * Stand-in for co.omise.android.models.Card of the Omise Android SDK (co.omise:omise-android), which
 * Maven Central does not serve: card tokenizing, answering "declined".
 */
package co.omise.android.models;

/** The card a token stands for, and whether its security code passed the check. */
public final class Card {
    public String id;
    public boolean securityCodeCheck;
}
