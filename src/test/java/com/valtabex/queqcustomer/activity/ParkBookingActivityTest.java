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
 * (privacy, form, password), logs in or asks a new password, books a park without payment (car and
 * travelers, then a round) or with payment (PromptPay QR, card page), opens a paid ticket's QR
 * codes, asks its receipts and cancels a booking; the park service behind it is the stand-in
 * server's park area.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkBookingActivityTest {

    private final Gson gson = new Gson();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    private ParkBookingActivity open(Intent intent, String userToken, String memberToken) {
        PreferencesManager preferences = PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        preferences.setAccessToken(userToken);
        preferences.setLanguage("th");
        if (memberToken != null) {
            preferences.setParkMemberToken(memberToken);
        }
        ParkBookingActivity activity = Robolectric.buildActivity(ParkBookingActivity.class, intent).setup().get();
        Screen.settle(800);
        return activity;
    }

    private Intent park(String boardToken) {
        Model_Board board = gson.fromJson(Shops(boardToken), Model_Board.class);
        return new Intent().putExtra("PARK", board);
    }

    private String Shops(String boardToken) {
        return stub.server.Shops.of(server).byToken(boardToken).toString();
    }

    /** A tap after the screens' one-second debounce. */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        view.performClick();
        Screen.settle(600);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static Fragment top(ParkBookingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
    }

    /** Taps a row of the picker dialog the fragment shows last. */
    private static void pick(Fragment parent, int position) {
        Screen.settle(200);
        DialogFragment dialog = null;
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                dialog = (DialogFragment) child;
            }
        }
        RecyclerView list = dialog.requireDialog().findViewById(R.id.recyclerChannel);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle(600);
    }

    private static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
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
        tap(activity.findViewById(R.id.btConfirm));
        Screen.settle(800);
        Fragment form = top(activity);
        tap(form.requireView().findViewById(R.id.tvPrefix));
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
        assertEquals("THA", member.get("nationality_code").getAsString());
        assertEquals("forest2024", member.get("password").getAsString());
    }

    @Test
    public void ticketShowsItsCheckInQrCodes() {
        ParkBookingActivity activity = open(new Intent().putExtra("EVENT_RESERVE_CODE", "PKB-0001"), "token-somchai", null);

        assertTrue(top(activity) instanceof ParkTicketFragment);
        assertTrue(Screen.texts(activity).contains("Khao Yai National Park"));
        tap(activity.findViewById(R.id.qrButton));

        Fragment qr = top(activity);
        assertTrue(qr instanceof ParkTicketWithQR);
        RecyclerView codes = qr.requireView().findViewById(R.id.rvQRCheckIn);
        assertEquals(3, codes.getAdapter().getItemCount());
    }
}
