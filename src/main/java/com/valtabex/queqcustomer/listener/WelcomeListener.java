/*
 * Declares welcome-flow actions: choosing a language by locale text, location and notification
 * clicks, and privacy and completion results.
 */
package com.valtabex.queqcustomer.listener;

public interface WelcomeListener {

    void onSelectLanguageClick(String localeText);

    void onLocationClick();

    void onNotificationClick();

    void onPrivacyClick(boolean isSuccess, int position);

    void onWelcomeSuccess(boolean isSuccess);
}
