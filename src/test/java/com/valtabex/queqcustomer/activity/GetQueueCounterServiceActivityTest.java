/*
 * Scans counter-service queue codes by launching GetQueueCounterServiceActivity with a
 * QR_CODE_QUEUE_ID extra, after setUp puts token-nida on a fresh PreferencesManager. One test
 * reads the ticket views and checks that the server's queue now carries user id 1003. The other
 * checks the refusal alert and that its OK button closes the screen, while the queue keeps its
 * walk-in owner.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.counter.CounterServices;

/**
 * A counter-service queue printed at the counter, scanned: its ticket shows and it joins the
 * account; one already in another account is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GetQueueCounterServiceActivityTest {

    @Before
    public void setUp() throws Exception {
        // The return value is not kept here; the tests call Screen.server() again when they read
        // queues.
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        // Clears the static singleton so the token set on the next line goes into a fresh
        // instance.
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-nida");
    }

    private GetQueueCounterServiceActivity scan(String code) {
        GetQueueCounterServiceActivity activity = Robolectric.buildActivity(GetQueueCounterServiceActivity.class,
                new Intent().putExtra("QR_CODE_QUEUE_ID", code)).setup().get();
        // Waits longer than the other screens' settle calls, giving the scan lookup and the join
        // request time to finish before any view is read.
        Screen.settle(1500);
        return activity;
    }

    private static String text(GetQueueCounterServiceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedQueueShowsItsTicketAndJoinsTheAccount() throws Exception {
        GetQueueCounterServiceActivity activity = scan("CSQR-A012");

        assertEquals("A012", text(activity, R.id.tvID));
        assertEquals("SIM card and number", text(activity, R.id.tvShopName));
        assertEquals("2", text(activity, R.id.tvWaitingQueue));
        // On the server, CSQR-A012 belongs to queue CSQ-0103, whose user_id is expected to be 1003
        // after the scan.
        assertEquals("1003", CounterServices.of(Screen.server()).queue("CSQ-0103").get("user_id").getAsString());
    }

    @Test
    public void queueOfAnotherAccountIsRefusedAndTheScreenCloses() throws Exception {
        GetQueueCounterServiceActivity activity = scan("CSQR-A010");

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("This queue is already in another account.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(100);
        assertTrue(activity.isFinishing());
        // The refused queue keeps its walk-in owner, so the refusal changed nothing on the server.
        assertEquals("walk-in", CounterServices.of(Screen.server()).queue("CSQ-0101").get("user_id").getAsString());
    }
}
