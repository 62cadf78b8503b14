/*
 * Drives ParkBookingActivity, and in one test each ProfileActivity and WelcomeActivity, under
 * Robolectric, then reads the result back from the park records of the server that Screen.server()
 * returns. open writes preferences (user token, Thai language, an empty saved profile and an
 * optional park member token) before the activity starts. Navigation uses tap, which first moves
 * the system clock 1.1 s to get past the screens' one-second click debounce, and pick, which waits
 * for a picker dialog among the current fragment's children and taps one of its rows.
 * paidToRounds, tourToRounds, travellers and bookRound fill the booking form in the order it
 * builds itself: date, phone, provider or car, traveller count, then each traveller row, then a
 * round on the summary page.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.fragment.parkbooking.ParkTicketFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkTicketWithQR;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.StubServer;
import stub.server.park.Parks;

/**
 * National-park booking from the park's board entry or the user's booking: a member registers
 * (privacy, form, password), logs in or asks a new password, books a park without payment (car or tour
 * operator and travelers, then a round) or with payment (PromptPay QR, card page), opens a paid ticket's QR
 * codes, asks its receipts and cancels a booking; the member edits the profile from the settings.
 * A refused log-in, a full day and a withdrawn member token are turned away. The park service
 * behind it is the stand-in server's park area.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkBookingActivityTest {

    /**
     * Turns the server's shop JSON into the Model_Board that the activity takes as its PARK extra.
     */
    private final Gson gson = new Gson();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Clears PreferencesManager's static instance so tokens saved by an earlier test do not
        // carry over.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    private ParkBookingActivity open(Intent intent, String userToken, String memberToken) {
        PreferencesManager preferences = PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        preferences.setAccessToken(userToken);
        preferences.setLanguage("th");
        // Stores an empty Response_Profile, so a saved profile object is present when the screen
        // starts.
        preferences.setPrefUserProfile(new com.valtabex.dataresponse.Response_Profile());
        // With a null member token the preference is left untouched, which sends the screen to its
        // log-in or register entry.
        if (memberToken != null) {
            preferences.setParkMemberToken(memberToken);
        }
        // The intent carries either a PARK board, which opens booking, or an EVENT_RESERVE_CODE,
        // which opens an existing booking's ticket.
        ParkBookingActivity activity = Robolectric.buildActivity(ParkBookingActivity.class, intent).setup().get();
        Screen.settle(800);
        return activity;
    }

    private Intent park(String boardToken) {
        // Looks the board up on the server by token and turns its JSON into the app's model.
        Model_Board board = gson.fromJson(stub.server.Shops.of(server).byToken(boardToken).toString(), Model_Board.class);
        return new Intent().putExtra("PARK", board);
    }

    /** A tap after the screens' one-second debounce. */
    private static void tap(View view) {
        // Moves the shadow clock 1100 ms, just past the 1000 ms debounce, so each tap in a
        // sequence is accepted rather than dropped as too soon after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        view.performClick();
        Screen.settle(600);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static Fragment top(ParkBookingActivity activity) {
        // The fragment in the content frame is the page the user sees now.
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
    }

    /** Taps a row of the picker dialog the fragment shows last, once the dialog has that row (waiting at most about 10 s). */
    private static void pick(Fragment parent, int position) {
        DialogFragment dialog = null;
        RecyclerView list = null;
        // Loops at most 50 times with a 200 ms settle each (about 10 s) until a showing dialog's
        // list has more than position rows; for example, position 1 needs at least 2 items.
        for (int wait = 0; wait < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position); wait++) {
            Screen.settle(200);
            for (Fragment child : parent.getChildFragmentManager().getFragments()) {
                // Keeps the last child DialogFragment that has a dialog, so the newest picker wins
                // when several have been shown.
                if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                    dialog = (DialogFragment) child;
                }
            }
            list = dialog == null ? null : dialog.requireDialog().findViewById(R.id.recyclerChannel);
        }
        // The dialog's list is measured and laid out to 1000 by 4000 so that view holders exist
        // for its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The clock is advanced again so the row click also gets past the debounce.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle(600);
    }

    /**
     * Collects the text of every visible TextView in the dialog's window, so a message can be
     * found whatever view id the dialog uses.
     */
    private static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        // Hidden text views are skipped, so their text cannot make a message look shown.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private Parks parks() {
        return Parks.of(server);
    }

    @Test
    public void registerThroughPrivacyFormAndPassword() {
        ParkBookingActivity activity = open(park("BRD-PARK-002"), "token-anan", null);
        tap(activity.findViewById(R.id.btnRegister));
        // btConfirm accepts the privacy page; the registration form then becomes the top fragment.
        tap(activity.findViewById(R.id.btConfirm));
        Screen.settle(800);
        Fragment form = top(activity);
        tap(form.requireView().findViewById(R.id.tvPrefix));
        // Row 0 of the name-prefix picker.
        pick(form, 0);
        type(form.requireView(), R.id.etName, "Anan Boonmee");
        type(form.requireView(), R.id.etEmail, "anan.park@example.com");
        type(form.requireView(), R.id.etIdCard, "3100500012345");
        tap(form.requireView().findViewById(R.id.btnConfirm));

        type(top(activity).requireView(), R.id.etPassword, "forest2024");
        type(top(activity).requireView(), R.id.etConfirmPassword, "forest2024");
        tap(top(activity).requireView().findViewById(R.id.btnConfirm));

        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).toString().contains("anan.park@example.com"));
        JsonObject member = parks().memberByEmail("anan.park@example.com");
        assertEquals("Anan Boonmee", member.get("fullname").getAsString());
        // Nationality is never typed into the form, yet it must be stored as THA.
        assertEquals("THA", member.get("nationality_code").getAsString());
        assertEquals("forest2024", member.get("password").getAsString());
    }

    @Test
    public void ticketShowsItsCheckInQrCodes() {
        // A reserve code instead of a PARK extra opens the existing booking PKB-0001 straight on
        // its ticket.
        ParkBookingActivity activity = open(new Intent().putExtra("EVENT_RESERVE_CODE", "PKB-0001"), "token-somchai", null);

        assertTrue(top(activity) instanceof ParkTicketFragment);
        assertTrue(Screen.texts(activity).contains("Khao Yai National Park"));
        tap(activity.findViewById(R.id.qrButton));

        Fragment qr = top(activity);
        assertTrue(qr instanceof ParkTicketWithQR);
        RecyclerView codes = qr.requireView().findViewById(R.id.rvQRCheckIn);
        // Booking PKB-0001 must offer three check-in QR codes.
        assertEquals(3, codes.getAdapter().getItemCount());
    }

    @Test
    public void logInOpensTheBookingFormAndResetMailsTheMember() {
        ParkBookingActivity activity = open(park("BRD-PARK-001"), "token-somchai", null);
        // The reset page becomes the top fragment; its confirm sends one reset mail, counted by
        // the member's reset_mails.
        tap(activity.findViewById(R.id.tvResetPass));
        type(top(activity).requireView(), R.id.etEmail, "somchai@example.com");
        tap(top(activity).requireView().findViewById(R.id.btnConfirm));
        assertEquals(1, parks().memberByEmail("somchai@example.com").get("reset_mails").getAsInt());

        // After the reset the top fragment is again the log-in page, whose fields are editEmail
        // and editPass.
        type(top(activity).requireView(), R.id.editEmail, "somchai@example.com");
        type(top(activity).requireView(), R.id.editPass, "khaoyai2024");
        tap(activity.findViewById(R.id.btnLogin));

        String memberToken = PreferencesManager.getInstance(activity).getParkMemberToken();
        assertEquals(parks().memberByEmail("somchai@example.com").get("member_token").getAsString(), memberToken);
        // A successful log-in stores the member's token and opens ParkAddCodePaymentFragment.
        assertTrue(top(activity) instanceof com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkAddCodePaymentFragment);
    }

    @Test
    public void bookWithCarAndTravelersThenARound() {
        ParkBookingActivity activity = open(park("BRD-PARK-002"), "token-anan", "park-member-emily");
        // With a member token the screen first shows a list dialog, and its item 0 is chosen.
        androidx.appcompat.app.AlertDialog channels = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        channels.getListView().performItemClick(null, 0, 0);
        Screen.settle(1200);
        Fragment form = top(activity);
        View view = form.requireView();
        tap(view.findViewById(R.id.tvParkDate));
        // Date row 1, which the booking later shows as today plus two days.
        pick(form, 1);
        type(view, R.id.etParkPhone, "0845678901");
        tap(view.findViewById(R.id.tvParkCarTypeName));
        pick(form, 0);
        type(view, R.id.etCarNumber, "3กข 4321");
        tap(view.findViewById(R.id.tvParkTraveler));
        pick(form, 1);
        // Traveller types at rows 0 and 1, one for each name.
        travellers(form, new int[]{0, 1}, "Anan Boonmee", "Ploy Boonmee");
        tap(view.findViewById(R.id.btGetQueue));
        // Two travellers give "Visitors: 2 persons" on the summary page.
        assertEquals("Visitors: 2 persons", ((TextView) top(activity).requireView().findViewById(R.id.textAmount)).getText().toString());

        bookRound(activity, 1);

        assertTrue(top(activity) instanceof ParkTicketFragment);
        assertTrue(Screen.texts(activity).contains("Erawan National Park"));
        // The ticket's tvDescription carries the queue code used to look the booking up.
        JsonObject booking = parks().booking(user("token-anan"), ticketCode(activity));
        // Date row 1 picked above maps to today plus two days, and round position 1 to the 12:00
        // start.
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), booking.get("date").getAsString());
        assertEquals("12:00", booking.get("start_time").getAsString());
        assertEquals("Ploy Boonmee", booking.getAsJsonArray("lstTraveler").get(1).getAsJsonObject().get("full_name").getAsString());
        assertEquals("3กข 4321", booking.getAsJsonArray("lstVehicle").get(0).getAsJsonObject().get("car_no").getAsString());
    }

    @Test
    public void travellerTypePickerShowsTheEarlierChoice() {
        ParkBookingActivity activity = open(park("BRD-PARK-002"), "token-anan", "park-member-emily");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Screen.settle(1200);
        Fragment form = top(activity);
        travellers(form, new int[]{1}, "Anan Boonmee");
        // Reopens the first traveller's type picker after type 1 was chosen; that row must be
        // drawn in the green text colour.
        tap(((ViewGroup) form.requireView().findViewById(R.id.layoutAddTraveler)).getChildAt(0).findViewById(R.id.tvTravelerType));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerChannel);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // tvDepartment is the label of a row in the shared picker layout.
        TextView chosen = types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDepartment);
        assertEquals(activity.getColor(R.color.colorGreenText), chosen.getCurrentTextColor());
    }

    @Test
    public void tourOperatorBookingShowsItsTicketAndStaysUp() {
        ParkBookingActivity activity = open(park("BRD-PARK-003"), "token-anan", "park-member-emily");
        Screen.settle(800);
        tourToRounds(activity);
        bookRound(activity, 0);
        // The extra settle lets any delayed close happen before isFinishing is checked.
        Screen.settle(1500);

        assertTrue(top(activity) instanceof ParkTicketFragment);
        assertFalse(activity.isFinishing());
        JsonObject booking = parks().booking(user("token-anan"), ticketCode(activity));
        // Operator row 1 picked in tourToRounds is stored as provider code LOVEANDA, and traveller
        // type row 2 as SENIOR.
        assertEquals("LOVEANDA", booking.get("provider_code").getAsString());
        assertEquals("SENIOR", booking.getAsJsonArray("lstTraveler").get(1).getAsJsonObject().get("traveler_code").getAsString());
    }

    @Test
    public void backFromTheRoundsLeavesOneSetOfTravellerCounts() {
        ParkBookingActivity activity = open(park("BRD-PARK-003"), "token-anan", "park-member-emily");
        // After going back from the rounds, the traveller picker of the tour operator park must
        // offer 8 choices.
        assertEquals(8, countsAfterBack(activity, tourToRounds(activity)));
    }

    @Test
    public void backFromThePaidParksRoundsLeavesOneSetOfTravellerCounts() {
        ParkBookingActivity activity = open(park("BRD-PARK-001"), "token-anan", "park-member-emily");
        // The paid park's traveller picker must offer 6 choices after going back.
        assertEquals(6, countsAfterBack(activity, paidToRounds(activity)));
    }

    /** Goes back from the rounds to the form and counts the choices its traveller picker offers. */
    private static int countsAfterBack(ParkBookingActivity activity, Fragment form) {
        // Checks that the rounds page is showing before going back from it.
        assertNotNull(top(activity).requireView().findViewById(R.id.recyclerDurationTime));
        activity.onBackPressed();
        Screen.settle(800);
        tap(form.requireView().findViewById(R.id.tvParkTraveler));
        RecyclerView counts = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerChannel);
        return counts.getAdapter().getItemCount();
    }

    private JsonObject user(String token) {
        return stub.server.Accounts.of(server).byToken(token);
    }

    private static String ticketCode(ParkBookingActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvDescription)).getText().toString();
    }

    /** Fills the paid park's form (one Thai adult and a car, tomorrow, the first round) and confirms its summary. */
    private Fragment bookPaid(ParkBookingActivity activity) {
        paidToRounds(activity);
        bookRound(activity, 0);
        // btnPayment, followed by the confirm button of the dialog it opens, leads to the
        // payment-method page that is returned.
        tap(top(activity).requireView().findViewById(R.id.btnPayment));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm));
        return top(activity);
    }

    /** Fills the paid park's form (one Thai adult and a car, tomorrow) and goes on to the rounds. */
    private static Fragment paidToRounds(ParkBookingActivity activity) {
        Fragment form = top(activity);
        View view = form.requireView();
        tap(view.findViewById(R.id.tvParkDate));
        // Date row 0, which is tomorrow, as the price check in bookAndPay relies on.
        pick(form, 0);
        type(view, R.id.etParkPhone, "0923456789");
        tap(view.findViewById(R.id.tvParkTraveler));
        pick(form, 0);
        // Count row 0 gives a single traveller row, which is filled here.
        View row = ((ViewGroup) view.findViewById(R.id.layoutAddTraveler)).getChildAt(0);
        tap(row.findViewById(R.id.tvTravelerType));
        pick(form, 0);
        type(row, R.id.etTravelerName, "Emily");
        type(row, R.id.etTravelerSurname, "Parker");
        // Vehicle rows sit in layoutAddVehicle; only the first one is filled.
        View vehicle = ((ViewGroup) view.findViewById(R.id.layoutAddVehicle)).getChildAt(0);
        tap(vehicle.findViewById(R.id.tvParkCarTypeName));
        pick(form, 0);
        type(vehicle, R.id.etCarNumber, "5กค 9999");
        tap(view.findViewById(R.id.btGetQueue));
        return form;
    }

    /** Fills the tour operator park's form (tomorrow, second operator, two travellers) and goes on to the rounds. */
    private static Fragment tourToRounds(ParkBookingActivity activity) {
        Fragment form = top(activity);
        View view = form.requireView();
        tap(view.findViewById(R.id.tvParkDate));
        pick(form, 0);
        type(view, R.id.etParkPhone, "0845678901");
        tap(view.findViewById(R.id.tvParkProvider));
        pick(form, 1);
        tap(view.findViewById(R.id.tvParkTraveler));
        pick(form, 1);
        travellers(form, new int[]{0, 2}, "Anan Boonmee", "Somsri Boonmee");
        tap(view.findViewById(R.id.btGetQueue));
        return form;
    }

    /** Names the form's travellers, each of the traveller type at the given position of its list. */
    private static void travellers(Fragment form, int[] types, String... names) {
        ViewGroup rows = form.requireView().findViewById(R.id.layoutAddTraveler);
        for (int i = 0; i < names.length; i++) {
            tap(rows.getChildAt(i).findViewById(R.id.tvTravelerType));
            pick(form, types[i]);
            // Each name must contain a space; split puts the first name at index 0 and the surname
            // at 1, so "Somsri Boonmee" becomes Somsri and Boonmee.
            type(rows.getChildAt(i), R.id.etTravelerName, names[i].split(" ")[0]);
            type(rows.getChildAt(i), R.id.etTravelerSurname, names[i].split(" ")[1]);
        }
    }

    /** Picks the round at this position of the summary page and books it. */
    private static void bookRound(ParkBookingActivity activity, int position) {
        RecyclerView rounds = top(activity).requireView().findViewById(R.id.recyclerDurationTime);
        // Lays the rounds list out so the holder at the given position exists; layoutParent is the
        // clickable part of a round row.
        rounds.measure(0, 0);
        rounds.layout(0, 0, 1000, 2000);
        rounds.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutParent).performClick();
        // tap advances the clock before the chosen round is confirmed.
        tap(top(activity).requireView().findViewById(R.id.btGetQueue));
    }

    private static void payWith(Fragment payment, int method) {
        RecyclerView methods = payment.requireView().findViewById(R.id.recyclerViewMethodPayment);
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 2000);
        // The method row is clicked before tap, which then submits with buttonPayment.
        methods.findViewHolderForAdapterPosition(method).itemView.performClick();
        tap(payment.requireView().findViewById(R.id.buttonPayment));
    }

    @Test
    public void bookAndPayStopsAtThePromptPayQrAndTheCardPage() {
        // The car fee depends on tomorrow's weekday: 60 on a weekend and 50 otherwise, so with the
        // adult's 40 the total is 90 or 100.
        java.time.DayOfWeek day = java.time.LocalDate.now().plusDays(1).getDayOfWeek();
        double car = day == java.time.DayOfWeek.SATURDAY || day == java.time.DayOfWeek.SUNDAY ? 60 : 50;

        ParkBookingActivity activity = open(park("BRD-PARK-001"), "token-anan", "park-member-emily");
        // Method 0 is the QR option, which must leave ParkQRPayment on top.
        payWith(bookPaid(activity), 0);
        assertTrue(top(activity) instanceof com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkQRPayment);
        assertTrue(Screen.texts(activity).contains("Khao Yai National Park"));
        JsonObject qr = null;
        // Scans every queue of the user and keeps the last booking whose payment_type is
        // "promptpay".
        for (com.google.gson.JsonElement entry : parks().myQueues("token-anan")) {
            JsonObject booking = parks().booking(user("token-anan"), entry.getAsJsonObject().get("queue_code").getAsString());
            if ("promptpay".equals(booking.get("payment_type").getAsString())) {
                qr = booking;
            }
        }
        assertEquals(40 + car, qr.get("summary_price").getAsDouble(), 0.001);
        // The QR booking stays unpaid, because the QR page only waits.
        assertFalse(qr.get("payment_status").getAsBoolean());

        // A second activity books again to reach the card option at method 1.
        ParkBookingActivity card = open(park("BRD-PARK-001"), "token-anan", "park-member-emily");
        payWith(bookPaid(card), 1);
        assertTrue(top(card) instanceof com.valtabex.queqcustomer.fragment.payment.PaymentFragment);
        android.webkit.WebView page = card.findViewById(R.id.webPayment);
        // Only the prefix of the card page's URL is checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://pay.payments.example/card/"));
    }

    @Test
    public void receiptIsAskedForAPaidTicket() {
        ParkBookingActivity activity = open(new Intent().putExtra("EVENT_RESERVE_CODE", "PKB-0001"), "token-somchai", null);
        // Opens the booking detail, where tvReqReceipt is found.
        tap(activity.findViewById(R.id.btQueueDetail));
        tap(activity.findViewById(R.id.tvReqReceipt));
        Screen.settle(800);
        Fragment form = top(activity);
        View view = form.requireView();
        type(view, R.id.etName, "Somchai Jaidee");
        type(view, R.id.etContactTel, "0812345678");
        type(view, R.id.etAddress, "99 Sukhumvit Road");
        type(view, R.id.etPostcode, "10110");
        tap(view.findViewById(R.id.tvProvince));
        pick(form, 0);
        RecyclerView types = view.findViewById(R.id.rvSelectTypeReceipt);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // Ticks the first receipt type; clickCheckBox clicks the row's checkbox if it has one,
        // otherwise the row itself.
        clickCheckBox(types.findViewHolderForAdapterPosition(0).itemView);
        tap(view.findViewById(R.id.btnConfirm));

        JsonObject receipt = parks().booking(user("token-somchai"), "PKB-0001").getAsJsonArray("receipts").get(0).getAsJsonObject();
        assertEquals("Somchai Jaidee", receipt.get("fullname").getAsString());
        assertEquals(1, receipt.getAsJsonArray("lstRequestReceipt").get(0).getAsInt());
        // Province row 0 is stored as province id 10.
        assertEquals(10, receipt.get("province_id").getAsInt());
    }

    /** The receipt form opened once the session has expired says so instead of leaving its lists empty. */
    @Test
    public void receiptFormShowsAnExpiredSession() {
        ParkBookingActivity activity = open(new Intent().putExtra("EVENT_RESERVE_CODE", "PKB-0001"), "token-somchai", null);
        tap(activity.findViewById(R.id.btQueueDetail));
        // The token is swapped for one the server treats as expired only after the detail is open,
        // so only the receipt form's requests meet it.
        PreferencesManager.getInstance(activity).setAccessToken("token-expired");
        tap(activity.findViewById(R.id.tvReqReceipt));
        Screen.settle(800);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Your session has expired. Please log in again."));
    }

    private static void clickCheckBox(View row) {
        View box = findCheckable(row);
        (box != null ? box : row).performClick();
        Screen.settle(200);
    }

    /**
     * Depth-first search that returns the first CompoundButton found, or null.
     */
    private static View findCheckable(View view) {
        if (view instanceof android.widget.CompoundButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findCheckable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cancelClosesTheBookingAndFreesItsPlaces() {
        String day = java.time.LocalDate.now().plusDays(2).toString();
        // Remaining quota of the ER-WALK round two days ahead, taken before the cancel.
        int before = parks().quotaRemaining("BRD-PARK-002", "ER-WALK", day);
        ParkBookingActivity activity = open(new Intent().putExtra("EVENT_RESERVE_CODE", "PKB-0002"), "token-anan", null);
        tap(activity.findViewById(R.id.btCancelQueue));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(800);

        assertTrue(activity.isFinishing());
        assertEquals(2006, shadowOf(activity).getResultCode());
        assertFalse(parks().booking(user("token-anan"), "PKB-0002").get("status").getAsBoolean());
        // The remaining quota grows by exactly 2; for example, 28 before gives 30 after.
        assertEquals(before + 2, parks().quotaRemaining("BRD-PARK-002", "ER-WALK", day));
    }

    @Test
    public void profileEditSavesTheMembersNameAndPhone() {
        PreferencesManager preferences = PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        preferences.setAccessToken("token-anan");
        preferences.setParkMemberToken("park-member-emily");
        com.valtabex.datapackages.Package_UserProfile profile = gson.fromJson(
                "{\"response_profile\":{\"profile_data\":{}},\"package_myHistory\":{}}", com.valtabex.datapackages.Package_UserProfile.class);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("USERPROFILE", profile)).setup().get();
        Screen.settle(300);
        tap(activity.findViewById(R.id.btSetting));
        tap(activity.findViewById(R.id.layoutEditParkProfile));
        // The longer settle gives the edit page time to load the member before its fields are
        // read.
        Screen.settle(1500);
        Fragment edit = activity.getSupportFragmentManager().findFragmentByTag("PARK_EDIT_PROFILE");
        View view = edit.requireView();
        assertEquals("Emily Parker", ((TextView) view.findViewById(R.id.etName)).getText().toString());
        type(view, R.id.etName, "Emily Parker-Jones");
        type(view, R.id.etContactTel, "0987654321");
        tap(view.findViewById(R.id.btn_text_right));

        JsonObject member = parks().member("park-member-emily");
        assertEquals("Emily Parker-Jones", member.get("fullname").getAsString());
        assertEquals("0987654321", member.get("mobile_no").getAsString());
        // province_id stays 50 even though the page never edits it, so saving keeps the fields
        // that were not changed.
        assertEquals(50, member.get("province_id").getAsInt());
    }

    @Test
    public void refusedLogInFullQuotaAndWithdrawnMemberToken() {
        ParkBookingActivity login = open(park("BRD-PARK-001"), "token-anan", null);
        type(top(login).requireView(), R.id.editEmail, "emily@example.com");
        type(top(login).requireView(), R.id.editPass, "wrong-one");
        tap(login.findViewById(R.id.btnLogin));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("The e-mail or password is incorrect."));
        // A refused log-in leaves the stored member token empty.
        assertEquals("", PreferencesManager.getInstance(login).getParkMemberToken());

        JsonObject similan = parks().park("BRD-PARK-003");
        // Zeroes the quota on the server's park record; the finally block puts 30 back so later
        // steps see a normal quota even if an assertion fails.
        similan.addProperty("quota", 0);
        try {
            ParkBookingActivity full = open(park("BRD-PARK-003"), "token-anan", "park-member-emily");
            tap(full.findViewById(R.id.tvParkDate));
            pick(top(full), 0);
            assertEquals(full.getString(R.string.text_park_qouta_run_out), ((TextView) full.findViewById(R.id.tvQuotaStatus)).getText().toString());
        } finally {
            similan.addProperty("quota", 30);
        }

        ParkBookingActivity withdrawn = open(park("BRD-PARK-001"), "token-anan", "withdrawn-member-token");
        // A token the server no longer accepts sends the screen to log-in and clears the stored
        // member token.
        assertTrue(top(withdrawn) instanceof com.valtabex.queqcustomer.fragment.parkbooking.register.ParkLoginFragment);
        assertEquals("", PreferencesManager.getInstance(withdrawn).getParkMemberToken());

        PreferencesManager.getInstance(withdrawn).setParkMemberToken("withdrawn-member-token");
        // Stores the withdrawn token again and starts WelcomeActivity, which must clear it as
        // well.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Screen.settle(800);
        assertEquals("", PreferencesManager.getInstance(withdrawn).getParkMemberToken());
    }
}
