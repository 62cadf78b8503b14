/*
 * Drives the salon booking screen through its steps on Robolectric and checks both the screen and
 * the stub server's records. The helpers chain: token signs a user in, and open builds the
 * activity from an intent. toDates fills the form, picks the first service and first stylist, and
 * opens the date sheet; toSummary then picks the first date and time and moves on. The controller
 * field is shared so rotate can re-create the same activity, and each helper that acts waits with
 * Screen.settle before the next step reads the screen.
 */
package com.valtabex.queqcustomer.fragment.salon.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.salon.Salons;

/**
 * A salon booking from the salon on the board: the form and a service, a stylist, a date and a
 * time, the summary that books it and the ticket it shows; and the ticket of a booking opened
 * from the board.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoSalonActivityTest {

    /**
     * Board passed in the intent: two form fields with empty input, in the order Name then Phone,
     * which the helpers fill as form rows 0 and 1.
     */
    private static final String SALON = "{\"board_token\":\"SALON-001\",\"board_name\":\"Silom Hair Studio\",\"board_location\":\"Silom, Bangkok\","
            + "\"lstForm\":[{\"form_key\":\"Name\",\"input_text\":\"\"},{\"form_key\":\"Phone\",\"input_text\":\"\"}]}";

    /** Signs the user with this e-mail in, with the token the server holds for them now. */
    private void token(String email) throws Exception {
        // The token is read from the stub server's account at run time, so the sign-in matches
        // whatever the server now holds for that e-mail. The singleton is cleared before
        // getInstance so the token lands on a fresh instance.
        String token = Accounts.of(Screen.server()).find("email", email).get("user_token").getAsString();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
    }

    /**
     * Set by open and reused by rotate, so rotate must only be called after open has run.
     */
    private ActivityController<InfoSalonActivity> controller;

    private InfoSalonActivity open(Intent intent) {
        controller = Robolectric.buildActivity(InfoSalonActivity.class, intent).setup();
        Screen.settle(1000);
        return controller.get();
    }

    /** Re-creates the screen as a rotation does. */
    private InfoSalonActivity rotate() {
        // recreate destroys the activity and builds a new one from its saved state. The returned
        // instance is the new one; earlier references still point at the destroyed activity.
        controller.recreate();
        Screen.settle(1000);
        return controller.get();
    }

    private static View row(RecyclerView list, int position) {
        // Rows not yet bound get a layout pass 1080 wide and at most 1920 tall. A row that still
        // falls outside that height has no holder, and the return line then throws a
        // NullPointerException.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        view.performClick();
        Screen.settle(1000);
    }

    private static String text(InfoSalonActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the form as Ploy, picks the haircut and Nok, and opens the sheet of dates. */
    private InfoSalonActivity toDates() throws Exception {
        token("ploy@mail.example");
        InfoSalonActivity activity = open(new Intent().putExtra("MODEL_BOARD", new Gson().fromJson(SALON, Model_Board.class)));
        // In each form row the EditText is the second child, index 1; row 0 takes the name and row
        // 1 the phone, matching the order in SALON.
        RecyclerView form = activity.findViewById(R.id.recyclerListFrom);
        ((EditText) ((ViewGroup) row(form, 0)).getChildAt(1)).setText("Ploy");
        ((EditText) ((ViewGroup) row(form, 1)).getChildAt(1)).setText("0834567890");
        tap(row(activity.findViewById(R.id.recyclerService), 0));
        tap(activity.findViewById(R.id.btnNext));

        tap(row(activity.findViewById(R.id.recyclerSpecialist), 0).findViewById(R.id.layoutSpecialist));
        // Advances the main looper's clock two seconds so messages posted with a delay after the
        // stylist pick run before the date field is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(activity.findViewById(R.id.layoutSelectDate));
        return activity;
    }

    /** The first date and time then: the summary. */
    private InfoSalonActivity toSummary() throws Exception {
        InfoSalonActivity activity = toDates();
        // The date list lives in the sheet, which is the latest dialog shown, not in the activity;
        // its first row is tapped through its lineLangLogin view.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerDate), 0).findViewById(R.id.lineLangLogin));
        tap(row(activity.findViewById(R.id.recyclerTime), 0).findViewById(R.id.layoutTime));
        tap(activity.findViewById(R.id.btnNext));
        return activity;
    }

    @Test
    public void specialistIsBookedAndTheTicketShows() throws Exception {
        InfoSalonActivity activity = toSummary();
        assertEquals("Nok", text(activity, R.id.textNameSpecialist));

        tap(activity.findViewById(R.id.btnPayment));
        Screen.settle(1000);

        List<JsonObject> bookings = Salons.of(Screen.server()).queuesOf(1004);
        // The server must hold exactly one salon booking under 1004 after btnPayment, so a second
        // submission would fail here.
        assertEquals(1, bookings.size());
        JsonObject booking = bookings.get(0);
        assertEquals("ST-NOK", booking.get("staff_code").getAsString());
        // lstService is compared as serialized JSON, so the single chosen service must be sent as
        // a one-item array of its code.
        assertEquals("[\"SV-CUT\"]", booking.get("lstService").toString());
        assertEquals("Ploy", booking.getAsJsonObject("lstForm").get("Name").getAsString());
        assertEquals(13, booking.get("payment_code").getAsInt());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TICKET") != null);
        // substring(0, 5) keeps the first five characters of the first reserved time, so a stored
        // value such as "09:00:00" must show as "09:00" on the ticket.
        assertEquals(booking.getAsJsonArray("lstReserveTime").get(0).getAsString().substring(0, 5), text(activity, R.id.textTime));
        assertEquals("Nok", text(activity, R.id.textNameSpecialist));
    }

    /** A phone set to a language that writes a decimal comma opens the summary with its total. */
    @Test
    public void summaryOpensWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // Locale.GERMANY writes a decimal comma, so a total of 350 must format as "350,00". The
        // earlier locale is restored in finally so later tests keep their own formatting even when
        // the assertion fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            InfoSalonActivity activity = toSummary();
            assertTrue(text(activity, R.id.textTotalPrice), text(activity, R.id.textTotalPrice).startsWith("350,00"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A rotation with the date sheet open keeps the stylist step and closes the sheet. */
    @Test
    public void dateSheetOpenAtARotationIsClosed() throws Exception {
        toDates();
        InfoSalonActivity activity = rotate();
        Fragment specialist = activity.getSupportFragmentManager().findFragmentByTag("SELECT_SPECIALIST");
        // No child fragments under the stylist step means the date sheet was not restored by the
        // re-creation.
        assertTrue(specialist.getChildFragmentManager().getFragments().isEmpty());
    }

    /** A salon that the server does not know: its error popup stays through a rotation. */
    @Test
    public void errorPopupStaysThroughARotation() throws Exception {
        token("ploy@mail.example");
        // Swapping the token in the board JSON gives a salon the stub server does not know, so the
        // first load fails and raises the popup.
        open(new Intent().putExtra("MODEL_BOARD", new Gson().fromJson(SALON.replace("SALON-001", "SALON-404"), Model_Board.class)));
        InfoSalonActivity activity = rotate();
        Fragment input = activity.getSupportFragmentManager().findFragmentByTag("INPUT_INFORMATION");
        // The first is the popup re-created by the fragment manager; the screen asks again and shows a second.
        Fragment popup = input.getChildFragmentManager().getFragments().get(0);
        assertEquals("No such salon.", ((TextView) popup.getView().findViewById(R.id.textAlertSalon)).getText().toString());
    }

    @Test
    public void nextAsksForAServiceAndEveryField() throws Exception {
        token("kanya@mail.example");
        InfoSalonActivity activity = open(new Intent().putExtra("MODEL_BOARD", new Gson().fromJson(SALON, Model_Board.class)));
        // Next with no service chosen must stop on the please-select dialog.
        tap(activity.findViewById(R.id.btnNext));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.txt_please_select), ((TextView) dialog.findViewById(R.id.textDescription)).getText().toString());

        dialog.dismiss();
        tap(row(activity.findViewById(R.id.recyclerService), 0));
        ((EditText) ((ViewGroup) row(activity.findViewById(R.id.recyclerListFrom), 0)).getChildAt(1)).setText("Kanya");
        tap(activity.findViewById(R.id.btnNext));
        assertEquals(activity.getString(R.string.text_register_please_fill_all_field),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textDescription)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SELECT_SPECIALIST") == null);
    }

    @Test
    public void ticketFromTheBoardShowsTheBooking() throws Exception {
        token("somchai@mail.example");
        // An empty board with QUEUE_CODE and STATUS_TICKET set opens the ticket of an existing
        // booking. The salon name, stylist, time and price checked below can therefore only come
        // from the server's record of that queue code.
        InfoSalonActivity activity = open(new Intent().putExtra("MODEL_BOARD", new Model_Board())
                .putExtra("QUEUE_CODE", "SQ-1001").putExtra("STATUS_TICKET", true));

        assertEquals("Silom Hair Studio", text(activity, R.id.tvName));
        assertEquals("Nok", text(activity, R.id.textNameSpecialist));
        assertEquals("14:00", text(activity, R.id.textTime));
        // Under the default locale the total must begin "350.00" with a point, unlike the
        // German-locale test above.
        assertTrue(text(activity, R.id.textSumPrice).startsWith("350.00"));
        assertTrue(Screen.texts(activity).contains("Haircut"));
    }
}
