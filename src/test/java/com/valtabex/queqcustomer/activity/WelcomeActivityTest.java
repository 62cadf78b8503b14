/*
 * Starts WelcomeActivity under Robolectric with preferences set for each case and checks which
 * activity it starts next, moving the main looper's clock past SPLASH_TIME where the hand-off
 * waits on the welcome picture. With a stored language it goes on to BoardActivity when an access
 * token is stored and to LoginActivity when none is; with no language it stays on its language
 * choice. The walk-through test clicks through language, location, notifications and privacy, then
 * checks the account on the server and the stored language. The notification test builds
 * BoardActivity from the intent WelcomeActivity started, to see the extras carried on to the queue
 * screen.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Accounts;

/**
 * Where the launcher goes: a first run asks for the language, location, notifications and the
 * privacy terms (a signed-in user's language and answer reach the services), a returning user is
 * taken on after the welcome picture (to the board when signed in, else to the login screen), and
 * what a notification brought reaches the screen it names through the board.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private PreferencesManager preferences;

    @Before
    public void setUp() throws Exception {
        Screen.server();
        // The static singleton is cleared and rebuilt on this test's application, so the
        // preferences each test sets are the ones WelcomeActivity reads.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        preferences = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private Intent startedAfterWelcome(Intent intent) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        // SPLASH_TIME + 100 ms of main-looper time lets the delayed hand-off run;
        // getNextStartedActivity then gives the intent it started, or null if none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.SPLASH_TIME + 100));
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksForTheLanguageAndGoesNowhere() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup().get();
        // Even past the splash time nothing starts, and ibLangTh of the language choice is on
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.SPLASH_TIME + 100));

        assertNotNull(welcome.findViewById(R.id.ibLangTh));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void firstRunWalksThroughLanguageLocationNotificationsAndPrivacy() throws Exception {
        // Both permissions are granted before start; the location and notification steps are each
        // passed with btNext.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // With an access token stored, the choices made are sent to that account on the server as
        // well as kept locally.
        preferences.setAccessToken("token-mali");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup().get();

        welcome.findViewById(R.id.ibLangEn).performClick();
        Screen.settle(100);
        assertTrue(Screen.texts(welcome).contains(welcome.getString(R.string.txt_location_open)));
        welcome.findViewById(R.id.btNext).performClick();
        Screen.settle(100);
        assertTrue(Screen.texts(welcome).contains(welcome.getString(R.string.txt_notification_open)));
        welcome.findViewById(R.id.btNext).performClick();
        Screen.settle(100);
        welcome.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1500);

        // byToken reads the account the server holds for the token: language_code en comes from
        // the English button and pdpa_accept true from btConfirm on the privacy step.
        JsonObject mali = Accounts.of(Screen.server()).byToken("token-mali");
        assertEquals("en", mali.get("language_code").getAsString());
        assertTrue(mali.get("pdpa_accept").getAsBoolean());
        assertEquals("en", preferences.getLanguage());
        assertEquals(BoardActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToTheBoard() {
        preferences.setLanguage("en");
        preferences.setAccessToken("token-somchai");

        Intent next = startedAfterWelcome(new Intent());

        assertEquals(BoardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserWithoutSignInGoesToLogin() {
        preferences.setLanguage("en");

        // No access token is stored, so after the picture the login screen starts.
        Intent next = startedAfterWelcome(new Intent());

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void queueNotificationOpensItsQueueFromTheBoard() {
        preferences.setLanguage("en");
        preferences.setAccessToken("token-somchai");
        Intent tapped = new Intent()
                .putExtra("ISNOTIFICATION", true)
                .putExtra("ISQUEUE", true)
                .putExtra("QUEUE_ID", "42");

        // WelcomeActivity hands the notification's extras on to the board rather than opening the
        // queue itself; the board, built from that intent, starts GetQueueRestaurantActivity with
        // QUEUE_ID unchanged.
        Intent board = startedAfterWelcome(tapped);
        BoardActivity boardActivity = Robolectric.buildActivity(BoardActivity.class, board).setup().get();
        Intent next = shadowOf(boardActivity).getNextStartedActivity();

        assertEquals(GetQueueRestaurantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("QUEUE_ID"));
    }
}
