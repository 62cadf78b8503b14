/*
 * Tests the rating flow end to end against the stub server. The first test sends a reminder
 * broadcast from a plain activity, opens the inbox and clicks the new row. It then builds
 * RatingAfterBookingActivity from the intent that click starts, while the rate helper reaches the
 * same dialog through RatingAfterBookingActivity.open. Each test fills the dialog, confirms, waits
 * with Screen.settle, and reads the rating and inbox state the server recorded. setUp clears the
 * PreferencesManager singleton so each test stores its own token.
 */
package com.valtabex.queqcustomer.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datarequest.Request_SubmitRating;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.InBoxActivity;
import com.valtabex.queqcustomer.customview.dialog.DialogRatingAfterBooking;
import com.valtabex.utils.UtilsExtensionKt;

import java.lang.reflect.Field;
import java.util.Collections;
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
 * A visit's rating: the queue screen's reminder reaches the inbox through RatingAfterBookingReceiver,
 * the inbox opens it as RatingAfterBookingActivity, and its dialog sends the stars and comment and
 * marks the request read.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingAfterBookingActivityTest {

    /**
     * User ids the server records for the token-nida and token-kasem sign-ins, as the user_id
     * assertions show.
     */
    private static final int NIDA = 1003;
    private static final int KASEM = 1008;

    @Before
    public void setUp() throws Exception {
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @Test
    public void ratesTheShopFromItsReminder() throws Exception {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-nida");
        // Counted first, as the account may already hold messages; the broadcast must add exactly
        // one.
        int before = Inbox.of(Screen.server()).messages(NIDA).size();
        Activity queueScreen = Robolectric.buildActivity(Activity.class).setup().get();
        Model_Board shop = new Gson().fromJson("{\"board_token\":\"BRD-Q-REST-01\",\"board_name\":\"Baan Khanom Thai\","
                + "\"board_location\":\"Ari, Bangkok\",\"company_id\":51}", Model_Board.class);
        // The reminder carries queue type "shop", id "501" and number "A009". These must come back
        // in the rating as queue_type, queue_line_id 501 and queue_number.
        RatingAfterBookingReceiver.sendNotifyBroadcast(queueScreen, UtilsExtensionKt.createModelSetNotification(
                queueScreen, shop, "shop", "501", "A009", Collections.emptyList(), System.currentTimeMillis()));
        Screen.settle(1000);
        List<JsonObject> messages = Inbox.of(Screen.server()).messages(NIDA);
        assertEquals(before + 1, messages.size());
        // Index 0 is taken as the new message, the one the first inbox row opens.
        int inboxId = messages.get(0).get("inbox_id").getAsInt();

        InBoxActivity inbox = Robolectric.buildActivity(InBoxActivity.class).setup().get();
        Screen.settle(1000);
        RecyclerView list = inbox.findViewById(R.id.recyclerInbox);
        assertEquals("Baan Khanom Thai", ((TextView) list.getChildAt(0).findViewById(R.id.textNotifLocation)).getText().toString());
        list.getChildAt(0).performClick();
        // The click starts the rating screen; its intent is read from the shadow and built into
        // the activity.
        Intent next = shadowOf(inbox).getNextStartedActivity();
        RatingAfterBookingActivity rating = Robolectric.buildActivity(RatingAfterBookingActivity.class, next).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("How was your visit to Baan Khanom Thai, Ari, Bangkok?",
                ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutButton).getVisibility());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("Tasty khanom, short wait");
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1500);

        JsonObject sent = last(Inbox.of(Screen.server()).ratings());
        assertEquals(NIDA, sent.get("user_id").getAsInt());
        assertEquals("BRD-Q-REST-01", sent.get("merchant_token").getAsString());
        assertEquals("shop", sent.get("queue_type").getAsString());
        assertEquals(501, sent.get("queue_line_id").getAsInt());
        assertEquals("A009", sent.get("queue_number").getAsString());
        assertEquals(4, sent.get("num_star").getAsInt());
        assertEquals("Tasty khanom, short wait", sent.get("comment").getAsString());
        // Status 1 on the inbox message marks the request read once the rating is sent, and the
        // rating activity must be finishing.
        assertEquals(1, Inbox.of(Screen.server()).message(NIDA, inboxId).get("status").getAsInt());
        assertTrue(rating.isFinishing());
    }

    /** With a token the servers no longer know, no rating is kept and the request stays unread. */
    @Test
    public void expiredTokenKeepsNoRating() throws Exception {
        JsonObject reminder = new JsonObject();
        reminder.addProperty("board_token", "BRD-REST-001");
        reminder.addProperty("board_name", "Siam Noodle House");
        reminder.addProperty("program_type", "shop");
        reminder.addProperty("queue_id", "101");
        reminder.addProperty("queue_number", "A020");
        // The reminder is seeded straight into the server inbox rather than by broadcast, so the
        // request exists before the expired token is set.
        int inboxId = Inbox.of(Screen.server()).remind(KASEM, reminder).get("inbox_id").getAsInt();
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-expired");
        int ratings = Inbox.of(Screen.server()).ratings().size();

        // The model carries the seeded inbox id, so a successful send would mark that message;
        // with the expired token it must stay at status 0.
        rate(new RatingAfterBookingModel("", "Siam Noodle House", "Siam Square, Bangkok", "shop", inboxId,
                new Request_SubmitRating(101, "A020", 0, "shop", "", "BRD-REST-001", "", "", "")), 2);

        assertEquals(ratings, Inbox.of(Screen.server()).ratings().size());
        assertEquals(0, Inbox.of(Screen.server()).message(KASEM, inboxId).get("status").getAsInt());
    }

    /** Each kind of booking names itself in the rating: an order, an event ticket, a counter-service queue. */
    @Test
    public void eachKindOfBookingIsRatedAsItself() throws Exception {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-kasem");
        // Each row gives the program type passed in, the queue_type the server must receive, and
        // the queue number. "1" arrives as "togo", "7" as "counter", and "event" as itself.
        String[][] kinds = {{"1", "togo", "T-0107"}, {"event", "event", "EV-7781"}, {"7", "counter", "C015"}};
        for (String[] kind : kinds) {
            // Inbox id 0 and queue id 0, as no reminder exists for these; only the type, number
            // and user are checked.
            rate(new RatingAfterBookingModel("", "Siam Noodle House", "Siam Square, Bangkok", kind[0], 0,
                    new Request_SubmitRating(0, kind[2], 0, kind[0], "", "BRD-REST-001", "", "", "")), 5);
            JsonObject sent = last(Inbox.of(Screen.server()).ratings());
            assertEquals(kind[1], sent.get("queue_type").getAsString());
            assertEquals(kind[2], sent.get("queue_number").getAsString());
            assertEquals(KASEM, sent.get("user_id").getAsInt());
        }
    }

    /** The pins of a shop visit go with its rating as the active code list. */
    @Test
    public void pinsAreSentAsTheActiveCodeList() throws Exception {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-kasem");
        // Only the board token is set, and the queue holds only a number, since the check here is
        // the pins.
        Model_Board shop = new Model_Board();
        shop.setBoard_token("BRD-REST-001");
        Response_SubmitQueue queue = new Response_SubmitQueue();
        queue.setQueue_number("A021");
        InBoxActivity host = Robolectric.buildActivity(InBoxActivity.class).setup().get();
        // The pins array goes straight to the dialog; the server must receive it joined by commas
        // with no spaces, as "P-11,P-12".
        Dialog dialog = new DialogRatingAfterBooking(host, shop, "shop", 0, queue, new String[]{"P-11", "P-12"},
                null, null, "", "", "", "", "", "", 0);
        dialog.show();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1500);

        assertEquals("P-11,P-12", last(Inbox.of(Screen.server()).ratings()).get("active_code_list").getAsString());
    }

    /**
     * Opens the rating screen through RatingAfterBookingActivity.open from a plain activity and
     * builds the started intent. It then sets the stars in the latest dialog and confirms, leaving
     * the comment as the dialog has it.
     */
    private static void rate(RatingAfterBookingModel model, int stars) {
        Activity board = Robolectric.buildActivity(Activity.class).setup().get();
        RatingAfterBookingActivity.open(board, model);
        Robolectric.buildActivity(RatingAfterBookingActivity.class, shadowOf(board).getNextStartedActivity()).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1500);
    }

    /**
     * The newest rating is taken as the last one the server lists; an empty list throws.
     */
    private static JsonObject last(List<JsonObject> items) {
        return items.get(items.size() - 1);
    }
}
