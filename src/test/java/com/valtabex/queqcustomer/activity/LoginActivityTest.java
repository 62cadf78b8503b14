package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.ShadowFirebaseMessaging;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.StubServer;
import stub.server.account.AccountDesk;

/**
 * The login screen: a guest is signed in, counted on the device by the anti-fraud check and sent
 * to the board, as is an e-mail user once the e-mail screen closes with 2003; Facebook and LINE are asked and answer "cancelled" here, which leaves the screen
 * as it was; Google sign-in is offered only with Google Play services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")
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
    public void facebookCancelledStaysOnLogin() {
        activity.findViewById(R.id.ibtFB).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());

        shadowOf(activity).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        Screen.settle(300);

        assertEquals("", PreferencesManager.getInstance(activity).getAccessToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lineCancelledStaysOnLoginWithoutAnAlert() {
        activity.findViewById(R.id.ibtLine).performClick();
        Intent line = shadowOf(activity).getNextStartedActivity();
        Activity lineScreen = Robolectric.buildActivity(LineAuthenticationActivity.class, line).setup().get();

        shadowOf(activity).receiveResult(line, shadowOf(lineScreen).getResultCode(), shadowOf(lineScreen).getResultIntent());
        Screen.settle(300);

        assertEquals("", PreferencesManager.getInstance(activity).getAccessToken());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void googleIsOfferedOnlyWithPlayServices() {
        assertEquals(View.GONE, activity.findViewById(R.id.ibtGoogle).getVisibility());
    }
}
