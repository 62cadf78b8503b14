package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing in with e-mail: a right password closes the screen with 2003 (LoginActivity's cue to go
 * on to the board) and keeps the user's token; a wrong one keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {

    private LoginEmailActivity activity;

    @Before
    public void setUp() throws Exception {
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
    }

    private void signIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1500);
    }

    @Test
    public void rightPasswordClosesWith2003() {
        signIn("somchai@mail.example", "queue1234");

        assertTrue(activity.isFinishing());
        assertEquals(2003, shadowOf(activity).getResultCode());
        assertFalse(PreferencesManager.getInstance(activity).getAccessToken().isEmpty());
    }

    @Test
    public void wrongPasswordStays() {
        signIn("somchai@mail.example", "wrong-one");

        assertFalse(activity.isFinishing());
        assertEquals("", PreferencesManager.getInstance(activity).getAccessToken());
    }
}
