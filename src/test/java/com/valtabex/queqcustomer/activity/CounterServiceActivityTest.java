/*
 * Exercises the counter-service screens under Robolectric against the stub server: booking an
 * appointment from a board's service list, confirming it on the ticket or from a push, a refused
 * early confirmation, and a cancellation. Each test signs in as its own user before building an
 * activity, taps through the UI, waits, and then reads the stub's queue records to check that the
 * server saw the change. The pick helper taps a row in whichever list dialog is on top and returns
 * the value it tapped, so steps that open one dialog after another have to run in order.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.dataresponse.LstQueue;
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
import stub.server.counter.CounterServices;

/**
 * Counter-service appointments: booked from the board's service list for a date and time and
 * confirmed on the ticket, which makes it a numbered queue; confirmed from its notification; a
 * confirmation too early is refused, and a cancelled appointment leaves the user's list.
 */
@RunWith(RobolectricTestRunner.class)
public class CounterServiceActivityTest {

    private final Gson gson = new Gson();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // setUp only resets the PreferencesManager singleton; each test calls signIn itself,
        // because one test switches users partway through.
        server = Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    private static void signIn(String token) {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
    }

    /** Taps the item at this position of the list dialog on top. */
    private static String pick(int position) {
        // The value is read before the click, because the click can replace the dialog on top.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String item = String.valueOf(list.getAdapter().getItem(position));
        // getView builds a row view to pass along with the click; the position doubles as the item
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Waiting after each pick lets the next dialog appear, so a second pick(0) reads the time
        // list, not the date list again.
        Screen.settle(1000);
        return item;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void appointmentBookedFromTheServiceListIsConfirmedIntoAQueue() {
        signIn("token-ploy");
        // Only token, name and program_type are set; every other Model_Board field keeps Gson's
        // default.
        Model_Board board = gson.fromJson("{\"board_token\":\"BRD-CS-001\",\"board_name\":\"True Shop Siam Paragon\",\"program_type\":7}", Model_Board.class);
        CounterServiceActivity activity = Robolectric.buildActivity(CounterServiceActivity.class, new Intent().putExtra("SHOP", board)).setup().get();
        Screen.settle(1000);

        RecyclerView services = activity.findViewById(R.id.rvService);
        // Measuring and laying out the RecyclerView makes it bind view holders; without this
        // findViewHolderForAdapterPosition would return null.
        services.measure(0, 0);
        services.layout(0, 0, 320, 1000);
        assertEquals(3, services.getAdapter().getItemCount());
        // Taps the first of the three services, then Confirm opens the date list.
        services.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutItem).performClick();
        activity.findViewById(R.id.btConfirm).performClick();
        Screen.settle(1000);
        // The first date offered is tomorrow and the first time is 10:00.
        assertEquals(LocalDate.now().plusDays(1).toString(), pick(0));
        assertEquals("10:00", pick(0));

        // The new booking is read back as token-ploy's first queue; it sits at status 300 and the
        // ticket shows its time and the service name as the remark.
        JsonObject booked = CounterServices.of(server).myQueues("token-ploy").get(0).getAsJsonObject();
        assertEquals(300, booked.get("queue_status").getAsInt());
        assertEquals("10:00", text(activity, R.id.tvTicketAppointmentTime));
        assertEquals("Bill payment", text(activity, R.id.tvRemark));

        activity.findViewById(R.id.btConfirmQueue).performClick();
        Screen.settle(1000);

        // Looked up again by its queue_code after Confirm: the status is now 100 and a number such
        // as A001 (A plus three digits) has been given, the same one the ticket shows.
        JsonObject queue = CounterServices.of(server).queue(booked.get("queue_code").getAsString());
        assertEquals(100, queue.get("queue_status").getAsInt());
        assertTrue(queue.get("queue_no").getAsString().matches("A\\d{3}"));
        assertEquals(queue.get("queue_no").getAsString(), text(activity, R.id.tvID));
    }

