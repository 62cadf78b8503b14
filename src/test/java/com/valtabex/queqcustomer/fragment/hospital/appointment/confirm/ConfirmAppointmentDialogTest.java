/*
 * Works against the stub server's hospital data, read through Hospitals, as the account found by
 * its e-mail; setUp stores that account's token after resetting the PreferencesManager singleton.
 * The first test starts HospitalNotificationActivity with a push-style bundle. After its close
 * button is tapped, appointment APT-1001 must be confirmed on the server, and the result dialog,
 * found by fragment tag, must open HospitalActivity with the new queue. The second test starts
 * HospitalActivity twice with a minimal appointment parsed from JSON, first with status 0 and then
 * status 1, and checks the server's stored status and the message shown.
 */
package com.valtabex.queqcustomer.fragment.hospital.appointment.confirm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.dataresponse.Response_QueueHospitalFromQr;
import com.valtabex.dataresponse.hospital.AppointmentResponse;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.HospitalActivity;
import com.valtabex.queqcustomer.fragment.hospital.HospitalNotificationActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Accounts;
import stub.server.hospital.Hospitals;

/**
 * An appointment due for confirmation: the notification's popup confirms it and opens the queue
 * it became; from the board one not yet due is cancelled, and one whose time has passed is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmAppointmentDialogTest {

    @Before
    public void setUp() throws Exception {
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        // Looks up the account's token in the stub's accounts rather than hard-coding it, and
        // every later request is made with it.
        String token = Accounts.of(Screen.server()).find("email", "somchai@mail.example").get("user_token").getAsString();
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
    }

    private static View dialogView(FragmentActivity activity) {
        // The confirm dialog is a fragment tagged CONFIRM_APPOINTMENT; if no fragment with that
        // tag is shown, this throws a NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag("CONFIRM_APPOINTMENT").getView();
    }

    @Test
    public void notificationConfirmsTheAppointmentAndOpensItsQueue() throws Exception {
        Bundle push = new Bundle();
        push.putString("type_popup", "advanceday");
        push.putString("notif_msg", "Please confirm your appointment for tomorrow.");
        push.putString("appointment_uid", "APT-1001");
        HospitalNotificationActivity activity = Robolectric.buildActivity(HospitalNotificationActivity.class,
                new Intent().putExtra(HospitalNotificationActivity.EXTRA_BUNDLE, push)).setup().get();

        activity.findViewById(R.id.buttonClose).performClick();
        // The long settle covers the confirm request and the result dialog that appears after it.
        Screen.settle(1500);

        JsonObject appointment = Hospitals.of(Screen.server()).appointment("APT-1001");
        assertEquals(2, appointment.get("status").getAsInt());
        View dialog = dialogView(activity);
        assertEquals(activity.getString(R.string.text_dialog_message_confirm_success),
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnClose).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The queue reaches HospitalActivity as a serializable extra, and its code must equal the
        // queueCode the server stored on the appointment.
        Response_QueueHospitalFromQr queue = (Response_QueueHospitalFromQr) next.getSerializableExtra(HospitalActivity.EXTRA_QUEUE_FROM_QR);
        assertEquals(appointment.get("queueCode").getAsString(), queue.getQueueCode());
        assertEquals("Internal Medicine", queue.getStationName());
    }

    @Test
    public void boardCancelsAnAppointmentNotYetDueAndALateOneIsRefused() throws Exception {
        HospitalActivity notDue = open("APT-1002", 0);
        dialogView(notDue).findViewById(R.id.btnConfirm).performClick();
        Screen.settle(1000);
        // Confirming an appointment with status 0 moves it to 12 on the server and finishes the
        // activity.
        assertEquals(12, Hospitals.of(Screen.server()).appointment("APT-1002").get("status").getAsInt());
        assertEquals(true, notDue.isFinishing());

        HospitalActivity late = open("APT-1003", 1);
        assertEquals(late.getString(R.string.txt_hp_autobooking_because_over_confirm_time_code1011),
                ((TextView) dialogView(late).findViewById(R.id.tvMessage)).getText().toString());
        // The refusal leaves the late appointment at status 1 on the server.
        assertEquals(1, Hospitals.of(Screen.server()).appointment("APT-1003").get("status").getAsInt());
    }

    private static HospitalActivity open(String uid, int status) {
        // Only uid and status are set in the JSON; Gson leaves every other field at its default.
        AppointmentResponse appointment = new Gson().fromJson("{\"uid\":\"" + uid + "\",\"status\":" + status + "}", AppointmentResponse.class);
        HospitalActivity activity = Robolectric.buildActivity(HospitalActivity.class,
                new Intent().putExtra(HospitalActivity.EXTRA_APPOINTMENT, appointment)).setup().get();
        Screen.settle(1000);
        return activity;
    }
}
