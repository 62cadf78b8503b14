/*
 * Drives the e-mail sign-in screen under Robolectric against the server returned by
 * Screen.server(), then reads the outcome back from the latest dialog, the preferences and the
 * server's account and mail records. Each test starts with a fresh activity and a
 * PreferencesManager whose static instance has been cleared by reflection. The helpers signIn and
 * register fill the form, tap confirm and wait with Screen.settle. enterPin fills the six boxes of
 * the PIN dialog found under the tag PIN. alert returns the text of the latest dialog while it is
 * still showing.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.customview.dialog.DialogPin;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.StubServer;
import stub.server.account.AccountDesk;

/**
 * The e-mail screen (signing in through it to the board is LoginActivityTest's): a wrong password
 * or an empty field keeps the screen open; registering signs the new user in, closing with 2003,
 * once the PIN mailed to the address is entered in its dialog, which is wide enough to read (a
 * wrong one is shown, a new one can be sent); a
 * forgotten password is replaced by one mailed to the user, which then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {

    /**
     * Server handle used to read the accounts and mails that the screen's requests leave behind.
     */
    private StubServer server;
    private LoginEmailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Clears the instance that PreferencesManager keeps in its static preferencesManager
        // field, so nothing cached by an earlier test, such as a saved token, is reused here.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any helper looks them up.
        activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields, taps confirm, then calls Screen.settle(1500) so the reply is handled
     * before the test checks the screen.
     */
    private void signIn(String email, String password) {
        type(R.id.etEmail, email);
        type(R.id.etPassword, password);
        activity.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1500);
    }

    private void register(String email, String name, String password) {
        // Switches the screen to its registration form first; the short settle comes before the
        // name and confirm fields are typed into.
        activity.findViewById(R.id.tvRegister).performClick();
        Screen.settle(100);
        type(R.id.etEmail, email);
        type(R.id.etName, name);
        type(R.id.etPassword, password);
        // The same password goes in both fields so the match check passes; the mismatch case is
        // covered in emptyOrMismatchedFieldsSendNothing.
        type(R.id.etConfirmPassword, password);
        activity.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1500);
    }

    private void enterPin(DialogPin pin, String code) {
        // Six boxes take one character each, so the code must be at least six characters long or
        // substring throws.
        int[] boxes = {R.id.etPin1, R.id.etPin2, R.id.etPin3, R.id.etPin4, R.id.etPin5, R.id.etPin6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) pin.requireView().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // Confirm is clicked only after all six boxes are filled.
        pin.requireView().findViewById(R.id.btnConfirmOtp).performClick();
        Screen.settle(1500);
    }

    /**
     * Returns null when no dialog has been shown or the latest one has been closed, so a test can
     * tell "no alert" apart from an alert with empty text.
     */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Custom alert layouts carry textDescription, while a plain AlertDialog has only
        // android.R.id.message, so that id is the fallback.
        TextView text = dialog.findViewById(R.id.textDescription);
        return (text != null ? text : (TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void wrongPasswordStays() {
        signIn("pim@mail.example", "wrong-one");

        assertFalse(activity.isFinishing());
        // After a refused sign-in the stored token reads as the empty string, not null.
        assertEquals("", PreferencesManager.getInstance(activity).getAccessToken());
        assertEquals("The e-mail or the password is not correct.", alert());
    }

    @Test
    public void registeringWithTheMailedPinSignsTheNewUserIn() {
        register("napa@mail.example", "Napa Jaiyen", "napa2468");
        // Registering opens the PIN dialog as a fragment tagged PIN, which the test fetches so it
        // can drive it directly.
        DialogPin pin = (DialogPin) activity.getSupportFragmentManager().findFragmentByTag("PIN");
        TextView title = pin.requireView().findViewById(R.id.tvTitle);
        // The title must be wider than half the window; for example, on a 320 px wide decor view
        // it needs more than 160 px, which shows the dialog is not squeezed.
        assertTrue(title.getWidth() > activity.getWindow().getDecorView().getWidth() / 2);

        // The code comes from the last mail the server recorded for the address, so it is whatever
        // the server generated.
        enterPin(pin, AccountDesk.of(server).lastMail("napa@mail.example").get("code").getAsString());

        JsonObject napa = Accounts.of(server).find("email", "napa@mail.example");
        assertEquals("Napa Jaiyen", napa.get("name").getAsString());
        assertTrue(napa.get("verified").getAsBoolean());
        assertEquals(napa.get("user_token").getAsString(), PreferencesManager.getInstance(activity).getAccessToken());
        assertEquals(2003, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPinIsShownAndAResentOneSignsIn() {
        // The name is left empty on purpose; the last assertion checks the name the server stores
        // instead.
        register("tida@mail.example", "", "tida1357");
        DialogPin pin = (DialogPin) activity.getSupportFragmentManager().findFragmentByTag("PIN");
        String sent = AccountDesk.of(server).lastMail("tida@mail.example").get("code").getAsString();

        // Picks a code that is sure to differ from the sent one: 111111 if the sent code happens
        // to be 000000, otherwise 000000.
        enterPin(pin, sent.equals("000000") ? "111111" : "000000");
        TextView error = pin.requireView().findViewById(R.id.tvError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The PIN is not correct.", error.getText().toString());
        assertFalse(activity.isFinishing());

        // Moves main-looper time past 60 seconds before tapping resend, so any wait the dialog
        // imposes before a resend has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        pin.requireView().findViewById(R.id.tvResendOtp).performClick();
        Screen.settle(1000);
        // The last mail is read again; it now holds the resent code rather than the first one.
        enterPin(pin, AccountDesk.of(server).lastMail("tida@mail.example").get("code").getAsString());

        // Registering with an empty name leaves the account under this default name.
        assertEquals("QueQ User", Accounts.of(server).find("email", "tida@mail.example").get("name").getAsString());
        assertEquals(2003, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyOrMismatchedFieldsSendNothing() {
        // An empty e-mail is caught on the device, and the alert shows the missing-mail string.
        signIn("", "pim4455");
        assertEquals(activity.getString(R.string.txAlertMail_), alert());
        // The alert is dismissed so the next call to alert() reads a new dialog rather than this
        // one.
        ShadowDialog.getLatestDialog().dismiss();

        type(R.id.etEmail, "pim@mail.example");
        type(R.id.etPassword, "");
        // There is no settle here, because the empty-password alert is expected right after the
        // click.
        activity.findViewById(R.id.btConfirm).performClick();
        assertEquals(activity.getString(R.string.txAlertPassword_), alert());
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.tvRegister).performClick();
        Screen.settle(100);
        type(R.id.etEmail, "lek@mail.example");
        type(R.id.etPassword, "lek1234");
        type(R.id.etConfirmPassword, "lek4321");
        activity.findViewById(R.id.btConfirm).performClick();
        // The assertNull that follows shows that a mismatch sends no registration at all.
        Screen.settle(500);
        assertEquals(activity.getString(R.string.txConfirmPassword_), alert());
        assertNull(Accounts.of(server).find("email", "lek@mail.example"));
    }

    @Test
    public void forgottenPasswordIsMailedAndSignsIn() {
        // Forgot-password mode offers btReqPass, which asks the server to mail a new password for
        // the typed address.
        activity.findViewById(R.id.tvForgetPass).performClick();
        Screen.settle(100);
        type(R.id.etEmail, "nok@mail.example");
        activity.findViewById(R.id.btReqPass).performClick();
        Screen.settle(1500);

        assertEquals(activity.getString(R.string.txWaitPassword), alert());
        String mailed = AccountDesk.of(server).lastMail("nok@mail.example").get("code").getAsString();
        // The server sets the account's password to the mailed code, so signing in with that code
        // must succeed.
        assertEquals(mailed, Accounts.of(server).find("email", "nok@mail.example").get("password").getAsString());

        // The confirmation alert is closed before signing in with the mailed code.
        ShadowDialog.getLatestDialog().dismiss();
        signIn("nok@mail.example", mailed);
        assertEquals(2003, shadowOf(activity).getResultCode());
    }
}
