package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.host.ShadowFirebaseMessaging;
import com.valtabex.queqcustomer.host.ShadowGoogleApiAvailability;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.Accounts;

/**
 * The push token: on a device without Google Play services (as here) the push service hands each
 * screen its token by broadcast, and a signed-in user's token is registered with the portal as an
 * HMS one (device_type 3), once per token and user; with Play services each screen asks Firebase for
 * it and registers it as an FCM one (device_type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private PreferencesManager preferences;

    @Before
    public void setUp() throws Exception {
        // Sets the queq.server property again before any screen builds its client, since another
        // test may have changed it.
        Screen.server();
        // Clearing the static preferencesManager field makes getInstance build a new instance on
        // the current application instead of returning one kept from an earlier test.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        preferences = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newPushTokenIsRegisteredForTheSignedInUser() throws Exception {
        preferences.setLanguage("en");
        preferences.setAccessToken("token-chai");
        // setup() takes the screen through create, start and resume, so it is ready to receive the
        // push broadcast.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();

        // The same broadcast the push service sends: method names the event and msg carries the
        // new token.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BaseActivity.PUSH_ACTION)
                .putExtra("method", "onNewToken").putExtra("msg", "hms-token-chai"));
        // Gives the registration request time to reach the server and its reply to be handled.
        Screen.settle(1500);

        JsonObject chai = Accounts.of(Screen.server()).byToken("token-chai");
        assertEquals("hms-token-chai", chai.get("fcm_token").getAsString());
        assertEquals(3, chai.get("device_type").getAsInt());
        // The app keeps both the token and the user it was registered for; together they mark a
        // token as already registered for that user.
        assertEquals("hms-token-chai", preferences.getFCMToken());
        assertEquals("token-chai", preferences.getFCMUserToken());
    }

    /**
     * The shadows report Play services available and make Firebase hand out
     * ShadowFirebaseMessaging.TOKEN; instrumentedPackages lets Robolectric apply the Firebase
     * shadow to classes of that package.
     */
    @Test
    @Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseMessaging.class}, instrumentedPackages = "com.google.firebase.messaging")
    public void firebaseTokenIsRegisteredForTheSignedInUser() throws Exception {
        preferences.setLanguage("en");
        preferences.setAccessToken("token-nida");
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
        // No broadcast is sent here: the screen asks Firebase for the token on its own, so
        // settling alone must bring the registration.
        Screen.settle(1500);

        JsonObject nida = Accounts.of(Screen.server()).byToken("token-nida");
        assertEquals(ShadowFirebaseMessaging.TOKEN, nida.get("fcm_token").getAsString());
        assertEquals(2, nida.get("device_type").getAsInt());
    }

    /** A screen back from one it opened: a notification tap opens the board once, not twice. */
    @Test
    public void notificationTapOnAScreenBackFromAnotherOpensOneBoard() {
        preferences.setAccessToken("token-chai");
        org.robolectric.android.controller.ActivityController<InBoxActivity> inbox = Robolectric.buildActivity(InBoxActivity.class).setup();
        // Starting a screen for result and then running the pause-to-resume cycle puts the inbox
        // in the state of a screen returned to from another.
        inbox.get().startActivityForResult(new Intent(inbox.get(), NewsActivity.class), 1);
        inbox.pause().stop().restart().start().resume();
        // Empties the queue of started activities, so only launches caused by the tap below are
        // counted.
        while (shadowOf(inbox.get()).getNextStartedActivity() != null) { }

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(inbox.get()).sendBroadcast(new Intent("PUSHNOTIFICATIONCLICK")
                .putExtra("PUSHNOTIFICATIONCLICK", "PUSHNOTIFICATIONCLICK").putExtra("NOTIFICATION_FLAG", 9005).putExtra("ORDER_NO", "DL000001"));
        // Runs the receiver's work posted to the main looper before launches are counted.
        shadowOf(Looper.getMainLooper()).idle();

        int boards = 0;
        // Reads every remaining started intent and counts those addressed to BoardActivity; a
        // second launch would make the count 2.
        for (Intent next = shadowOf(inbox.get()).getNextStartedActivity(); next != null; next = shadowOf(inbox.get()).getNextStartedActivity()) {
            boards += next.getComponent().getClassName().equals(BoardActivity.class.getName()) ? 1 : 0;
        }
        assertEquals(1, boards);
    }
}
