/*
 * Drives TakeAwayActivity under Robolectric through menu, cart, order summary, payment page and
 * order ticket by tapping its views, then checks the screen's texts and what the server from
 * Screen.server() recorded: orders, saved cards and redeem codes left. Most tests reach their
 * starting screen through the helpers: toCart builds the activity for a take-away-only board and
 * hands it to bowlToCart, and toPaymentPage goes on from the cart to the summary and, when asked,
 * the payment page. tapRow lays a RecyclerView out by hand so a row's view holder exists before it
 * is clicked, and payWithContact and payWithNewCard end by reading the alert that a payment
 * attempt shows. setUp adds a delivery-charge waiver to the board and drops the preferences
 * singleton before each test, and tearDown removes the waiver and turns card approval back off.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.takeaway.TakeAway;

/**
 * A delivery order's totals: the charge's discount is what the shop waives for the order's price,
 * a redeem code's price is what it took off, and the discount is asked again for the lower price.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeAwayActivityTest {

    /**
     * Board token of the tests' shop; the waiver in setUp, the Model_Board JSON passed in the
     * intents and the server lookups all key on it.
     */
    private static final String SHOP = "BRD-TOGO-002";
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        // The shop waives its 40 delivery charge from 200 on.
        TakeAway.of(Screen.server()).board(SHOP).addProperty("free_charge_from", 200);
        // PreferencesManager keeps its instance in a static field; setting it to null makes the
        // next getInstance build a fresh one on this test's application, so an access token set in
        // one test does not carry into the next.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Undoes what this class changes on the server: the waiver added in setUp, and card
        // approval, which savedCardIsDeletedAndTheOtherIsDeclinedThenPaysAgain switches on before
        // it ends.
        TakeAway.of(Screen.server()).board(SHOP).remove("free_charge_from");
        stub.server.card.Payments.of(Screen.server()).setApproving(false);
    }

    /** Lays a list out and taps a row (or a view in it). */
    static void tapRow(android.app.Activity activity, int listId, int position, int viewId) {
        tapRow(activity.getWindow().getDecorView(), listId, position, viewId);
    }

    /**
     * Takes any root view, so rows inside a dialog's window can be tapped as well as rows on the
     * activity, as the add-on list in the first test needs.
     */
    static void tapRow(android.view.View root, int listId, int position, int viewId) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        Screen.settle(100);
        // A RecyclerView only creates view holders for rows that fit its laid-out height;
        // measuring 1080 wide and up to 4000 high, then laying out at least 2000 high, leaves room
        // for deeper rows such as position 8 of the payment methods. Without it
        // findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        // A viewId of 0 clicks the whole row; any other id clicks that child of the row, such as a
        // delete, plus or minus button.
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        Screen.settle(500);
    }

    /** Take-away from the menu (an add-on chosen) through cart, summary and payment in cash to the order's ticket. */
    @Test
    public void takeAwayOrderPaidInCashShowsItsTicket() throws Exception {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-anan");
        // The board offers take-away with no charge and delivery with a 40 charge, and reaches the
        // activity as the SHOP extra.
        Model_Board shop = gson.fromJson("{\"board_token\":\"" + SHOP + "\",\"board_name\":\"Ari Noodle Bar\",\"board_location\":\"Phahonyothin Soi 7\","
                + "\"lstService\":[{\"service_type\":\"TAKEAWAY\",\"service_charge\":0},{\"service_type\":\"DELIVERY\",\"service_charge\":40}]}", Model_Board.class);
        TakeAwayActivity activity = Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("SHOP", shop)).setup().get();
        // With two services on the board the activity opens by asking for one in an AlertDialog;
        // clicking position 0 of its list picks the first one listed.
        androidx.appcompat.app.AlertDialog services = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        services.getListView().performItemClick(null, 0, 0);
        Screen.settle(1500);

        // Menu row 0 is the item with choices: its layoutMenu opens the submenu list, and the
        // submenu's first row then opens a dialog holding the add-ons.
        tapRow(activity, R.id.recyclerViewMenu, 0, R.id.layoutMenu);
        tapRow(activity, R.id.recyclerSubmenu, 0, R.id.layoutSelectSubMenu);
        // The add-on list sits in that dialog, so the dialog's decor view is the root; row 1 is
        // clicked as a whole.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerAddOn, 1, 0);
        activity.findViewById(R.id.btAddMenu).performClick();
        // Runs the main looper's tasks due within the next two seconds, so work the add posts with
        // a delay is done before the cart is opened.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // From here the path is cart (btn_right), summary (btPayment), payment page
        // (buttonPayment), method row 0, then Pay, which asks for a contact phone.
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(1000);
        activity.findViewById(R.id.btPayment).performClick();
        Screen.settle(500);
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        tapRow(activity, R.id.recyclerViewMethodPayment, 0, 0);
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editPhone)).setText("0845678901");
        contact.findViewById(R.id.buttonSelect).performClick();
        Screen.settle(1500);
        // The payment's result dialog is closed with its cancel button, which leaves the order's
        // ticket on screen for the checks below.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        Screen.settle(1500);

        // orders("1005") lists what the server holds under that key; the order this flow placed is
        // the first, and its ref_no is the number the ticket must show.
        TakeAway.Order order = TakeAway.of(Screen.server()).orders("1005").get(0);
        assertEquals(75.0, order.due, 0.001);
        assertEquals(true, order.confirmed);
        assertEquals(order.wire.get("ref_no").getAsString(), ((TextView) activity.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals(true, Screen.texts(activity).contains("Waiting for the shop to confirm"));
    }

    /** An order from the profile's history opens on its ticket, and its detail; another user's order is refused. */
    @Test
    public void myOrderOpensOnItsTicketAndDetail() throws Exception {
        TakeAway takeAway = TakeAway.of(Screen.server());
        // The order is put on the server directly (2 of one menu item, due 140) with the detail
        // JSON the app reads back, then confirmed, so the app has a ticket to open without going
        // through the menu.
        TakeAway.Order order = takeAway.add("1005", SHOP, 140, gson.fromJson("[{\"menu_set_code\":\"AN-102\",\"order_count\":2}]", com.google.gson.JsonArray.class),
                gson.fromJson("{\"board_name\":\"Ari Noodle Bar\",\"order_type\":\"takeaway\",\"sum_order_price\":140,\"currency\":\"THB\",\"payment_type_code\":\"13\","
                        + "\"lstOrderDetail\":[{\"menu_name\":\"Tom yum noodles\",\"order_count\":2,\"order_price\":140,\"lstAddOn\":[]}]}", com.google.gson.JsonObject.class));
        takeAway.confirm(order, "");
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-anan");
        com.valtabex.datamodel.takeaway.Model_MyOrder mine = gson.fromJson("{\"order_no\":\"" + order.orderNo() + "\",\"board_token\":\"" + SHOP + "\"}",
                com.valtabex.datamodel.takeaway.Model_MyOrder.class);
        // The MYORDER extra carries only the order number and board token, so the ticket's ref_no
        // and the detail's price can only come from what the activity fetches from the server.
        TakeAwayActivity activity = Robolectric.buildActivity(TakeAwayActivity.class,
                new Intent().putExtra("ORDER_DETAIL", true).putExtra("MYORDER", mine)).setup().get();
        Screen.settle(1500);

        assertEquals(order.wire.get("ref_no").getAsString(), ((TextView) activity.findViewById(R.id.tvOrderNo)).getText().toString());
        activity.findViewById(R.id.btOrderDetail).performClick();
        Screen.settle(500);
        // Prices show with two decimals and a Baht suffix: the order's 140 reads 140.00 Baht.
        assertEquals("140.00 Baht", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());

        // Signed in as another user, the same order opened the way a notification opens it
        // (ISNOTIFICATION with ORDER_NO and BOARD_TOKEN) is refused with a dialog, and its cancel
        // button finishes the activity.
        PreferencesManager.getInstance(activity).setAccessToken("token-somchai");
        TakeAwayActivity other = Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("ISNOTIFICATION", true)
                .putExtra("ORDER_NO", order.orderNo()).putExtra("BOARD_TOKEN", SHOP)).setup().get();
        Screen.settle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertEquals(true, other.isFinishing());
    }

    /**
     * Saved cards join the payment methods; one is deleted, and paying with the other stops at the Omise stand-in, unpaid.
     * The refusal closes onto the payment page, where Pay pays again.
     */
    @Test
    public void savedCardIsDeletedAndTheOtherIsDeclinedThenPaysAgain() throws Exception {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-rin");
        // The token decides which saved cards the server returns; for this one, position 8 of the
        // method list holds a saved card.
        TakeAwayActivity activity = toPaymentPage(true);

        // Deleting goes through a confirm dialog; afterwards the server keeps one card under 1017
        // and the list shows 9 methods, with the remaining card at position 8.
        tapRow(activity, R.id.recyclerViewMethodPayment, 8, R.id.ibDeleteCard);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1000);
        assertEquals(1, stub.server.card.Payments.of(Screen.server()).cards("1017").size());
        androidx.recyclerview.widget.RecyclerView methods = activity.findViewById(R.id.recyclerViewMethodPayment);
        assertEquals(9, methods.getAdapter().getItemCount());

        tapRow(activity, R.id.recyclerViewMethodPayment, 8, 0);
        // Card approval is off, as tearDown leaves it, so the payment is declined and no order is
        // filed under 1017.
        assertEquals("The card was declined.", payWithContact(activity, "0812345678"));
        assertEquals(0, TakeAway.of(Screen.server()).orders("1017").size());

        // Closing the refusal returns to the payment page; with approval switched on, the same
        // card chosen again now pays and exactly one order is filed.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        Screen.settle(500);
        stub.server.card.Payments.of(Screen.server()).setApproving(true);
        tapRow(activity, R.id.recyclerViewMethodPayment, 8, 0);
        assertEquals(activity.getString(R.string.takeaway_dialog_payment_success), payWithContact(activity, "0812345678"));
        assertEquals(1, TakeAway.of(Screen.server()).orders("1017").size());
    }

    /** A redeem code taken off on the summary gives the code back: the input button and the cart's own total show again. */
    @Test
    public void redeemCodeTakenOffLeavesTheCartsTotal() throws Exception {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-pim");
        // Remaining uses of the code are read first; after the code is taken off the count must be
        // back at this number, so removing it gives back the use that redeeming took.
        int left = stub.server.redeem.RedeemCodes.of(Screen.server()).left("NOODLE10");
        TakeAwayActivity activity = toPaymentPage(false);
        redeem(activity, "NOODLE10");
        // The bowl costs 70 and the code takes 7 off it: 70 - 7 = 63.
        assertEquals("63.00 Baht", ((TextView) activity.findViewById(R.id.textTotalPrice)).getText().toString());

        // Removing the coupon brings back the cart's own 70 and the button for entering a code.
        activity.findViewById(R.id.civRemoveCoupon).performClick();
        Screen.settle(1000);
        assertEquals("70.00 Baht", ((TextView) activity.findViewById(R.id.textTotalPrice)).getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.buttonInputRedeem).getVisibility());
        assertEquals(left, stub.server.redeem.RedeemCodes.of(Screen.server()).left("NOODLE10"));
    }

    /** Pay with a saved card and no contact number asks for it; once that dialog is closed, Pay goes on to the card's payment. */
    @Test
    public void payAfterAMissingContactNumberReachesTheSavedCard() throws Exception {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-rin");
        TakeAwayActivity activity = toPaymentPage(true);
        tapRow(activity, R.id.recyclerViewMethodPayment, 8, 0);
        // Pay with no phone entered: selecting shows an alert, which is closed with cancel, and
        // then the contact dialog itself is cancelled.
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.buttonSelect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        contact.cancel();

        // Pay must open a new contact dialog and this time reach the card, which declines because
        // approval is off.
        assertEquals("The card was declined.", payWithContact(activity, "0812345678"));
    }

    /** A new user's card form shows only after Add card and its card reaches the Omise stand-in; cash chosen then closes it and Pay orders in cash. */
    @Test
    public void cashChosenAfterAddCardClosesTheCardAndOrdersInCash() throws Exception {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-dao");
        // The form's card goes to payment and comes back with a card-details alert; choosing
        // method row 0 afterwards hides the form again, and Pay files an order with
        // payment_type_code 13, the code the cash-paid order in myOrderOpensOnItsTicketAndDetail
        // also carries.
        TakeAwayActivity activity = toPaymentPage(true);
        assertEquals(false, activity.findViewById(R.id.etCardNumber).isShown());
        assertEquals("Please check your card details.", payWithNewCard(activity));

        tapRow(activity, R.id.recyclerViewMethodPayment, 0, 0);
        assertEquals(false, activity.findViewById(R.id.etCardNumber).isShown());
        payWithContact(activity, "0867778888");
        assertEquals("13", TakeAway.of(Screen.server()).orders("1011").get(0).wire.get("payment_type_code").getAsString());
    }

    /** Taps Add card, types a card into the form that shows, pays with it and gives the contact; the alert that then shows. */
    static String payWithNewCard(android.app.Activity activity) {
        // Needs the payment page showing; fills name, number, expiry as MM/YY and CVV, and answers
        // the contact dialog with a name as well as a phone.
        activity.findViewById(R.id.buttonAddCard).performClick();
        assertEquals(true, activity.findViewById(R.id.etCardNumber).isShown());
        ((EditText) activity.findViewById(R.id.etNameOnCard)).setText("Dao Rungruang");
        ((EditText) activity.findViewById(R.id.etCardNumber)).setText("4242424242424242");
        ((EditText) activity.findViewById(R.id.etExpireDate)).setText("08/29");
        ((EditText) activity.findViewById(R.id.etCvv)).setText("123");
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editName)).setText("Dao Rungruang");
        ((EditText) contact.findViewById(R.id.editPhone)).setText("0867778888");
        contact.findViewById(R.id.buttonSelect).performClick();
        Screen.settle(1000);
        // The newest dialog is the one that followed the payment attempt; it is left open for the
        // caller.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textAlert)).getText().toString();
    }

    /** The cart's only line deleted: the cart says it is empty and offers the way back to the menu, no Payment. */
    @Test
    public void cartWithItsLastLineDeletedShowsItIsEmpty() {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-kasem");
        TakeAwayActivity activity = toCart();
        tapRow(activity, R.id.recyclerViewCart, 0, R.id.btDeleteMenu);
        // The whole list of texts is compared as one string, so any extra text, such as a Payment
        // button, or a change of order fails the check.
        assertEquals("[Cart, Your cart is empty., Order more]", Screen.texts(activity).toString());
    }

    /** Minus on a line whose menu allows less than the whole cart holds takes the line down. */
    @Test
    public void minusOnALineUnderACartOverItsMaxLowersIt() {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-kasem");
        Model_Board shop = gson.fromJson("{\"board_token\":\"" + SHOP + "\",\"board_name\":\"Ari Noodle Bar\","
                + "\"lstService\":[{\"service_type\":\"TAKEAWAY\",\"service_charge\":0}]}", Model_Board.class);
        TakeAwayActivity activity = Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("SHOP", shop)).setup().get();
        Screen.settle(1000);
        // Items go in straight through onAddMenuClick: 2 iced teas with max_order 2 and 3 noodles
        // with max_order 5, so the cart holds 5, more than the tea's 2.
        activity.onAddMenuClick(gson.fromJson("{\"menu_set_code\":\"AN-201\",\"menu_set_name\":\"Thai iced tea\",\"price\":35,"
                + "\"currency\":\"THB\",\"max_order\":2,\"quota_remaining\":100,\"status\":1}", Model_TakeAwayMenu.class), null, 2, null);
        activity.onAddMenuClick(gson.fromJson("{\"menu_set_code\":\"AN-102\",\"menu_set_name\":\"Tom yum noodles\",\"price\":70,"
                + "\"currency\":\"THB\",\"max_order\":5,\"quota_remaining\":100,\"status\":1}", Model_TakeAwayMenu.class), null, 3, null);
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(1000);
        // Minus on row 0, the first line added (the tea at 2), must take it to 1.
        tapRow(activity, R.id.recyclerViewCart, 0, R.id.btMinus);
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.recyclerViewCart);
        assertEquals("1", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAmount)).getText().toString());
    }

    /** Taps Pay, gives the contact dialog this phone and selects; the alert that then shows. */
    private static String payWithContact(TakeAwayActivity activity, String phone) {
        // Used once the payment page shows and a method is chosen; two seconds are allowed for the
        // payment before the alert is read, and that dialog stays open, so callers close it with
        // buttonCancel before going on.
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editPhone)).setText(phone);
        contact.findViewById(R.id.buttonSelect).performClick();
        Screen.settle(2000);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textAlert)).getText().toString();
    }

    /** Opens the take-away of the shop with a bowl in the cart on its summary, and on its payment page when asked. */
    private TakeAwayActivity toPaymentPage(boolean payment) {
        // With payment false the activity stops on the summary, where redeem codes are entered;
        // true goes on to the payment page and its method list.
        TakeAwayActivity activity = toCart();
        activity.findViewById(R.id.btPayment).performClick();
        Screen.settle(500);
        if (payment) {
            activity.findViewById(R.id.buttonPayment).performClick();
            Screen.settle(1500);
        }
        return activity;
    }

    /** Opens the take-away of the shop with a bowl in the cart on the cart. */
    private TakeAwayActivity toCart() {
        // Take-away is the board's only service here, and no service choice is handled before the
        // menu.
        Model_Board shop = gson.fromJson("{\"board_token\":\"" + SHOP + "\",\"board_name\":\"Ari Noodle Bar\","
                + "\"lstService\":[{\"service_type\":\"TAKEAWAY\",\"service_charge\":0}]}", Model_Board.class);
        return bowlToCart(Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("SHOP", shop)).setup().get());
    }

    /** On the menu, adds the bowl and opens the cart. */
    private static TakeAwayActivity bowlToCart(TakeAwayActivity activity) {
        Screen.settle(1000);
        // The bowl is menu row 1, priced 70 as the cart and summary totals show; unlike row 0 it
        // goes to the cart with btAddMenu alone, without submenu or add-on.
        tapRow(activity, R.id.recyclerViewMenu, 1, R.id.layoutMenu);
        activity.findViewById(R.id.btAddMenu).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(1000);
        return activity;
    }

    /** Enters a redeem code on the summary. */
    static void redeem(android.app.Activity activity, String code) {
        // Needs the summary showing; confirm sends the code, and 1500 ms of settling follow before
        // the caller reads the new totals.
        activity.findViewById(R.id.buttonInputRedeem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editInput)).setText(code);
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1500);
    }

    /**
     * Delivery with a 40 charge and the waiver from 200 set in setUp: 3 noodles at 70 make 210, so
     * the whole 40 is discounted; SAVE50 takes 50 off, 210 - 50 = 160 falls under 200, and the
     * discount drops to 0.
     */
    @Test
    public void redeemCodeLowersThePriceAndTheChargeDiscountFollows() {
        Model_Board shop = gson.fromJson("{\"board_token\":\"" + SHOP + "\",\"board_name\":\"Ari Noodle Bar\","
                + "\"lstService\":[{\"service_type\":\"DELIVERY\",\"service_charge\":40}]}", Model_Board.class);
        TakeAwayActivity activity = Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("SHOP", shop)).setup().get();
        // The token is set after the activity is built; the redeem request later in the test runs
        // with it.
        PreferencesManager.getInstance(activity).setAccessToken("token-anan");
        Model_Address address = new Model_Address();
        address.setName("Anan Boonmee");
        address.setPhone("0845678901");
        address.setAddress("Ari Soi 1, Bangkok");
        // onMenuListView with a filled address goes on to the menu without the delivery form that
        // deliverySummaryTotalTakesOffTheRedeemCode fills in by hand.
        activity.onMenuListView(address, false);
        Screen.settle(1000);
        Model_TakeAwayMenu noodles = gson.fromJson("{\"menu_set_code\":\"AN-102\",\"menu_set_name\":\"Tom yum noodles\","
                + "\"price\":70,\"currency\":\"THB\",\"max_order\":5,\"status\":1}", Model_TakeAwayMenu.class);
        activity.onAddMenuClick(noodles, null, 3, null);

        activity.onOrderSummaryClick();
        Screen.settle(1000);
        assertEquals(40, activity.getTotalDiscountPrice());

        activity.findViewById(R.id.buttonInputRedeem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editInput)).setText("SAVE50");
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1500);

        assertEquals(50, activity.getRedeemPrice());
        assertEquals(0, activity.getTotalDiscountPrice());
    }

    /** Delivery: with a redeem code on, the summary's Total is the cart's less the code plus the charge, as the payment page charges. */
    @Test
    public void deliverySummaryTotalTakesOffTheRedeemCode() {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-pim");
        Model_Board shop = gson.fromJson("{\"board_token\":\"" + SHOP + "\",\"board_name\":\"Ari Noodle Bar\","
                + "\"lstService\":[{\"service_type\":\"DELIVERY\",\"service_charge\":40}]}", Model_Board.class);
        // The delivery board opens on a contact form; once name and phone are confirmed the menu
        // follows and bowlToCart carries on from there.
        TakeAwayActivity activity = Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("SHOP", shop)).setup().get();
        ((EditText) activity.findViewById(R.id.edtName)).setText("Pim Sukjai");
        ((EditText) activity.findViewById(R.id.edtPhone)).setText("0812345678");
        activity.findViewById(R.id.btConfirm).performClick();
        bowlToCart(activity).findViewById(R.id.btPayment).performClick();
        Screen.settle(1000);
        redeem(activity, "NOODLE10");
        // 70 - 7 for the code + 40 charge = 103; 63 is under 200, so the charge is not waived.
        assertEquals("103.00 Baht", ((TextView) activity.findViewById(R.id.textTotalPrice)).getText().toString());

        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        // The payment page must charge the same 103 the summary showed.
        assertEquals("103.00 Baht", ((TextView) activity.findViewById(R.id.textTotalPrice)).getText().toString());
    }

    /** A line at 2 in a cart left for Order more and opened again: + takes it to 3 and the total follows. */
    @Test
    public void plusOnALineAtTwoInAReopenedCartRaisesItToThree() {
        PreferencesManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAccessToken("token-kasem");
        TakeAwayActivity activity = toCart();
        // The first + takes the bowl to 2; Order more returns to the menu and btn_right opens the
        // cart again, where the second + makes 3 and the total 3 × 70 = 210.
        tapRow(activity, R.id.recyclerViewCart, 0, R.id.btAdd);
        activity.findViewById(R.id.btTakeOrder).performClick();
        Screen.settle(500);
        activity.findViewById(R.id.btn_right).performClick();
        Screen.settle(500);
        tapRow(activity, R.id.recyclerViewCart, 0, R.id.btAdd);
        assertEquals("210.00 Baht", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());
    }
}