    /** Taps OK on the confirm notification of this appointment; the answer shows with Close alone. */
    private static CounterServiceNotificationActivity confirmFromNotification(String code, String service, int days, String time, String answer) {
        // queue_date is built from today plus days, so days=3 gives a date three days after
        // LocalDate.now().
        Intent push = new Intent().putExtra("type", "counter").putExtra("notif_type", "confirm").putExtra("queue_code", code)
                .putExtra("board_name", "True Shop Siam Paragon").putExtra("service_name", service)
                .putExtra("queue_date", LocalDate.now().plusDays(days).toString()).putExtra("queue_time", time);
        CounterServiceNotificationActivity activity = Robolectric.buildActivity(CounterServiceNotificationActivity.class, push).setup().get();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The description must name the service before OK is pressed.
        assertTrue(((TextView) dialog.findViewById(R.id.textDesc)).getText().toString().contains(service));

        dialog.findViewById(R.id.buttonOK).performClick();
        Screen.settle(1000);

        // The answer appears in the same dialog, so the reference taken before the click is still
        // the one checked.
        assertTrue(dialog.findViewById(R.id.textAlert).isShown());
        assertEquals(answer, ((TextView) dialog.findViewById(R.id.textAlert)).getText().toString());
        assertFalse(dialog.findViewById(R.id.buttonOK).isShown());
        assertTrue(dialog.findViewById(R.id.buttonCancel).isShown());
        return activity;
    }

    @Test
    public void notificationConfirmsTheAppointment() {
        signIn("token-somchai");
        CounterServiceNotificationActivity activity = confirmFromNotification("CSQ-0001", "Bill payment", 1, "10:30",
                RuntimeEnvironment.getApplication().getString(R.string.text_dialog_message_confirm_success));
        // The first push confirms: CSQ-0001 moves to status 100, and Close then finishes the
        // activity.
        assertEquals(100, CounterServices.of(server).queue("CSQ-0001").get("queue_status").getAsInt());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertTrue(activity.isFinishing());

        // Wipa's appointment is three days away, so the refusal text comes back and CSQ-0002 stays
        // at status 300.
        signIn("token-wipa");
        confirmFromNotification("CSQ-0002", "SIM card and number", 3, "11:00", "Confirmation opens 1 day(s) before the appointment.");
        assertEquals(300, CounterServices.of(server).queue("CSQ-0002").get("queue_status").getAsInt());
    }

    @Test
    public void earlyConfirmationIsRefusedAndACancelledAppointmentLeavesTheList() {
        signIn("token-wipa");
        // The user's first queue in the stub, parsed into the LstQueue the activity takes as
        // EXTRA_QUEUE.
        LstQueue queue = gson.fromJson(CounterServices.of(server).myQueues("token-wipa").get(0), LstQueue.class);
        // With EXTRA_CONFIRM set, the refusal is already showing after waiting, without any tap.
        CounterServiceActivity activity = Robolectric.buildActivity(CounterServiceActivity.class,
                new Intent().putExtra(CounterServiceActivity.EXTRA_QUEUE, queue).putExtra(CounterServiceActivity.EXTRA_CONFIRM, true)).setup().get();
        Screen.settle(1000);

        // android.R.id.message is the standard message view of an AlertDialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Confirmation opens 1 day(s) before the appointment.", message.getText().toString());
        assertEquals(300, CounterServices.of(server).queue("CSQ-0002").get("queue_status").getAsInt());
        // Dismissing the refusal first means the cancel confirmation becomes the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.btCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(1000);

        assertTrue(activity.isFinishing());
        // After the cancel the activity finishes, CSQ-0002 has status 201, and the user's queue
        // list in the stub is empty.
        assertEquals(201, CounterServices.of(server).queue("CSQ-0002").get("queue_status").getAsInt());
        assertEquals(0, CounterServices.of(server).myQueues("token-wipa").size());
    }
}
