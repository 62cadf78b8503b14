/*
 * Drives HospitalActivity through its form against the stub server as token-nida. open starts the
 * activity with a HospitalDao parsed from JSON plus the user's coordinates, and started builds and
 * settles the activity for any intent. pick lays out a dialog's list by hand and clicks a row. The
 * tests choose a station and, when away, a date and time slot, fill in the id fields, tap btnQueQ
 * and read back what the server stored through Hospitals. The coordinates decide the path:
 * HOSP-001 opened at two points takes a queue at one and tries to book at the other.
 */
package com.valtabex.queqcustomer.fragment.hospital.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.dataresponse.hospital.HospitalDao;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.BoardActivity;
import com.valtabex.queqcustomer.activity.BoardActivityTest;
import com.valtabex.queqcustomer.activity.HospitalActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.hospital.Hospitals;

/**
 * The hospital form from a hospital on the board: at the hospital it takes a queue now, whose
 * ticket opens; elsewhere it books a station's date and time slot, which the board then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-nida");
    }

    /** The hospital as the board hands it over (its copy always marked in area), with where the user is. */
    private static HospitalActivity open(String uid, double latitude, double longitude) {
        HospitalDao hospital = new Gson().fromJson("{\"uid\":\"" + uid + "\",\"name\":\"Hospital\",\"province\":\"Bangkok\","
                + "\"area_status_for_show\":1}", HospitalDao.class);
        // The coordinates go in as plain LATITUDE and LONGITUDE extras next to the hospital.
        return started(new Intent().putExtra(HospitalActivity.EXTRA_HOSPITAL, hospital).putExtra("LATITUDE", latitude).putExtra("LONGITUDE", longitude));
    }

    private static HospitalActivity started(Intent intent) {
        HospitalActivity activity = Robolectric.buildActivity(HospitalActivity.class, intent).setup().get();
        Screen.settle(800);
        return activity;
    }

    /** Taps a row of the list the latest dialog shows (on the row's view with the id, or the row). */
    private static void pick(int listId, int position, int rowId) {
        // The latest dialog is the picker opened by the click just before this call.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        // Measuring to 1080 px wide and at most 1920 px tall, then laying out, makes the
        // RecyclerView bind its rows. A list that has not been laid out has no view holders, so
        // the lookup below would return null. Rows past that height would still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (rowId == 0 ? row : row.findViewById(rowId)).performClick();
        Screen.settle(800);
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textAlert)).getText().toString();
    }

    @Test
    public void atTheHospitalAQueueIsTakenAndItsTicketOpens() throws Exception {
        // These coordinates count as being at HOSP-002, so the form takes a queue now instead of
        // booking.
        HospitalActivity activity = open("HOSP-002", 13.7252, 100.4862);
        activity.findViewById(R.id.viewGroupStation).performClick();
        Screen.settle(800);
        pick(R.id.recyclerChannel, 0, 0);
        ((EditText) activity.findViewById(R.id.editTextIdCard)).setText("1100500123456");
        // The button is enabled once a station is picked and the id card number is entered.
        assertTrue(activity.findViewById(R.id.btnQueQ).isEnabled());

        activity.findViewById(R.id.btnQueQ).performClick();
        Screen.settle(1500);

        List<JsonObject> queues = Hospitals.of(Screen.server()).queuesOf(1003);
        // Exactly one stored queue shows that the tap sent a single request, carrying the id card.
        assertEquals(1, queues.size());
        assertEquals("1100500123456", queues.get(0).get("id_card").getAsString());
        // The ticket shows the queue number the server assigned.
        assertEquals(queues.get(0).get("queueNo").getAsString(), ((TextView) activity.findViewById(R.id.tvQueueNumber)).getText().toString());
        assertEquals("General Practice · Counter 1", ((TextView) activity.findViewById(R.id.tvDepartment)).getText().toString());
        // One person ahead: near the front, the ticket can no longer be cancelled.
        assertEquals(View.GONE, activity.findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    @Config(qualifiers = "w480dp-h2400dp")
    public void awayFromTheHospitalAnAppointmentTakesADateAndTimeSlotAndTheBoardListsIt() throws Exception {
        // The board's user stands at Bangkok's centre, 3.6 km from Bangkok Central Hospital.
        BoardActivity board = BoardActivityTest.board("token-nida");
        shadowOf(board).clearNextStartedActivities();
        RecyclerView boxes = board.findViewById(R.id.recyclerViewCategory);
        // Finds the Hospitals category by its label, then clicks that item's layoutBox.
        boxes.getLayoutManager().findViewByPosition(BoardActivityTest.rowShowing(boxes, "Hospitals")).findViewById(R.id.layoutBox).performClick();
        Screen.settle(300);
        RecyclerView hospitals = board.findViewById(R.id.rvShop);
        BoardActivityTest.tap(hospitals, BoardActivityTest.rowShowing(hospitals, "Bangkok Central Hospital"));
        // The hospital row starts HospitalActivity; its intent is passed to started just as the
        // board launched it, and kept for the result below.
        Intent form = shadowOf(board).getNextStartedActivity();
        HospitalActivity activity = started(form);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // The form opens with a list of types; clicking position 0 selects the first.
        types.getListView().performItemClick(null, 0, 0);
        Screen.settle(500);
        ((EditText) activity.findViewById(R.id.editTextIdCard)).setText("1100500123456");
        ((EditText) activity.findViewById(R.id.editTextName)).setText("Nida Srisuk");
        ((EditText) activity.findViewById(R.id.editTextPhoneNumber)).setText("0823456789");
        activity.findViewById(R.id.viewGroupStation).performClick();
        Screen.settle(800);
        pick(R.id.recyclerChannel, 0, 0);
        activity.findViewById(R.id.viewGroupDateTime).performClick();
        Screen.settle(800);
        // Position 0's date view opens that date, and the same list then shows its slots, where
        // position 1 is the slot the server stores as "10:00-11:00".
        pick(R.id.recyclerChannel, 0, R.id.viewGroupDate);
        pick(R.id.recyclerChannel, 1, 0);
        assertTrue(activity.findViewById(R.id.btnQueQ).isEnabled());

        activity.findViewById(R.id.btnQueQ).performClick();
        Screen.settle(1500);

        List<JsonObject> appointments = Hospitals.of(Screen.server()).appointmentsOf(1003);
        assertEquals(1, appointments.size());
        assertEquals("ST-MED", appointments.get(0).get("stationUid").getAsString());
        assertEquals("10:00-11:00", appointments.get(0).get("timeSlot").getAsString());
        assertEquals(activity.getString(R.string.txt_hp_autobooking_dialog_appointment_message), dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        Screen.settle(100);
        assertTrue(activity.isFinishing());

        board.onBackPressed();
        // Robolectric does not hand results back by itself, so the board is given the form's
        // result code with the same intent. The settle lets the board reload and list the new
        // slot.
        shadowOf(board).receiveResult(form, shadowOf(activity).getResultCode(), null);
        Screen.settle(2000);
        assertTrue(Screen.texts(board).contains("10:00-11:00"));
    }

    @Test
    public void aClosedStationTakesNoQueueAndOneWithoutAdvanceDaysNoAppointment() throws Exception {
        HospitalActivity atHospital = open("HOSP-001", 13.744, 100.533);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Screen.settle(500);
        ((EditText) atHospital.findViewById(R.id.editTextHnNumber)).setText("HN0012345");
        atHospital.findViewById(R.id.viewGroupStation).performClick();
        Screen.settle(800);
        // The third station is the one expected to be closed now.
        pick(R.id.recyclerChannel, 2, 0);
        atHospital.findViewById(R.id.btnQueQ).performClick();
        Screen.settle(1000);
        assertEquals("This station is closed now.", dialogMessage());

        // The same hospital opened from other coordinates, which the form treats as away.
        HospitalActivity away = open("HOSP-001", 13.7563, 100.5018);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Screen.settle(500);
        away.findViewById(R.id.viewGroupStation).performClick();
        Screen.settle(800);
        pick(R.id.recyclerChannel, 1, 0);
        // Kept so the test can tell that the date and time tap opened a new dialog, and that
        // dialogMessage is not reading the station picker.
        Dialog before = ShadowDialog.getLatestDialog();
        away.findViewById(R.id.viewGroupDateTime).performClick();
        Screen.settle(800);
        assertTrue(before != ShadowDialog.getLatestDialog());
        // The refusal text for a station that takes no advance bookings.
        assertEquals("ขออภัยระบบยังไม่เปิดให้จองคิวล่วงหน้า", dialogMessage());
        // No ST-DENT queue exists on the server, so neither attempt created one.
        assertEquals(0, Hospitals.of(Screen.server()).queuesOf(1003).stream().filter(q -> q.get("stationUid").getAsString().equals("ST-DENT")).count());
    }
}
