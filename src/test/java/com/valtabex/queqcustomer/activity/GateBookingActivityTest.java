/*
 * Drives GateBookingActivity under Robolectric against the stub server from Screen.server(),
 * checking what the screen shows and what the server stores. setUp resets the PreferencesManager
 * singleton so the token each test sets is the one the activity reads. form builds the screen from
 * a gate board parsed from JSON and takes the first entry of each list dialog in turn (channel,
 * date, vehicle) through pick, then fills the text fields. Each test then presses btGetQueue and
 * either reads the ticket views and the stored booking through Gates, or reads each refusal alert
 * and checks that no booking exists for the token.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.Constant;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;
import stub.server.counter.Gates;

/**
 * A gate booking from the gate's board: the traveler's channel, date and vehicle, the form, the ID
 * check, a round, then the ticket with the traveler the registry names; an ID that fails the check
 * books nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GateBookingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Clears the static singleton field by reflection so the next getInstance builds a fresh
        // instance bound to this test's application; otherwise a token from an earlier test could
        // carry over.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    private static String pick(int position) {
        // Reads the dialog shown last, so the caller must have just opened a list dialog; the cast
        // fails if that dialog is not an androidx AlertDialog.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item's text is captured before the click, because the click may close the dialog.
        String item = String.valueOf(list.getAdapter().getItem(position));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Lets the click's handlers and any server reply run before the caller asserts.
        Screen.settle(1000);
        return item;
    }

    private static String text(GateBookingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The form filled for the Thai channel's first day, by car, with this traveler ID. */
    private GateBookingActivity form(String token, String travelerId) {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
        Model_Board gate = new Gson().fromJson("{\"board_token\":\"BRD-GATE-001\",\"board_name\":\"Doi Inthanon Entrance Gate\",\"program_type\":18}", Model_Board.class);
        GateBookingActivity activity = Robolectric.buildActivity(GateBookingActivity.class, new Intent().putExtra(Constant.GATE_MODEL, gate)).setup().get();
        Screen.settle(1000);
        // The channel list appears as soon as the screen is set up, with no click, and its first
        // entry is expected to read "Thai resident".
        assertEquals("Thai resident", pick(0));
        activity.findViewById(R.id.tvGateDate).performClick();
        Screen.settle(1000);
        // The first date offered must equal the ISO form of LocalDate.now().plusDays(1), so the
        // test assumes the JVM clock and the app's date agree.
        assertEquals(LocalDate.now().plusDays(1).toString(), pick(0));
        activity.findViewById(R.id.tvGateCarType).performClick();
        Screen.settle(1000);
        assertEquals("Car", pick(0));
        ((EditText) activity.findViewById(R.id.etFullName)).setText("Somchai Jaidee");
        ((EditText) activity.findViewById(R.id.etGatePhone)).setText("0812345678");
        ((EditText) activity.findViewById(R.id.etRegisCarNumber)).setText("1KB 5678");
        ((EditText) activity.findViewById(R.id.etTravelerId)).setText(travelerId);
        return activity;
    }

    @Test
    public void verifiedTravelerBooksARoundAndGetsTheTicket() {
        GateBookingActivity activity = form("token-kasem", "1101700203450");
        activity.findViewById(R.id.btGetQueue).performClick();
        Screen.settle(1000);
        // With an ID that passes, btGetQueue opens a list of rounds, and picking the first, 07:00,
        // books it and fills the ticket views read below.
        assertEquals("07:00", pick(0));

        assertEquals("Somchai Jaidee", text(activity, R.id.tvPassengerName));
        assertEquals("1101700203450", text(activity, R.id.tvIdCard));
        assertEquals("07:00", text(activity, R.id.tvReserveTime));
        assertEquals("Thai resident", text(activity, R.id.tvChannel));
        // The booking is found through this token's bookings on the server and then read again by
        // its queue_code, to see the car number and date the screen sent.
        JsonObject booked = Gates.of(server).myBookings("token-kasem").get(0).getAsJsonObject();
        JsonObject booking = Gates.of(server).booking(booked.get("queue_code").getAsString());
        assertEquals("1KB 5678", booking.get("car_no").getAsString());
        assertEquals(LocalDate.now().plusDays(1).toString(), booking.get("reserve_date").getAsString());
    }

    @Test
    public void travelerFailingTheIdCheckBooksNothing() {
        GateBookingActivity activity = form("token-ploy", "1234567890123");
        activity.findViewById(R.id.btGetQueue).performClick();
        Screen.settle(1000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // An ID that fails the check is stopped with this message; dismissing the dialog lets the
        // next getLatestDialog return the new alert.
        assertEquals("The ID card number is not valid.", message.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.etTravelerId)).setText("1509900011116");
        activity.findViewById(R.id.btGetQueue).performClick();
        Screen.settle(1000);
        message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The second ID gets past the number check but is refused by the registry lookup, a
        // different refusal path with a message naming the holder.
        assertEquals("Malee Suksan has no vaccination record.", message.getText().toString());

        // Neither attempt reached a booking, so the server lists none for this token.
        assertEquals(0, Gates.of(server).myBookings("token-ploy").size());
    }
}
