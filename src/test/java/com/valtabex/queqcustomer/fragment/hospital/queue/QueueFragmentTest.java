/*
 * Opens HospitalActivity with a queue model holding only a code and checks the ticket the stub
 * server returns for seeded queues HQ-1001 and HQ-1003. setUp resets the PreferencesManager
 * singleton and stores a seeded account's token, as the payment tests do. Cancelling goes through
 * the ticket's confirm dialog and is checked both on the server and on screen. A finished visit's
 * invoice button starts PaymentHospitalActivity with the bill's ref and finance extras.
 */
package com.valtabex.queqcustomer.fragment.hospital.queue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valtabex.datamodel.Model_Hospital;
import com.valtabex.dataresponse.hospital.FinanceDetailResponse;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.HospitalActivity;
import com.valtabex.queqcustomer.fragment.hospital.playment.payment.PaymentHospitalActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.hospital.Hospitals;

/**
 * The user's hospital queue from the board: its ticket with number, station and people waiting,
 * cancelled from the ticket; a finished visit's ticket offers its bill.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screen.server();
        // Clearing the static singleton makes getInstance bind to this test's application before
        // the token is stored.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        String token = Accounts.of(Screen.server()).find("email", "somchai@mail.example").get("user_token").getAsString();
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
    }

    private HospitalActivity open(String queueCode) {
        // Built through Gson so only queueCode is set and every other field keeps its default.
        Model_Hospital queue = new Gson().fromJson("{\"queueCode\":\"" + queueCode + "\"}", Model_Hospital.class);
        HospitalActivity activity = Robolectric.buildActivity(HospitalActivity.class,
                new Intent().putExtra(HospitalActivity.EXTRA_QUEUE, queue)).setup().get();
        Screen.settle(1000);
        return activity;
    }

    private static String text(HospitalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ticketShowsTheQueueAndCancelsIt() throws Exception {
        HospitalActivity activity = open("HQ-1001");
        // Number, department, status and waiting count are the stub's seeded values for HQ-1001.
        assertEquals("M003", text(activity, R.id.tvQueueNumber));
        assertEquals("Internal Medicine · Room 101", text(activity, R.id.tvDepartment));
        assertEquals(activity.getString(R.string.text_wait_q_hospital), text(activity, R.id.tvStatusName));
        assertEquals("6", text(activity, R.id.tvWaitingCount));

        activity.findViewById(R.id.btnCancel).performClick();
        // The confirm button is taken from the latest dialog, which is the one opened by the
        // cancel tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Screen.settle(1500);

        // After the cancel the stub records currentStatus 91 for the queue, and the screen shows
        // the hospital_cancel status.
        assertEquals(91, Hospitals.of(Screen.server()).queue("HQ-1001").get("currentStatus").getAsInt());
        assertEquals(activity.getString(R.string.hospital_cancel), text(activity, R.id.tvStatusName));
    }

    @Test
    public void finishedVisitOpensItsBill() throws Exception {
        HospitalActivity activity = open("HQ-1003");
        // HQ-1003 is a finished visit whose bill total text is shown on the ticket.
        assertEquals("820.00 THB", text(activity, R.id.tvGranTotalText));

        activity.findViewById(R.id.btnInvoice).performClick();
        Screen.settle(1000);

        // The payment screen is checked as a started intent, not launched: its component, payment
        // ref and serialized finance extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentHospitalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INV-5001", next.getStringExtra("com.valtabex.queqcustomer.PAYMENT_REF"));
        // The grand total is a double, so it is compared with a 0.001 tolerance.
        assertEquals(820.0, ((FinanceDetailResponse) next.getSerializableExtra("finance")).getGrandTotal(), 0.001);
    }
}
