package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseMessaging.class, ShadowSignInHubActivity.class,
        ShadowFacebookActivity.class, ShadowGraphRequest.class}, instrumentedPackages = "com.google.firebase.messaging")
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    @Test
    public void guestGoesToTheBoardCountedOnTheDevice() {
        activity.findViewById(R.id.tvLoginGuest).performClick();
        Screen.settle(2000);

        String token = PreferencesManager.getInstance(activity).getAccessToken();
        JsonObject guest = Accounts.of(server).byToken(token);
        assertEquals("guest", guest.get("login_type").getAsString());
        assertEquals(ShadowFirebaseMessaging.TOKEN, guest.get("notify_token_android").getAsString());
        assertTrue(PreferencesManager.getInstance(activity).isGuestUser());
        assertTrue(AccountDesk.of(server).accountsOn(AppPreferences.INSTANCE.getDeviceUUID())
                .contains(guest.get("user_id").getAsInt()));
        assertEquals(BoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emailSignInGoesOnToTheBoard() {
        activity.findViewById(R.id.ibtEmail).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        LoginEmailActivity email = Robolectric.buildActivity(LoginEmailActivity.class, opened).setup().get();
        ((EditText) email.findViewById(R.id.etEmail)).setText("pim@mail.example");
        ((EditText) email.findViewById(R.id.etPassword)).setText("pim4455");
        email.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1500);

        shadowOf(activity).receiveResult(opened, shadowOf(email).getResultCode(), null);
        Screen.settle(1500);

        assertEquals(Accounts.of(server).find("email", "pim@mail.example").get("user_token").getAsString(),
                PreferencesManager.getInstance(activity).getAccessToken());
        assertTrue(PreferencesManager.getInstance(activity).isEmailUser());
        assertEquals(BoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookUserIsSignedUpAndGoesToTheBoard() {
        JsonObject user = signInThrough(R.id.ibtFB, FacebookActivity.class);

        assertEquals(ShadowFacebookActivity.USER_ID, user.get("fb_id").getAsString());
        assertEquals("Facebook User", user.get("name").getAsString());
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
        shadowOf(activity).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screen.settle(2000);

        JsonObject user = Accounts.of(server).byToken(PreferencesManager.getInstance(activity).getAccessToken());
        assertEquals(ShadowFirebaseMessaging.TOKEN, user.get("notify_token_android").getAsString());
        assertEquals(BoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return user;
    }
}
