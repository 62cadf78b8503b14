/*
 * Books, reads and cancels event tickets through GetQueueEventActivity under Robolectric on a tall
 * w360dp-h1600dp screen, checking the stub server's Events records. book builds the launch intent
 * from the jazz board and one channel of the first event, and open sets the token on a fresh
 * PreferencesManager before building the screen. The tests move through the steps with next, fill
 * code or form fields with enter, and choose a round with round. settle idles the main looper for
 * one more second on top of Screen.settle so that replies and slide-in animations finish.
 * bookAndReopen books a seat and then opens the ticket by its reserve code for the read and cancel
 * tests.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Shops;
import stub.server.StubServer;
import stub.server.event.Events;

/**
 * An event ticket: codes or a member form checked by the event, a show day and round with seats
 * left, the ticket read again and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GetQueueEventActivityTest {

    private StubServer server;
    private Events events;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        events = Events.of(server);
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    private Model_Channel channel(String channelKey) {
        // Channels are read from the first event in the server's "events" data; an unknown key
        // throws, so a mistyped key fails the test at once.
        JsonObject event = server.data("events").getAsJsonObject().getAsJsonArray("events").get(0).getAsJsonObject();
        for (JsonElement channel : event.getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("channel_key").getAsString().equals(channelKey)) {
                return new Gson().fromJson(channel, Model_Channel.class);
            }
        }
        throw new IllegalArgumentException(channelKey);
    }

    /** The event screen as the board opens it for the chosen channel. */
    private GetQueueEventActivity book(String userToken, String channelKey) {
        return open(userToken, new Intent()
                .putExtra("EVENT", new Gson().fromJson(Shops.of(server).byToken("BRD-EV-JAZZ"), Model_Board.class))
                .putExtra("EVENT_CHANNEL", channel(channelKey))
                .putExtra("EVENT_SHOW_DATE", true));
    }

    private GetQueueEventActivity open(String userToken, Intent intent) {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(userToken);
        GetQueueEventActivity activity = Robolectric.buildActivity(GetQueueEventActivity.class, intent).setup().get();
        settle(1000);
        return activity;
    }

    private static void enter(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        // Sending IME_ACTION_DONE makes the screen act on the field as it would when typing ends;
        // the refused-code test depends on this to run the code check.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(800);
    }

    private static void next(GetQueueEventActivity activity) {
        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1000);
    }

    private static List<View> all(View view, int id, List<View> into) {
        // Matches by id alone; called with View.NO_ID it collects every view that has no id.
        if (view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /** The first day's round starting at this time. */
    private static View roundAt(GetQueueEventActivity activity, String start) {
        // Rounds are the layoutTime views anywhere in the window; the first whose textRoundTime
        // starts with the given time is returned, e.g. "18:00" matches "18:00 - 19:30".
        for (View round : all(activity.getWindow().getDecorView(), R.id.layoutTime, new ArrayList<>())) {
            if (((TextView) round.findViewById(R.id.textRoundTime)).getText().toString().startsWith(start)) {
                return round;
            }
        }
        // Fails the test with the missing time when no round shows it.
        throw new AssertionError(start);
    }

    /** Takes the first day's round starting at this time, then confirms it. */
    private static void round(GetQueueEventActivity activity, String start) {
        roundAt(activity, start).performClick();
        next(activity);
    }

    /** The message of the event dialog last shown. */
    private static String shown() {
        // Reads textDescription from the latest dialog, so the event's own dialog must be the one
        // shown last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textDescription)).getText().toString();
    }

    /** Lets the replies arrive and the screens' slide-ins end. */
    private static void settle(long millis) {
        Screen.settle(millis);
        // The extra second on the main looper lets delayed posts such as animation ends run after
        // Screen.settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void booksARoundWithATicketCode() {
        GetQueueEventActivity activity = book("token-somchai", "CH-JAZZ-CODE");
        // The first child of layoutAddCode is the first code field.
        enter((EditText) activity.<ViewGroup>findViewById(R.id.layoutAddCode).getChildAt(0), "JAZZ0001");
        next(activity);
        // Two presses move on from the codes to the round list, where round picks and confirms.
        next(activity);
        round(activity, "18:00");

        Events.Ticket ticket = events.ticketsOf("token-somchai").get(0);
        // The round is on the first show day, which the test expects to be tomorrow; no seat count
        // is set in this test, yet the ticket holds 2.
        assertEquals(LocalDate.now().plusDays(1), ticket.roundDate);
        assertEquals("18:00", ticket.roundTime);
        assertEquals(2, ticket.amount);
        assertEquals(List.of("JAZZ0001"), ticket.codes);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("Bangkok Jazz Weekend"));
        assertTrue(texts.toString(), texts.contains("JAZZ0001"));
        assertTrue(texts.toString(), texts.contains("18:00 - 19:30"));
    }

    @Test
    public void backToTheCodesLeavesTheNextEmptyFieldOpen() {
        GetQueueEventActivity activity = open("token-somchai", new Intent()
                .putExtra("EVENT", new Gson().fromJson(Shops.of(server).byToken("BRD-EV-JAZZ"), Model_Board.class))
                .putExtra("EVENT_CHANNEL", channel("CH-JAZZ-CODE"))
                .putExtra("EVENT_SHOW_DATE", false));
        enter((EditText) activity.<ViewGroup>findViewById(R.id.layoutAddCode).getChildAt(0), "JAZZ0001");
        next(activity);
        // Going back from the step after the codes returns to the code list, where the filled
        // field is disabled and the next empty one enabled.
        activity.onBackPressed();
        settle(1000);
        ViewGroup codes = activity.findViewById(R.id.layoutAddCode);
        assertFalse(codes.getChildAt(0).isEnabled());
        assertTrue(codes.getChildAt(1).isEnabled());
    }

    @Test
    public void refusedCodesAndFullRoundsBookNothing() {
        GetQueueEventActivity activity = book("token-nida", "CH-JAZZ-CODE");
        EditText first = (EditText) activity.<ViewGroup>findViewById(R.id.layoutAddCode).getChildAt(0);
        enter(first, "JAZZ0099");
        // The refused code brings up the event dialog with text_event_error_70003, and the field
        // is emptied for a new try.
        assertEquals(activity.getString(R.string.text_event_error_70003), shown());
        assertEquals("", first.getText().toString());

        // A code worth four seats passes its check but is over the visitor's limit of three.
        enter(first, "JAZZ0005");
        next(activity);
        next(activity);
        round(activity, "10:00");
        assertEquals("You have reached the ticket limit for this event.", shown());

        // The 11:00 round holds three seats: four can't be picked there.
        assertFalse(roundAt(activity, "11:00").hasOnClickListeners());
        // Neither refusal left a ticket for this user.
        assertTrue(events.ticketsOf("token-nida").isEmpty());
    }

    @Test
    public void booksWithTheMemberForm() {
        GetQueueEventActivity activity = book("token-ploy", "CH-JAZZ-MEMBER");
        // The form's inputs carry no id, so searching for NO_ID gathers them; only the EditTexts
        // are kept, in tree order, with 0 expected to be the member number and 1 the name.
        List<View> fields = all(activity.findViewById(R.id.layoutForm), View.NO_ID, new ArrayList<>());
        List<EditText> texts = new ArrayList<>();
        for (View view : fields) {
            if (view instanceof EditText) {
                texts.add((EditText) view);
            }
        }
        View nextButton = activity.findViewById(R.id.btGetQueue);
        enter(texts.get(0), "100200");
        // Next stays disabled until both fields are filled.
        assertFalse(nextButton.isEnabled());
        enter(texts.get(1), "Ploy Chaiyo");
        assertTrue(nextButton.isEnabled());
        next(activity);
        next(activity);
        round(activity, "19:30");

        Events.Ticket ticket = events.ticketsOf("token-ploy").get(0);
        assertEquals(1, ticket.amount);
        assertEquals(List.of("100200"), ticket.codes);
        // The form data is kept as a JSON string, with the name saved under member_name.
        assertTrue(ticket.formData, ticket.formData.contains("\"member_name\":\"Ploy Chaiyo\""));
    }

    /** Books a free-entry seat in the first day's 10:00 round and opens the ticket as the board does. */
    private GetQueueEventActivity bookAndReopen(String userToken) {
        GetQueueEventActivity booked = book(userToken, "CH-JAZZ-WALKIN");
        next(booked);
        round(booked, "10:00");
        List<Events.Ticket> mine = events.ticketsOf(userToken);
        // The newest ticket is last in the list; opening with only EVENT_RESERVE_CODE shows that
        // ticket instead of the booking steps.
        return open(userToken, new Intent().putExtra("EVENT_RESERVE_CODE", mine.get(mine.size() - 1).reserveCode));
    }

    @Test
    public void readsTheTicketAgainAndRefreshesIt() {
        GetQueueEventActivity activity = bookAndReopen("token-anan");
        assertTrue(Screen.texts(activity).contains("10:00 - 11:00"));

        // Cancelled at the event's counter: a refresh shows it.
        events.ticketsOf("token-anan").get(0).cancelled = true;
        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_content)).onRefresh();
        settle(1000);
        assertTrue(Screen.texts(activity).contains(activity.getString(R.string.event_cancelled_status)));
    }

    @Test
    public void cancelsTheTicket() {
        GetQueueEventActivity activity = bookAndReopen("token-kanya");

        // btShadow opens the cancel dialog, and its buttonConfirm sends the cancellation.
        activity.findViewById(R.id.btShadow).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.buttonConfirm).performClick();
        settle(1000);

        assertTrue(events.ticketsOf("token-kanya").get(0).cancelled);
        assertTrue(activity.isFinishing());
        // The activity finishes with result code 2006, and the test checks that exact value.
        assertEquals(2006, shadowOf(activity).getResultCode());
    }
}
