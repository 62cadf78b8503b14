package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valtabex.adapter.BoardItemHeadersAdapter;
import com.valtabex.adapter.BoardItemReservedAdapter;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_Hospital;
import com.valtabex.dataresponse.LstGateMyQueue;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.util.Map;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.StubServer;

import stub.server.counter.MeetingRooms;
import stub.server.queue.Queues;

/**
 * The main board of a signed-in user in Bangkok: the category boxes of the shops around, the
 * promotion banners, the user's own tickets of every kind, and a category's shops, which open
 * their screen unless closed or too far.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class BoardActivityTest {

    @Before
    public void setUp() throws Exception {
        Screen.server();
        // Emptying the singleton makes each test's getInstance build a fresh PreferencesManager on
        // the current application.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    /** The board of the user holding this token, at Bangkok's centre, once its lists are in. */
    public static BoardActivity board(String token) throws Exception {
        // Runs first so the server knows the token before the board asks for the user's lists.
        holds(token);
        Context app = RuntimeEnvironment.getApplication();
        PreferencesManager.getInstance(app).setLanguage("en");
        PreferencesManager.getInstance(app).setAccessToken(token);
        // With fine location granted and a GPS fix set, the board can locate itself without asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locatedBy(LocationManager.GPS_PROVIDER);
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, new Intent()).setup().get();
        // The boxes come first; the extra settle gives the board's other lists, such as banners
        // and tickets, time to arrive.
        waitForBoxes(board);
        Screen.settle(1000);
        return board;
    }

    /** The last known place from this provider is Bangkok's centre. */
    private static void locatedBy(String provider) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled as well as hold a last known location; the fix is stamped
        // with the current time.
        shadowOf(manager).setProviderEnabled(provider, true);
        Location here = new Location(provider);
        here.setLatitude(13.7563);
        here.setLongitude(100.5018);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(provider, here);
    }

    private static void waitForBoxes(BoardActivity board) {
        RecyclerView boxes = board.findViewById(R.id.recyclerViewCategory);
        // Settles in 250 ms steps while the list is empty, at most 80 steps (20000 / 250), and
        // returns quietly if it never fills, leaving the failure to the caller's assertions.
        for (int waited = 0; waited < 20000 && boxes.getAdapter().getItemCount() == 0; waited += 250) {
            Screen.settle(250);
        }
    }

    /** The seeded user holds this token again, should an earlier test have signed them in anew. */
    @SuppressWarnings("unchecked")
    private static void holds(String token) throws Exception {
        StubServer server = Screen.server();
        Accounts accounts = Accounts.of(server);
        // Nothing to do when the server already maps the token to a user.
        if (accounts.byToken(token) != null) {
            return;
        }
        // For each seed user holding this token, the current record with the same user_id is put
        // back into Accounts' private byToken map by reflection and given the token again.
        for (JsonElement seed : server.data("users").getAsJsonArray()) {
            if (token.equals(seed.getAsJsonObject().get("user_token").getAsString())) {
                JsonObject user = accounts.find("user_id", seed.getAsJsonObject().get("user_id").getAsString());
                Field byToken = Accounts.class.getDeclaredField("byToken");
                byToken.setAccessible(true);
                ((Map<String, JsonObject>) byToken.get(accounts)).put(token, user);
                user.addProperty("user_token", token);
            }
        }
    }

    /** A finger tap on the list's row at this adapter position. */
    public static void tap(RecyclerView list, int position) {
        // findViewByPosition gives null for a row not laid out, so callers first lay the list out
        // with rowShowing or shop.
        View row = list.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the list, which is the frame list.dispatchTouchEvent
        // expects, so the tap lands on the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP 50 ms later at the same point, with no meta state, reads as a click to
        // the list's touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screen.settle(200);
    }

    /** A finger tap on the screen where this view shows, as the window hands it on. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        // Window coordinates are used because the events go to the decor view, whose frame is the
        // window's.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending through the decor view lets anything drawn over the view, such as the tutorial
        // overlay, see the touch first, as with a real finger.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screen.settle(300);
    }

    /** A legacy form post to the stand-in server, as another phone or the shop would send it. */
    static JsonObject post(String path, String form) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(Screen.server().url() + path).openConnection();
        // setDoOutput makes the connection send a POST; the form goes as raw bytes in the
        // platform's default charset.
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes());
        // Reading the input stream sends the request and gets the reply, parsed as a JSON object;
        // getInputStream throws IOException on an error status.
        return com.google.gson.JsonParser.parseString(new String(post.getInputStream().readAllBytes())).getAsJsonObject();
    }

    /** The adapter position of the first row showing this text. */
    public static int rowShowing(RecyclerView list, String text) {
        // Every row laid out at once, as on a long enough screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // The list keeps this size afterwards, so rows found here can later be reached with
        // findViewByPosition.
        list.layout(0, 0, 480, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                // Child index and adapter position can differ, so the position is read from the
                // adapter for the matching child.
                return list.getChildAdapterPosition(row);
            }
        }
        // Failing here names the missing text in the test report.
        throw new AssertionError("no row shows " + text);
    }

    /** The position of the category's shop of this name, laid out to be tapped. */
    static int shop(RecyclerView shops, String name) {
        // Called only to lay the shop list out, so this fails if that shop is not in the category.
        // The search itself goes through the adapter's data by board name and returns the first
        // matching position.
        rowShowing(shops, "Siam Noodle House");
        BoardItemHeadersAdapter adapter = (BoardItemHeadersAdapter) shops.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(adapter.getItem(i).getBoard_name())) {
                return i;
            }
        }
        throw new AssertionError("no shop " + name);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the whole shown text with the wanted one, including styled text;
        // a partial match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView shops(Activity activity, String category) {
        RecyclerView boxes = activity.findViewById(R.id.recyclerViewCategory);
        // Finds the category's box row by its text, clicks the box inside it, and after settling
        // returns the shop list, which is null if the board showed none.
        boxes.getLayoutManager().findViewByPosition(rowShowing(boxes, category)).findViewById(R.id.layoutBox).performClick();
        Screen.settle(300);
        return activity.findViewById(R.id.rvShop);
    }

    @Test
    public void boardShowsTheCategoriesBannersAndOpensAShop() throws Exception {
        BoardActivity board = board("token-somchai");
        List<String> texts = Screen.texts(board);
        // The first activity the board starts on opening is NewsActivity, read before the shop tap
        // so it does not mix with the tap's launch.
        assertEquals(NewsActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        assertTrue(texts.contains("Somchai Jaidee"));
        assertTrue(texts.contains("Restaurants"));
        assertTrue(texts.contains("National parks"));
        ViewGroup banners = board.findViewById(R.id.bannerLayout);
        // The banner list is the first child of bannerLayout and holds three banners.
        assertEquals(3, ((RecyclerView) banners.getChildAt(0)).getAdapter().getItemCount());

        RecyclerView shops = shops(board, "Restaurants");
        tap(shops, shop(shops, "Siam Noodle House"));

        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(GetQueueRestaurantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BRD-REST-001", ((Model_Board) next.getSerializableExtra("SHOP")).getBoard_token());
        // The tap started exactly one activity.
        assertNull(shadowOf(board).getNextStartedActivity());
    }

    @Test
    public void anApproximateLocationGrantOpensTheBoard() throws Exception {
        // No location permission or fix is set up beforehand, so the board opens without a
        // location at first.
        holds("token-somchai");
        Context app = RuntimeEnvironment.getApplication();
        PreferencesManager.getInstance(app).setLanguage("en");
        PreferencesManager.getInstance(app).setAccessToken("token-somchai");
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, new Intent()).setup().get();
        Screen.settle(500);
        // Only coarse location is granted and a network fix set after the user presses allow, as
        // on a device where the user picks an approximate location.
        board.onAllowLocationClick();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        locatedBy(LocationManager.NETWORK_PROVIDER);
        // Request code 4000 with fine denied and coarse granted; the board must still load its
        // boxes from the coarse grant.
        board.onRequestPermissionsResult(4000, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        waitForBoxes(board);
        assertTrue(Screen.texts(board).contains("Restaurants"));
    }

    @Test
    public void tutorialStartLeavesTheWorkingBoard() throws Exception {
        BoardActivity board = board("token-somchai");
        assertTrue(Screen.texts(board).contains(board.getString(R.string.text_tutorial_tap)));
        // The first touch goes through the tutorial's shop hint, the second through its start
        // button; afterwards the normal board shows and the tutorial text is gone.
        touch(board, board.findViewById(R.id.layoutShop));
        assertTrue(Screen.texts(board).contains(board.getString(R.string.text_tutorial_start)));
        touch(board, board.findViewById(R.id.btStart));
        assertTrue(Screen.texts(board).contains("Restaurants"));
        assertFalse(Screen.texts(board).contains(board.getString(R.string.text_tutorial_start)));

        RecyclerView boxes = board.findViewById(R.id.recyclerViewCategory);
        // A touch on the first category box must reach the board behind the finished tutorial and
        // show its shop list.
        touch(board, boxes.getChildAt(0));
        assertNotNull(board.findViewById(R.id.rvShop));
    }

    @Test
    public void refreshedShopRowsShowTheShopTheyOpen() throws Exception {
        BoardActivity board = board("token-somchai");
        RecyclerView shops = shops(board, "Restaurants");
        // Lays the row out before the refreshes so the rows exist while the adapter's data
        // changes.
        rowShowing(shops, "Khao Man Gai Pratunam");
        post("/QueQ/Customer_v3/submitQueue.ashx", "user_token=token-somchai&queue_line_id=511&seat_count=2");
        // Two refreshes, each followed by a fresh layout, so rows are rebound from the new data.
        for (int refresh = 0; refresh < 2; refresh++) {
            board.onAutoRefreshMain();
            Screen.settle(1500);
            rowShowing(shops, "Khao Man Gai Pratunam");
        }

        BoardItemHeadersAdapter adapter = (BoardItemHeadersAdapter) shops.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = shops.getLayoutManager().findViewByPosition(i);
            // Every row shows the name and waiting count of the adapter item at its own position.
            assertEquals(adapter.getItem(i).getBoard_name(), ((TextView) row.findViewById(R.id.tvBoardName)).getText().toString());
            assertEquals(String.valueOf(adapter.getItem(i).getNumber_of_waiting()), ((TextView) row.findViewById(R.id.tvWaiting)).getText().toString());
        }
        // The refreshed waiting count equals the server's own count for that board.
        assertEquals(Queues.of(Screen.server()).waiting("BRD-Q-REST-02", 0, null), adapter.getItem(shop(shops, "Khao Man Gai Pratunam")).getNumber_of_waiting());
    }

    @Test
    public void myBankTicketOpensTheBankTicketScreen() throws Exception {
        // The ticket is taken before the board opens, so it is already in the user's list when the
        // board loads it.
        String number = post("/QueQ/Customer_v3/submitQueueByService.ashx", "user_token=token-nok&board_token=BRD-Q-BANK-01&service_list=7")
                .get("queue_number").getAsString();
        BoardActivity board = board("token-nok");
        // Drops launches made while the board opened, such as NewsActivity, so the next started
        // activity is the tap's.
        shadowOf(board).clearNextStartedActivities();
        RecyclerView mine = board.findViewById(R.id.recyclerViewReserved);
        tap(mine, rowShowing(mine, number));

        Intent open = shadowOf(board).getNextStartedActivity();
        assertEquals(GetQueueServiceActivity.class.getName(), open.getComponent().getClassName());
        // The ticket screen is built from the board's own intent to check the intent carries
        // enough to show the ticket number.
        GetQueueServiceActivity ticket = Robolectric.buildActivity(GetQueueServiceActivity.class, open).setup().get();
        Screen.settle(1000);
        assertTrue(Screen.texts(ticket).contains(number));
    }

    @Test
    public void myMeetingRoomBookingIsConfirmedOnItsDayThenCancelledFromItsRow() throws Exception {
        BoardActivity board = board("token-anan");
        shadowOf(board).clearNextStartedActivities();
        RecyclerView mine = board.findViewById(R.id.recyclerViewReserved);
        // The confirm area inside the row opens the notification screen whose dialog confirms the
        // booking.
        mine.getLayoutManager().findViewByPosition(rowShowing(mine, "Study Room 3A")).findViewById(R.id.layoutConfirmQ).performClick();

        Intent open = shadowOf(board).getNextStartedActivity();
        assertEquals(BookingRoomNotificationActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(BookingRoomNotificationActivity.class, open).setup();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
        Screen.settle(1000);
        // After confirming, the server marks booking BK-1003 with status 1.
        assertEquals(1, MeetingRooms.of(Screen.server()).booking("BK-1003").get("booking_status").getAsInt());

        // A click on the row itself opens the same screen, whose dialog this time takes a
        // cancellation reason.
        mine.getLayoutManager().findViewByPosition(rowShowing(mine, "Study Room 3A")).performClick();
        Robolectric.buildActivity(BookingRoomNotificationActivity.class, shadowOf(board).getNextStartedActivity()).setup();
        Screen.settle(500);
        ((android.widget.RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radioGroupReason)).check(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
        Screen.settle(1000);
        JsonObject booking = MeetingRooms.of(Screen.server()).booking("BK-1003");
        // Cancelling sets status 900 and stores the chosen reason id 1.
        assertEquals(900, booking.get("booking_status").getAsInt());
        assertEquals(1, booking.get("ms_booking_reason_id").getAsInt());
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textDescription)).getText().toString();
    }

    @Test
    public void closedAndFarShopsSayWhyInsteadOfOpening() throws Exception {
        BoardActivity board = board("token-somchai");
        shadowOf(board).clearNextStartedActivities();
        RecyclerView shops = shops(board, "Restaurants");

        // Each refused shop shows a dialog naming the reason, and neither tap starts an activity.
        tap(shops, shop(shops, "Som Tam Nua"));
        assertEquals(board.getString(R.string.dialog_queue_close), dialogText());
        tap(shops, shop(shops, "Nimman Khao Soi"));
        assertEquals(board.getString(R.string.dialog_shop_far), dialogText());
        assertNull(shadowOf(board).getNextStartedActivity());
    }

    @Test
    public void myTicketsOfEveryKindShowAndOpenTheirScreens() throws Exception {
        BoardActivity board = board("token-somchai");
        shadowOf(board).clearNextStartedActivities();
        RecyclerView mine = board.findViewById(R.id.recyclerViewReserved);
        BoardItemReservedAdapter adapter = (BoardItemReservedAdapter) mine.getAdapter();
        // Among them (other tests may add or cancel some of the user's) a counter-service
        // appointment, a True QMS booking, a gate booking, a salon queue and hospital appointments,
        // each kind in rows of its own.
        List<Integer> kinds = new ArrayList<>();
        // Collects the board kind of every item in adapter order, so an index in kinds is also
        // that row's adapter position.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            kinds.add(adapter.getItem(i).getType_board());
        }
        // containsAll ignores order and extra kinds; printing kinds as the message shows what the
        // list held on failure.
        assertTrue(kinds.toString(), kinds.containsAll(Arrays.asList(17, 16, 14, 12, 9, 7)));
        assertTrue(Screen.texts(board).contains("Confirm service"));

        // Lays the list out so the rows found by position below exist.
        rowShowing(mine, "Confirm service");
        // The first gate-booking row must open GateBookingActivity with its queue code.
        mine.getLayoutManager().findViewByPosition(kinds.indexOf(16)).performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(GateBookingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GTB-0001", ((LstGateMyQueue) next.getSerializableExtra(GateBookingActivity.EXTRA_MY_QUEUE)).getQueue_code());

        // The item's getPosition indexes into the adapter's hospital list; the expected queue is
        // read before the click.
        Model_Hospital hospitalQueue = adapter.getM_queue_hospital(adapter.getItem(kinds.indexOf(7)).getPosition());
        mine.getLayoutManager().findViewByPosition(kinds.indexOf(7)).performClick();
        next = shadowOf(board).getNextStartedActivity();
        assertEquals(hospitalQueue.getQueueCode(), ((Model_Hospital) next.getSerializableExtra(HospitalActivity.EXTRA_QUEUE)).getQueueCode());
        HospitalActivity ticket = Robolectric.buildActivity(HospitalActivity.class, next).setup().get();
        Screen.settle(1000);
        // The printed texts show on failure what the hospital screen held.
        assertTrue(Screen.texts(ticket).toString(), Screen.texts(ticket).contains(hospitalQueue.getQueueNo()));
    }

    @Test
    public void scannedCodesImportTheirTicket() throws Exception {
        BoardActivity board = board("token-kasem");
        shadowOf(board).clearNextStartedActivities();
        // The scan button starts the scanner, whose result the board gets back through
        // receiveResult.
        board.findViewById(R.id.tvScanQr).performClick();
        Intent scan = shadowOf(board).getNextStartedActivity();
        assertEquals(SimpleScannerActivity.class.getName(), scan.getComponent().getClassName());

        // A queue code read from the scanner makes the board open GetQueueActivity.
        shadowOf(board).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(SimpleScannerActivity.EXTRA_RESULT, "QQ-BRD-Q-REST-02-7781"));
        Intent open = shadowOf(board).getNextStartedActivity();
        assertEquals(GetQueueActivity.class.getName(), open.getComponent().getClassName());
        GetQueueActivity ticket = Robolectric.buildActivity(GetQueueActivity.class, open).setup().get();
        Screen.settle(2000);
        assertTrue(Screen.texts(ticket).contains("Khao Man Gai Pratunam"));
        Queues queues = Queues.of(Screen.server());
        // Afterwards the server holds exactly one ticket for the user, on the scanned board.
        assertEquals(1, queues.ticketsOf("token-kasem").size());
        assertEquals("BRD-Q-REST-02", queues.ticketsOf("token-kasem").get(0).boardToken);
        assertTrue(Screen.texts(ticket).contains(queues.ticketsOf("token-kasem").get(0).queueNumber()));

        // A second result for the same scan request, this time an event link, opens the event
        // screen with the code passed on as SHOP_QR.
        shadowOf(board).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(SimpleScannerActivity.EXTRA_RESULT, "queqqr://event/EVQR-JAZZ-0077"));
        open = shadowOf(board).getNextStartedActivity();
        assertEquals(GetQueueEventActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("EVQR-JAZZ-0077", open.getStringExtra("SHOP_QR"));
    }

    @Test
    public void queueNotificationOpensTheTicketOverTheBoard() throws Exception {
        // The ticket is taken before the board opens so the notification has a queue to open.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(Screen.server().url() + "/QueQ/Customer_v3/submitQueue.ashx").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write("user_token=token-wipa&queue_line_id=511&seat_count=2".getBytes());
        String taken = new String(post.getInputStream().readAllBytes());
        String queueId = com.google.gson.JsonParser.parseString(taken).getAsJsonObject().get("queue_id").getAsString();
        BoardActivity board = board("token-wipa");
        shadowOf(board).clearNextStartedActivities();

        // A notification link for the queue opens LandingIntentActivity, which hands the queue on
        // by starting BoardActivity again.
        Robolectric.buildActivity(LandingIntentActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("queqcustomer://notification/queue"))
                .putExtra("QUEUE_ID", queueId)).setup();
        Screen.settle(200);
        Intent again = shadowOf(board).getNextStartedActivity();
        assertEquals(BoardActivity.class.getName(), again.getComponent().getClassName());
        // The new intent is delivered to the board already open, which must then open the ticket
        // screen over it.
        board.onNewIntent(again);
        Intent open = shadowOf(board).getNextStartedActivity();
        assertEquals(GetQueueRestaurantActivity.class.getName(), open.getComponent().getClassName());
        GetQueueRestaurantActivity ticket = Robolectric.buildActivity(GetQueueRestaurantActivity.class, open).setup().get();
        Screen.settle(2000);
        // The ticket screen shows the number of that user's ticket for the queue id taken above.
        assertTrue(Screen.texts(ticket).contains(Queues.of(Screen.server()).ticketOf("token-wipa", Integer.parseInt(queueId)).queueNumber()));
    }
}
