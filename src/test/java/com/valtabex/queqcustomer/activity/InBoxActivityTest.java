/*
 * Opens the inbox under Robolectric for one user and checks, both on screen and in the stub
 * server's inbox, that the user's messages are listed, that opening one sets its status to 1, and
 * that a long press confirmed with OK removes it from the stub and the list. A helper finds a
 * message's row by its title among the list's views on screen.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.inbox.Inbox;

/**
 * The inbox from the board's bell: the user's messages newest first; opening one marks it read, a
 * long press and OK deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class InBoxActivityTest {

    /**
     * User id whose messages in the stub inbox are checked; message 2 is the one opened and
     * deleted.
     */
    private static final int SOMCHAI = 1001;

    @Before
    public void setUp() throws Exception {
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        // Nulls the static singleton so the token set next is the only one the screen can see.
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-somchai");
    }

    @Test
    public void readAndDeleteMessages() throws Exception {
        InBoxActivity inbox = Robolectric.buildActivity(InBoxActivity.class).setup().get();
        Screen.settle(1000);
        List<String> texts = Screen.texts(inbox);
        assertTrue(texts.toString(), texts.contains("How was your visit?"));
        assertTrue(texts.contains("Your order is ready"));
        // Text the list must not show among this user's messages.
        assertFalse(texts.toString(), texts.toString().contains("Siam Commerce Bank Ari"));

        row(inbox, "Your order is ready").performClick();
        Screen.settle(800);
        // Opening message 2 is expected to set its status in the stub to 1.
        assertEquals(1, Inbox.of(Screen.server()).message(SOMCHAI, 2).get("status").getAsInt());

        row(inbox, "Your order is ready").performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(1000);

        // The stub no longer holds message 2 after the confirmed delete, while another message
        // stays listed.
        assertNull(Inbox.of(Screen.server()).message(SOMCHAI, 2));
        texts = Screen.texts(inbox);
        assertFalse(texts.contains("Your order is ready"));
        assertTrue(texts.toString(), texts.contains("Your queue is called"));
    }

    /**
     * Searches only the rows currently attached to the list, so a message scrolled out of view is
     * reported as missing.
     */
    private static View row(InBoxActivity inbox, String title) {
        RecyclerView list = inbox.findViewById(R.id.recyclerInbox);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the title with the view's CharSequence text, whatever its
            // concrete type.
            if (title.contentEquals(((TextView) row.findViewById(R.id.textNotifTitle)).getText())) {
                return row;
            }
        }
        // Fails the test naming the title when no attached row shows it.
        throw new AssertionError("no message " + title);
    }
}
