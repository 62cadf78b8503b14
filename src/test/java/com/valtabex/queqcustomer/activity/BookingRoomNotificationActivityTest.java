/*
 * Drives BookingRoomNotificationActivity under Robolectric against the stub server, opened the way
 * a meeting-room booking's push would open it. Each test builds the push Intent from the stub's
 * own booking and room records, taps the popup's buttons, waits, and then checks both the dialog
 * now on top and the booking's status as the stub holds it. setUp must run before any activity is
 * built, since it resets the PreferencesManager singleton and stores the signed-in token.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtabex.helper.PreferencesManager;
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
import stub.server.counter.MeetingRooms;

/**
 * A meeting-room booking's notification: confirmed on its day; cancelled with a reason, where
 * "Other" needs the reason typed.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingRoomNotificationActivityTest {

    private StubServer server;
    private BookingRoomNotificationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Clears the static preferencesManager field by reflection so an instance kept from an
        // earlier test is not reused, then stores this test's token on the instance getInstance
        // returns.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-somchai");
    }

    /** The popup the notification of this booking opens (as BoardHelper passes its extras on). */
    private Dialog open(String type, String bookingId, String detailId) {
        // The extras are read from the stub rather than typed in, so they always match the
        // server's record; the room is found through the booking's room_id.
        JsonObject booking = MeetingRooms.of(server).booking(bookingId);
        JsonObject room = MeetingRooms.of(server).room(booking.get("room_id").getAsInt());
        Intent push = new Intent().putExtra("type", type).putExtra("booking_id", bookingId).putExtra("booking_detail_id", detailId)
                .putExtra("place_name", room.get("place_name").getAsString()).putExtra("building_name", room.get("building_name").getAsString())
                .putExtra("room_name", room.get("room_name").getAsString()).putExtra("booking_date", booking.get("booking_date").getAsString())
                .putExtra("time_from", booking.get("time_from").getAsString()).putExtra("time_to", booking.get("time_to").getAsString());
        // setup() takes the activity through create, start and resume; the popup it opens is read
        // as the latest dialog only after waiting.
        activity = Robolectric.buildActivity(BookingRoomNotificationActivity.class, push).setup().get();
        Screen.settle(1000);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingOfTodayIsConfirmed() {
        Dialog dialog = open("confirm", "BK-1001", "BKD-1001");
        // The title is expected as the room's place, building and room names in one line,
        // separated by spaces.
        assertEquals("Chula Central Library Library Building Study Room 3A", text(dialog, R.id.textTitle));
        // The description is the booking date followed by time_from and time_to; the stub's
        // BK-1001 falls on the current day, so the expected date comes from LocalDate.now().
        assertEquals(LocalDate.now() + " 13:00 - 15:00", text(dialog, R.id.textDesc));

        dialog.findViewById(R.id.buttonOK).performClick();
        // The wait lets the confirm reach the stub before the new alert and the stored status are
        // read.
        Screen.settle(1000);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_dialog_message_confirm_success),
                text(ShadowDialog.getLatestDialog(), R.id.textAlert));
        // Status 1 is read from the stub itself, so this checks what was sent to the server, not
        // only what the dialog shows.
        assertEquals(1, MeetingRooms.of(server).booking("BK-1001").get("booking_status").getAsInt());
        dialog = ShadowDialog.getLatestDialog();
        // After success the OK button is hidden and only Cancel remains; pressing it finishes the
        // activity.
        assertFalse(dialog.findViewById(R.id.buttonOK).isShown());
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingForAnotherReasonNeedsItTyped() {
        Dialog dialog = open("cancel", "BK-1002", "BKD-1002");
        ((RadioGroup) dialog.findViewById(R.id.radioGroupReason)).check(3);
        dialog.findViewById(R.id.buttonOK).performClick();
        Screen.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textAlert).isShown());
        assertEquals("Please type the reason.", text(ShadowDialog.getLatestDialog(), R.id.textAlert));
        // The refusal leaves the reason field hidden, and the next line shows nothing reached the
        // server: BK-1002 keeps status 0.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.etReason).isShown());
        assertEquals(0, MeetingRooms.of(server).booking("BK-1002").get("booking_status").getAsInt());

        // A new activity and popup are opened for the same booking; the field now points at this
        // second activity.
        dialog = open("cancel", "BK-1002", "BKD-1002");
        RadioGroup reasons = dialog.findViewById(R.id.radioGroupReason);
        assertEquals(3, reasons.getChildCount());
        reasons.check(3);
        ((EditText) dialog.findViewById(R.id.etReason)).setText("The class moved online");
        dialog.findViewById(R.id.buttonOK).performClick();
        Screen.settle(1000);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_dialog_message_cancel_success),
                text(ShadowDialog.getLatestDialog(), R.id.textAlert));
        JsonObject booking = MeetingRooms.of(server).booking("BK-1002");
        // The stub stores status 900 and the typed text unchanged as the booking's reason.
        assertEquals(900, booking.get("booking_status").getAsInt());
        assertEquals("The class moved online", booking.get("reason").getAsString());
    }
}
