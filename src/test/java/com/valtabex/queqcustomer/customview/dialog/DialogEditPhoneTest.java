/*
 * Checks the delivery contact dialog through showWith, which opens the dialog on a plain AppCompat
 * activity with a callback that captures the confirmed phone and e-mail. It then fills both
 * fields, clicks Select and drains the main looper. A nine-character number must leave the
 * callback unused, keep the dialog open and raise an alert with the takeaway phone error. A
 * ten-character number must reach the callback, close the dialog and end up in PreferencesManager
 * as the delivery phone.
 */
package com.valtabex.queqcustomer.customview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The delivery contact check: a number that is not the profile's must have 10 characters, and an
 * accepted pair is kept for the next order.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogEditPhoneTest {

    private AppCompatActivity activity;
    /**
     * Stays null until the callback runs, so assertNull proves the callback was never called;
     * otherwise it holds {phone, email}.
     */
    private String[] confirmed;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on the controller's activity before setup creates it.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private DialogEditPhone showWith(String phone, String email) {
        DialogEditPhone dialog = new DialogEditPhone(activity);
        dialog.showDialog((p, e) -> {
            confirmed = new String[]{p, e};
            // The callback is a Kotlin function type returning Unit, so a Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        ((EditText) dialog.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.editEmail)).setText(email);
        dialog.findViewById(R.id.buttonSelect).performClick();
        // Drains posted work so that the error alert or the dismissal has taken effect before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void shortNumberIsRefusedWithTheSiblingsMessage() {
        DialogEditPhone dialog = showWith("081234567", "");

        assertNull(confirmed);
        assertTrue(dialog.isShowing());
        // The error is shown in a second dialog, found as the latest one, with its text in the
        // standard android.R.id.message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.takeaway_phone_error), message.getText().toString());
    }

    @Test
    public void validContactIsHandedOnAndKept() {
        DialogEditPhone dialog = showWith("0812345678", "me@mail.example");

        assertEquals("0812345678", confirmed[0]);
        assertEquals("me@mail.example", confirmed[1]);
        assertFalse(dialog.isShowing());
        assertEquals("0812345678", PreferencesManager.getInstance(activity).getDeliveryPhone());
    }
}
