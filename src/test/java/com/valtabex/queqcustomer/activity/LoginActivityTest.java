/*
 * Drives the login screen under Robolectric with shadows standing in for Google Play services,
 * Firebase messaging and the Facebook and Google login screens. Each flow taps a sign-in button,
 * builds the screen the tap started from the very intent it started, hands that screen's result
 * back with receiveResult, waits, and then checks the token the app kept against the stub server's
 * accounts and that the board was started. The same e-mail helper is reused across a sign-out to
 * show that a queue and the profile's history follow the account rather than the token.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.host.ShadowFacebookActivity;
import com.valtabex.queqcustomer.host.ShadowFirebaseMessaging;
import com.valtabex.queqcustomer.host.ShadowGoogleApiAvailability;
import com.valtabex.queqcustomer.host.ShadowGraphRequest;
import com.valtabex.queqcustomer.host.ShadowSignInHubActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.Accounts;
import stub.server.StubServer;
import stub.server.account.AccountDesk;

/**
 * The login screen: a guest is signed in, counted on the device by the anti-fraud check and sent
 * to the board, as is an e-mail user once the e-mail screen closes with 2003; Facebook (signed up on
 * first use), Google and LINE users are signed in through their login screens and sent to the board.
 * A user who signs out and in again finds their queue on the board and their history (a printed
 * counter-service queue they scanned) on the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseMessaging.class, ShadowSignInHubActivity.class,
        ShadowFacebookActivity.class, ShadowGraphRequest.class}, instrumentedPackages = "com.google.firebase.messaging")
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The stub server must be running before setUp builds the login screen.
        server = Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        // Nulls the static singleton so no token from an earlier test makes the login screen act
        // as signed in.
        single.set(null, null);
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    @Test
    public void guestGoesToTheBoardCountedOnTheDevice() {
        activity.findViewById(R.id.tvLoginGuest).performClick();
        Screen.settle(2000);

        String token = PreferencesManager.getInstance(activity).getAccessToken();
        // Reads the account the stub created for the token the app kept.
        JsonObject guest = Accounts.of(server).byToken(token);
        assertEquals("guest", guest.get("login_type").getAsString());
        // The device's messaging token is expected to be sent with the guest sign-up.
        assertEquals(ShadowFirebaseMessaging.TOKEN, guest.get("notify_token_android").getAsString());
        assertTrue(PreferencesManager.getInstance(activity).isGuestUser());
        // The guest's user id must be among the accounts the stub counts on this device's UUID.
        assertTrue(AccountDesk.of(server).accountsOn(AppPreferences.INSTANCE.getDeviceUUID())
                .contains(guest.get("user_id").getAsInt()));
        assertEquals(BoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Signs Pim in through the e-mail screen; the token the app then keeps. */
    private String signInByEmail() {
        activity.findViewById(R.id.ibtEmail).performClick();
        // The intent the e-mail button started; receiveResult needs this same intent to route the
        // result back.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        LoginEmailActivity email = Robolectric.buildActivity(LoginEmailActivity.class, opened).setup().get();
        ((EditText) email.findViewById(R.id.etEmail)).setText("pim@mail.example");
        ((EditText) email.findViewById(R.id.etPassword)).setText("pim4455");
        email.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1500);

        // Returns the e-mail screen's result code to the login screen as if the e-mail screen had
        // closed; no data intent is passed.
        shadowOf(activity).receiveResult(opened, shadowOf(email).getResultCode(), null);
        Screen.settle(1500);
        return PreferencesManager.getInstance(activity).getAccessToken();
    }

    @Test
    public void emailSignInGoesOnToTheBoard() {
        String token = signInByEmail();
        assertEquals(Accounts.of(server).find("email", "pim@mail.example").get("user_token").getAsString(), token);
        assertTrue(PreferencesManager.getInstance(activity).isEmailUser());
        assertEquals(BoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void queueAndHistoryStayAfterSigningInAgain() throws Exception {
        String first = signInByEmail();
        String number = BoardActivityTest.post("/QueQ/Customer_v3/submitQueue.ashx", "user_token=" + first + "&queue_line_id=502&seat_count=4")
                .get("queue_number").getAsString();
        // Scanning this printed counter-service queue code is what gives the user a history entry.
        Robolectric.buildActivity(GetQueueCounterServiceActivity.class, new Intent().putExtra("QR_CODE_QUEUE_ID", "CSQR-A005")).setup();
        Screen.settle(1500);
        // Signing out as the board does: the app forgets the user and opens the login screen.
        PreferencesManager.getInstance(activity).clearPreferences();
        // The login screen is built afresh with the "LOGOUT" flag, as after signing out.
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("LOGOUT", true)).setup().get();
        String again = signInByEmail();
        // The second sign-in gets a new token, so what follows shows the data is tied to the
        // account.
        assertNotEquals(first, again);

        BoardActivity board = BoardActivityTest.board(again);
        // The board opened with the new token must still list the ticket made under the old one.
        BoardActivityTest.rowShowing(board.findViewById(R.id.recyclerViewReserved), number);
        // Clears what the board started on opening so the next started activity is the profile.
        shadowOf(board).clearNextStartedActivities();
        board.findViewById(R.id.ibtProfile).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        Screen.settle(500);
        // A visible history list shows the scanned queue is kept for the account.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.rvHistory).getVisibility());
    }

    @Test
    public void facebookUserIsSignedUpAndGoesToTheBoard() {
        // The first Facebook sign-in creates the account, filled from the shadow's user id.
        JsonObject user = signInThrough(R.id.ibtFB, FacebookActivity.class);

        assertEquals(ShadowFacebookActivity.USER_ID, user.get("fb_id").getAsString());
        assertEquals("Facebook User", user.get("name").getAsString());
        // The stored e-mail is built from "fb", the Facebook user id and a fixed mail domain.
        assertEquals("fb" + ShadowFacebookActivity.USER_ID + "@mail.example", user.get("email").getAsString());
    }

    @Test
    public void googleUserGoesToTheBoard() {
        JsonObject user = signInThrough(R.id.ibtGoogle, SignInHubActivity.class);

        assertEquals(ShadowSignInHubActivity.ID, user.get("google_id").getAsString());
        assertEquals(ShadowSignInHubActivity.EMAIL, user.get("email").getAsString());
    }

    @Test
    public void lineUserGoesToTheBoard() {
        JsonObject user = signInThrough(R.id.ibtLine, LineAuthenticationActivity.class);

        // No LINE shadow is registered here, and only the stored login type is checked.
        assertEquals("line", user.get("login_type").getAsString());
    }

    /**
     * Taps the button, lets the login screen it opens answer, and returns the user the server then
     * holds for the token the app keeps, once the app has gone on to the board.
     */
    private JsonObject signInThrough(int button, Class<? extends Activity> loginScreen) {
        activity.findViewById(button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(loginScreen, opened).setup().get();
        // Unlike the e-mail flow, the login screen's result intent is passed back too, since it
        // carries the sign-in data.
        shadowOf(activity).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screen.settle(2000);

        JsonObject user = Accounts.of(server).byToken(PreferencesManager.getInstance(activity).getAccessToken());
        // Every sign-in path must store the device's messaging token on the account.
        assertEquals(ShadowFirebaseMessaging.TOKEN, user.get("notify_token_android").getAsString());
        assertEquals(BoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return user;
    }
}
