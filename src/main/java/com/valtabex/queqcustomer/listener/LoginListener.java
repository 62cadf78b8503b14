/*
 * Declares one parameterless click per sign-in option, plus a privacy callback that carries a
 * success flag and a position.
 */
package com.valtabex.queqcustomer.listener;

public interface LoginListener {

    void onLoginWithFacebookClick();

    void onLoginWithEmailClick();

    void onPrivacyClick(boolean isSuccess, int position);

    void onLoginWithGuestClick();

    void onLoginWithLineClick();

    void onLoginWithGoogleClick();
}
