/*
 * Drives the bank queue screen under Robolectric against the stub server: setUp clears the
 * preferences singleton and stores one user's token, open builds the screen from the stub's board
 * JSON for a branch and waits, and each test taps a service row and the get-queue button before
 * checking the stub's newest ticket and the screen. One test shrinks the screen and turns off the
 * view cache to make RecyclerView reuse a selected row's view for another row.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.customview.dialog.DialogGetQueueError;

import java.lang.reflect.Field;
import java.time.Duration;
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
import stub.server.queue.Queues;

/**
 * A bank's queue: the ticket is taken for the chosen service and numbered on that service's
 * counter line; a branch that stopped taking queues gives none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GetQueueServiceActivityTest {

    private StubServer server;
    private Queues queues;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        queues = Queues.of(server);
        // Nulls the static singleton so this test's token is not mixed with state from an earlier
        // test.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        // Every test here queues as this one user, so the token is set once before any screen is
        // built.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-somchai");
    }

    private GetQueueServiceActivity open(String boardToken) {
        // The board comes from the stub's own JSON for that branch, parsed the way the screen
        // receives it under "SHOP".
        Model_Board board = new Gson().fromJson(queues.board(Shops.of(server).byToken(boardToken)), Model_Board.class);
        GetQueueServiceActivity activity = Robolectric.buildActivity(GetQueueServiceActivity.class,
                new Intent().putExtra("SHOP", board)).setup().get();
        settle(1000);
        return activity;
    }

    /** Lets the replies arrive and the screens' slide-ins end. */
    private static void settle(long millis) {
        Screen.settle(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void takesATicketForTheChosenService() {
        // Count waiting on prefix "B" before the ticket exists, which the screen's waiting text
        // must match.
        int ahead = queues.waiting("BRD-Q-BANK-01", 0, "B");
        GetQueueServiceActivity activity = open("BRD-Q-BANK-01");
        ViewGroup services = activity.findViewById(R.id.rvService);
        // The third service row; the assertions expect service id 7 on prefix "B" and that
        // service's label on screen.
        services.getChildAt(2).findViewById(R.id.layoutItem).performClick();
        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1500);

        List<Queues.Ticket> mine = queues.ticketsOf("token-somchai");
        Queues.Ticket ticket = mine.get(mine.size() - 1);
        assertEquals(List.of(7), ticket.serviceIds);
        assertEquals("B", ticket.prefix);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains(ticket.queueNumber()));
        assertTrue(texts.toString(), texts.contains("เปิดบัญชี"));
        assertEquals(String.valueOf(ahead), ((TextView) activity.findViewById(R.id.tvWaitingQueue)).getText().toString());
    }

    /**
     * On a short screen the list scrolls; with no view cache the selected first row's view is
     * reused at once for a later row, which the user then taps.
     */
    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void aRowTappedAfterScrollingIsTheOneQueuedFor() {
        GetQueueServiceActivity activity = open("BRD-Q-BANK-01");
        RecyclerView services = activity.findViewById(R.id.rvService);
        // With no cache, a row scrolled out of view is rebound at once to a row scrolling in.
        services.setItemViewCacheSize(0);
        RecyclerView.ViewHolder first = services.findViewHolderForAdapterPosition(0);
        // Scrolls 20 pixels at a time, up to 20 times (400 pixels), until the first row's holder
        // is bound to position 1 or later.
        for (int i = 0; i < 20 && first.getBindingAdapterPosition() < 1; i++) {
            services.scrollBy(0, 20);
        }
        // Taps through the reused holder, so the tap must queue for its current row and not for
        // row 0.
        first.itemView.findViewById(R.id.layoutItem).performClick();
        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1500);

        List<Queues.Ticket> mine = queues.ticketsOf("token-somchai");
        // Maps the holder's final position to the service id in that row: at position 1 the ticket
        // must carry service 5.
        assertEquals(List.of(new int[] {3, 5, 7, 9}[first.getBindingAdapterPosition()]), mine.get(mine.size() - 1).serviceIds);
    }

    @Test
    public void aClosedBranchGivesNoTicket() {
        // Taken before the closed branch is opened, so any ticket the tap made would raise it.
        int before = queues.ticketsOf("token-somchai").size();
        GetQueueServiceActivity activity = open("BRD-Q-SERV-02");
        activity.findViewById(R.id.btGetQueue).performClick();
        settle(1000);

        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGetQueueError);
        assertEquals(before, queues.ticketsOf("token-somchai").size());
    }
}
