/*
 * Checks DriveThruActivity under Robolectric against the stub server: building a burger order with
 * add-ons, the cart, summary and payment pages, the drive-thru service charge, a redeem code added
 * and removed, a choice between card and cash, and the pickup time. The private helpers step one
 * activity forward in a fixed order: open, toCart, toSummary, then Payment and payInCash. Each
 * test signs in as its own user, reads its order back from the TakeAway records the stub holds,
 * and compares the amount the server charged with the totals the pages showed.
 */
package com.valtabex.queqcustomer.activity;

import static com.valtabex.queqcustomer.activity.TakeAwayActivityTest.payWithNewCard;
import static com.valtabex.queqcustomer.activity.TakeAwayActivityTest.redeem;
import static com.valtabex.queqcustomer.activity.TakeAwayActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.takeaway.TakeAway;

/**
 * A drive-thru order: the menu with its add-on, the drive-thru's cart, summary and payment pages,
 * the drive-thru's service charge and a redeem code in the total, and the order's ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveThruActivityTest {

    @Before
    public void setUp() throws Exception {
        // Only called to get the stub server running; the result is not kept, and later calls
        // reach it through Screen.server() again.
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-nida");
    }

    @Test
    public void driveThruOrderWithItsChargeIsPaidInCash() throws Exception {
        DriveThruActivity activity = open();

        toSummary(activity);
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        payInCash(activity);
        // Cancel closes the dialog shown once the order is placed.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        Screen.settle(1500);

        // The order is due 194.0 and carries the service charge of 10 from the board's DRIVETHRU
        // entry; the ticket shows its ref_no as the order number.
        TakeAway.Order order = TakeAway.of(Screen.server()).orders("1003").get(0);
        assertEquals(194.0, order.due, 0.001);
        assertEquals(10, order.wire.get("service_charge").getAsInt());
        assertEquals(order.wire.get("ref_no").getAsString(), ((TextView) activity.findViewById(R.id.tvOrderNo)).getText().toString());
    }

    @Test
    public void everyPageShowsWhatTheOrderIsChargedAlsoWithARedeemCode() throws Exception {
        // Each of the following tests signs in as a different user and reads its order back under
        // a key of its own.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-mali");
        DriveThruActivity activity = open();
        tapRow(activity, R.id.recyclerViewMenu, 0, R.id.layoutMenu);
        // Adds the same burger twice, first with the second add-on (index 1), then with the first
        // (index 0).
        for (int addOn = 1; addOn >= 0; addOn--) {
            tapRow(activity, R.id.recyclerSubmenu, 0, R.id.layoutSelectSubMenu);
            tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerAddOn, addOn, 0);
            activity.findViewById(R.id.btAddMenu).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(1000);
        // The cart and the summary both show 353.00 before any code is applied.
        assertEquals("353.00", total(activity, R.id.tvPrice));
        activity.findViewById(R.id.btPayment).performClick();
        Screen.settle(500);
        assertEquals("353.00", total(activity, R.id.textTotalPrice));

        redeem(activity, "NOODLE10");
        // The totals on the summary and payment pages are read after the code is applied and
        // before paying.
        String summary = total(activity, R.id.textTotalPrice);
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        String payment = total(activity, R.id.textTotalPrice);
        payInCash(activity);

        // The server's due amount, formatted by FormatUtils.decimalPrice, is 318.70, and both
        // pages must show the same string.
        String charged = FormatUtils.decimalPrice(String.valueOf(TakeAway.of(Screen.server()).orders("1009").get(0).due));
        assertEquals("318.70", charged);
        assertEquals(charged, summary);
        assertEquals(charged, payment);
    }

    @Test
    public void redeemCodeTakenOffLeavesWhatTheOrderIsCharged() throws Exception {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-pim");
        DriveThruActivity activity = open();
        toSummary(activity);
        redeem(activity, "NOODLE10");
        // Removing the coupon brings the redeem input button back.
        activity.findViewById(R.id.civRemoveCoupon).performClick();
        Screen.settle(1000);
        String summary = total(activity, R.id.textTotalPrice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonInputRedeem).getVisibility());
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        payInCash(activity);

        TakeAway.Order order = TakeAway.of(Screen.server()).orders("1015").get(0);
        // The stored redeem_code is an empty string, and the due amount matches the summary total
        // read after the removal.
        assertEquals("", order.wire.get("redeem_code").getAsString());
        assertEquals(FormatUtils.decimalPrice(String.valueOf(order.due)), summary);
    }

    @Test
    public void cashChosenAfterAddCardClosesTheCardAndOrdersInCash() throws Exception {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-lamai");
        DriveThruActivity activity = open();
        toSummary(activity);
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        // The card number field stays hidden on the payment page until a new card is chosen;
        // payWithNewCard gives back the card check message.
        assertEquals(false, activity.findViewById(R.id.etCardNumber).isShown());
        assertEquals("Please check your card details.", payWithNewCard(activity));

        // Choosing cash, the first method, hides the card field again, and the order is stored
        // with payment_type_code "13".
        tapRow(activity, R.id.recyclerViewMethodPayment, 0, 0);
        assertEquals(false, activity.findViewById(R.id.etCardNumber).isShown());
        payInCash(activity);
        assertEquals("13", TakeAway.of(Screen.server()).orders("1012").get(0).wire.get("payment_type_code").getAsString());
    }

    /** The drive-thru of Bangna Drive-Thru Burgers, with its service charge, as the board opens it. */
    private static DriveThruActivity open() {
        // program_type 12, with one lstService entry of type DRIVETHRU and service_charge 10, the
        // charge the first test expects.
        Model_Board shop = new Gson().fromJson("{\"board_token\":\"BRD-DRTH-001\",\"board_name\":\"Bangna Drive-Thru Burgers\",\"program_type\":12,"
                + "\"lstService\":[{\"service_type\":\"DRIVETHRU\",\"service_charge\":10}]}", Model_Board.class);
        DriveThruActivity activity = Robolectric.buildActivity(DriveThruActivity.class, new Intent().putExtra("SHOP", shop)).setup().get();
        Screen.settle(1500);
        return activity;
    }

    /** Puts the first burger with its second add-on in the cart and opens the cart. */
    private static void toCart(DriveThruActivity activity) {
        tapRow(activity, R.id.recyclerViewMenu, 0, R.id.layoutMenu);
        tapRow(activity, R.id.recyclerSubmenu, 0, R.id.layoutSelectSubMenu);
        // The add-on list lives in the dialog, so it is searched from the dialog's decor view;
        // index 1 is the second add-on.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerAddOn, 1, 0);
        activity.findViewById(R.id.btAddMenu).performClick();
        // Lets delayed main-looper work run before the cart is opened with btn_right.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(1000);
    }

    /** Puts the burger in the cart and opens the cart's summary. */
    private static void toSummary(DriveThruActivity activity) {
        toCart(activity);
        activity.findViewById(R.id.btPayment).performClick();
        Screen.settle(500);
    }

    /** Pays the order on the payment page in cash, the first method, with the contact phone. */
    private static void payInCash(DriveThruActivity activity) {
        // Cash is the first row of the method list; a contact phone is typed into the dialog that
        // follows.
        tapRow(activity, R.id.recyclerViewMethodPayment, 0, 0);
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editPhone)).setText("0891112222");
        contact.findViewById(R.id.buttonSelect).performClick();
        Screen.settle(1500);
    }

    /** The amount a total shows, without its currency. */
    private static String total(DriveThruActivity activity, int id) {
        // Keeps the text before the first space, so a total shown as "353.00" followed by a
        // currency word gives "353.00".
        return ((TextView) activity.findViewById(id)).getText().toString().split(" ")[0];
    }

    /** A pickup time chosen on the cart shows in the cart's time row. */
    @Test
    public void pickupTimeChosenShowsInTheCartsTimeRow() throws Exception {
        DriveThruActivity activity = open();
        toCart(activity);
        activity.findViewById(R.id.timeLayout).performClick();
        ListView times = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // No row view is passed; position 1 picks the second time offered.
        times.performItemClick(null, 1, 1);
        Screen.settle(100);
        TextView row = activity.findViewById(R.id.timeLayout).findViewById(R.id.textTitleMenu);
        // The cart's time row must show the same value the list holds at position 1.
        assertEquals(times.getAdapter().getItem(1), row.getText().toString());
    }

    /** The cart's last line deleted: the cart says it is empty and offers the way back to the menu, no Payment; left for Order more, it opens again empty. */
    @Test
    public void emptiedCartOpensAgainEmpty() throws Exception {
        DriveThruActivity activity = open();
        toCart(activity);
        tapRow(activity, R.id.recyclerViewCart, 0, R.id.btDeleteMenu);
        // After the delete the cart shows only its title, the empty message and Order more.
        assertEquals("[Cart, Your cart is empty., Order more]", Screen.texts(activity).toString());
        activity.findViewById(R.id.btTakeOrder).performClick();
        Screen.settle(500);
        // Leaving for the menu and opening the cart again with btn_right still shows the same
        // empty cart.
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(500);
        assertEquals("[Cart, Your cart is empty., Order more]", Screen.texts(activity).toString());
    }
}
