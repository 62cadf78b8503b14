/*
 * Opens TrueQMSActivity with a booking taken from the server's list of a user's queues and the
 * confirm flag set, then checks the screen and the status the server records for that queue.
 * Confirming today's booking makes it queue T008 with one waiting and status 2; another day's
 * booking is refused with a message and left at status 0, and cancelling it finishes the activity,
 * sets status 3 and empties the user's list.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.valtabex.dataresponse.QueueInfo;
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

import stub.server.StubServer;
import stub.server.counter.TrueQms;

/**
 * A True shop booking from the board: confirmed on its day it becomes a numbered queue behind the
 * ones waiting; confirmed on another day it is refused, and it can be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class TrueQMSActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // The preferences singleton is dropped so open() signs in on a fresh instance built for
        // this test's application.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    /** The user's booking as the board hands it over, opened ready to confirm. */
    private TrueQMSActivity open(String token, String queueId) {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
        // Stays null if no queue_id matches, and if several match the last one wins; EXTRA_CONFIRM
        // true makes the activity try to confirm as it opens, which both tests check.
        QueueInfo booking = null;
        for (com.google.gson.JsonElement item : TrueQms.of(server).myQueues(token)) {
            if (item.getAsJsonObject().get("queue_id").getAsString().equals(queueId)) {
                booking = new Gson().fromJson(item, QueueInfo.class);
            }
        }
        TrueQMSActivity activity = Robolectric.buildActivity(TrueQMSActivity.class,
                new Intent().putExtra(TrueQMSActivity.EXTRA_QUEUE, booking).putExtra(TrueQMSActivity.EXTRA_CONFIRM, true)).setup().get();
        Screen.settle(1500);
        return activity;
    }

    @Test
    public void bookingOfTodayIsConfirmedIntoAQueue() {
        TrueQMSActivity activity = open("token-anan", "QMS-Q-0002");

        assertEquals("T008", ((TextView) activity.findViewById(R.id.tvQueueNumber)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvWaitingQueue)).getText().toString());
        assertEquals("True Shop CentralWorld", ((TextView) activity.findViewById(R.id.tvShopName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutConfirmQ).getVisibility());
        assertEquals(2, TrueQms.of(server).queue("QMS-Q-0002").get("status").getAsInt());
    }

    @Test
    public void bookingOfAnotherDayIsNotConfirmedAndIsCancelled() {
        TrueQMSActivity activity = open("token-somchai", "QMS-Q-0001");

        // The refusal is a platform alert, so its text sits in android.R.id.message; it is
        // dismissed so the cancel confirmation becomes the newest dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("A booking is confirmed at the shop on its day.", message.getText().toString());
        assertEquals(0, TrueQms.of(server).queue("QMS-Q-0001").get("status").getAsInt());
        ShadowDialog.getLatestDialog().dismiss();

        // Cancel asks first; the dialog's positive button carries it out.
        activity.findViewById(R.id.btCancelQueue).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(1000);

        assertTrue(activity.isFinishing());
        assertEquals(3, TrueQms.of(server).queue("QMS-Q-0001").get("status").getAsInt());
        assertEquals(0, TrueQms.of(server).myQueues("token-somchai").size());
    }
}
