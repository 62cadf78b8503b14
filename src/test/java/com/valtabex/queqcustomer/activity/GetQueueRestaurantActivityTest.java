/*
 * Drives the restaurant queue screen under Robolectric against the stub server. Each test clears
 * the preferences singleton, stores a user token, builds the activity from a board parsed from the
 * stub's JSON, taps views, waits with settle, and then checks the stub's tickets or reservations
 * and the texts on screen. Tickets are made through the screen by take, or turned back into a
 * queue model by openFromBoard, so a test can reopen its own ticket the way the board or a
 * notification would. One test swaps RxJava's io scheduler for a TestScheduler to control when a
 * request answers, and restores the plugins afterwards.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.customview.dialog.DialogGetQueueError;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Shops;
import stub.server.StubServer;
import stub.server.queue.Queues;

/**
 * A restaurant's queue: a ticket for the chosen queue type and party size, a table booked for later
 * (free within the day's quota, else paid through the payment stand-in), a ticket followed and
 * cancelled from the board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GetQueueRestaurantActivityTest {

    /**
     * Board token of the open shop that most tests queue at; the closed shop's token is written
     * inline.
     */
    private static final String SHOP = "BRD-Q-REST-01";
    private StubServer server;
    /**
     * Stub-side view of tickets and reservations, read before and after taps to prove what the
     * screen sent.
     */
    private Queues queues;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        queues = Queues.of(server);
        // Sets the static singleton field to null so the next getInstance call does not hand back
        // the instance, and its token, left by an earlier test.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    /**
     * Turns the stub's board JSON for the shop with this token into the Model_Board the screen
     * expects under the "SHOP" extra.
     */
    private Model_Board board(String boardToken) {
        return new Gson().fromJson(queues.board(Shops.of(server).byToken(boardToken)), Model_Board.class);
    }

    private GetQueueRestaurantActivity open(String userToken, Intent intent) {
        // The token must be stored before the activity is built, because setup runs onCreate,
        // which makes the first server calls.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(userToken);
        GetQueueRestaurantActivity activity = Robolectric.buildActivity(GetQueueRestaurantActivity.class, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Lets the replies arrive and the screens' slide-ins end. */
    private static void settle(long millis) {
        Screen.settle(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void takesATicketForTheChosenQueueTypeAndPartySize() {
        // Counted before the ticket exists, so the number read here should equal what the screen
        // shows as waiting ahead of the new ticket.
        int ahead = queues.waiting(SHOP, 502, null);
        GetQueueRestaurantActivity activity = open("token-nida", new Intent().putExtra("SHOP", board(SHOP)));

        ViewGroup types = activity.findViewById(R.id.layoutType);
        types.getChildAt(2).performClick();
        // One tap on the add button; the ticket is then expected to carry four seats.
        activity.findViewById(R.id.ibAdd).performClick();
        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1500);

        List<Queues.Ticket> mine = queues.ticketsOf("token-nida");
        // The last entry of the user's tickets is taken as the one just made.
        Queues.Ticket ticket = mine.get(mine.size() - 1);
        assertEquals(502, ticket.lineId);
        assertEquals(4, ticket.seatCount);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains(ticket.queueNumber()));
        assertTrue(texts.toString(), texts.contains("3-6 people"));
        assertTrue(texts.toString(), texts.contains("4 people"));
        assertEquals(String.valueOf(ahead), waiting(activity));
    }

    @Test
    public void aClosedShopTakesNoTicket() {
        GetQueueRestaurantActivity activity = open("token-nida", new Intent().putExtra("SHOP", board("BRD-Q-REST-03")));
        // Counted after the screen opens, so only a ticket made by the tap below would change it.
        int before = queues.ticketsOf("token-nida").size();

        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1000);

        // The error dialog must be the latest dialog shown, and the unchanged count shows that no
        // ticket was made.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGetQueueError);
        assertEquals(before, queues.ticketsOf("token-nida").size());
    }

    /** Opens the time picker, moves it an hour on where the shop still books then, and confirms. */
    private void pickTimeAndBook(GetQueueRestaurantActivity activity) {
        activity.findViewById(R.id.llBooking).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker hour = picker.findViewById(R.id.npHour);
        // Math.min keeps the value inside the picker's range: at hour 22 with a maximum of 23 it
        // becomes 23, and at 23 it stays 23.
        hour.setValue(Math.min(hour.getValue() + 1, hour.getMaxValue()));
        picker.findViewById(R.id.buttonOk).performClick();
        activity.findViewById(R.id.btGetQueueBooking).performClick();
        settle(1500);
    }

    @Test
    public void booksATableForLaterFreeThenPaid() {
        // Skips the test instead of failing it late in the day, when an hour later would fall
        // outside booking hours.
        assumeTrue("the shop books until 23:59, half an hour ahead", LocalTime.now().isBefore(LocalTime.of(23, 0)));
        GetQueueRestaurantActivity activity = open("token-ploy", new Intent().putExtra("SHOP", board(SHOP)));

        pickTimeAndBook(activity);

        Queues.Reservation booked = queues.reservationsOf("token-ploy").get(0);
        assertEquals(501, booked.lineId);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains(booked.at.toLocalTime().toString()));
        assertTrue(texts.toString(), texts.contains("1-2 people"));

        // The day's free booking is used: the next one costs the booking price, paid by card.
        activity = open("token-ploy", new Intent().putExtra("SHOP", board(SHOP)));
        // The reopened screen must now show the booking price in baht before any booking is
        // attempted.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("20.00 " + activity.getString(R.string.currency_language_thb)));
        pickTimeAndBook(activity);
        Dialog payment = ShadowDialog.getLatestDialog();
        RadioGroup methods = payment.findViewById(R.id.radioGroupMethodPayment);
        // The payment dialog is expected to offer exactly two methods.
        assertEquals(2, methods.getChildCount());
        methods.check(8);
        payment.findViewById(R.id.buttonPayment).performClick();
        settle(1500);

        WebView page = activity.findViewById(R.id.webPayment);
        // The web view has loaded the booking payment page instead of recording a second booking.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://pay.scb.example/booking/"));
        // Still one reservation: the paid booking is not recorded while its payment page is open.
        assertEquals(1, queues.reservationsOf("token-ploy").size());
    }

    /** A booking's ticket closed before its detail call answers (here: no such booking) takes the answer quietly. */
    @Test
    public void bookingTicketClosedBeforeItsDetailAnswers() {
        // Requests on the io scheduler stay queued until triggerActions, so the test decides when
        // the detail call answers.
        TestScheduler io = new TestScheduler();
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Collects errors RxJava cannot deliver to a subscriber, so a failure that arrives after
        // the screen is gone becomes visible.
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-ploy");
            Model_MyReserve reserve = new Model_MyReserve();
            // A reserve code the stub has no booking for, so the detail call fails.
            reserve.setReserve_code("RSV-NONE");
            Intent intent = new Intent().putExtra("SHOP", board(SHOP)).putExtra("QUEUEDEATIL", true)
                    .putExtra("AUTOBOOKINGQUEUEDETAIL", true).putExtra("RESERVE", reserve);
            ActivityController<GetQueueRestaurantActivity> controller = Robolectric.buildActivity(GetQueueRestaurantActivity.class, intent).setup();
            // The ticket screen is closed while its detail request is still queued on the
            // TestScheduler.
            controller.get().findViewById(R.id.btn_left).performClick();
            controller.pause().stop().destroy();
            // Runs the queued request only after destroy, so its failure arrives after the screen
            // is gone.
            io.triggerActions();
            settle(1500);
            // An empty list shows that the late failure reached no global error handler.
            assertEquals("[]", thrown.toString());
        } finally {
            // Restores the default schedulers and error handler so later tests are not left with
            // the TestScheduler.
            RxJavaPlugins.reset();
        }
    }

    /** Takes a ticket on the shop's form for the queue type at this row (0, 2 or 4) and returns it. */
    private Queues.Ticket take(String userToken, int row) {
        GetQueueRestaurantActivity activity = open(userToken, new Intent().putExtra("SHOP", board(SHOP)));
        ((ViewGroup) activity.findViewById(R.id.layoutType)).getChildAt(row).performClick();
        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1500);
        List<Queues.Ticket> mine = queues.ticketsOf(userToken);
        // Returns the user's newest ticket, taken as the last entry.
        return mine.get(mine.size() - 1);
    }

    /** The ticket as the board's "my queues" row opens it. */
    private GetQueueRestaurantActivity openFromBoard(String userToken, Queues.Ticket ticket) {
        // Reads the ticket's detail JSON in English into the model the board hands to this screen
        // under "QUEUE".
        Model_MyQueue queue = new Gson().fromJson(queues.detail(ticket, "en"), Model_MyQueue.class);
        return open(userToken, new Intent().putExtra("SHOP", board(SHOP)).putExtra("QUEUEDEATIL", true).putExtra("QUEUE", queue));
    }

    /**
     * Text of the waiting-ahead count, compared with counts taken from the stub.
     */
    private static String waiting(GetQueueRestaurantActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvWaitingQueue)).getText().toString();
    }

    @Test
    public void followsTheTicketAsTheShopCallsAndSharesIt() {
        Queues.Ticket ticket = take("token-anan", 0);
        // Queue count ahead of this ticket, taken from the stub before any call.
        int ahead = queues.ahead(ticket);
        GetQueueRestaurantActivity activity = openFromBoard("token-anan", ticket);
        assertTrue(Screen.texts(activity).contains(ticket.queueNumber()));
        assertEquals(String.valueOf(ahead), waiting(activity));

        // The shop calls the next ticket on prefix "A", which should cut the count ahead by one.
        queues.callNext(SHOP, "A");
        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_content)).onRefresh();
        settle(1000);
        assertEquals(String.valueOf(ahead - 1), waiting(activity));

        activity.findViewById(R.id.btn_right).performClick();
        // Sharing opens a chooser, whose wrapped intent carries the text checked below.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.service.example/"));
    }

    /** A ticket opened from its notification, which carries no board, shares under the queue's shop name. */
    @Test
    public void ticketOpenedFromItsNotificationShares() {
        Queues.Ticket ticket = take("token-anan", 0);
        // Only the flag and the ticket id as a string are passed, with no "SHOP" board, so the
        // screen finds the ticket and its shop from the id.
        GetQueueRestaurantActivity activity = open("token-anan", new Intent().putExtra("ISNOTIFICATION", true).putExtra("QUEUE_ID", String.valueOf(ticket.id)));
        assertTrue(Screen.texts(activity).contains(ticket.queueNumber()));

        activity.findViewById(R.id.btn_right).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.service.example/"));
    }

    @Test
    public void cancelsTheTicketWithAReason() {
        // Row 4 is the third of the queue types take accepts.
        Queues.Ticket ticket = take("token-kanya", 4);
        GetQueueRestaurantActivity activity = openFromBoard("token-kanya", ticket);

        activity.findViewById(R.id.btCancel).performClick();
        // Waits so that the cancel dialog is the latest one shown.
        settle(1000);
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((RadioGroup) cancel.findViewById(R.id.radioGroupReason)).check(2);
        cancel.findViewById(R.id.buttonConfirm).performClick();
        settle(1000);

        assertEquals(Queues.CANCELLED, ticket.status);
        assertEquals(2, ticket.reasonId);
        assertTrue(activity.isFinishing());
        // Cancelling closes the screen with result code 2006 for the screen that opened it.
        assertEquals(2006, shadowOf(activity).getResultCode());
    }
}
