/*
 * Checks DeliveryActivity under Robolectric against the stub server: ordering from a shop list
 * through the cart, summary and payment, a redeem code refused and then accepted, and an existing
 * order opened on its ticket. setUp fetches the board's shop list over HTTP from the stub, and
 * that response becomes the activity's extras. atCart and atSummary step one activity through the
 * menu to a given page, and the tests carry on from there, reading orders back from the Delivery
 * records the stub holds.
 */
package com.valtabex.queqcustomer.activity;

import static com.valtabex.queqcustomer.activity.TakeAwayActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.fragment.payment.PaymentFragment;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.delivery.Delivery;

/**
 * Delivery orders from the board's shop list: paid by mPay, an order stops at the gateway's page;
 * a redeem code is refused at a shop it isn't for and a free one places the order at once; an
 * order opens on its ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryActivityTest {

    private Response_DeliveryShopList shops;

    @Before
    public void setUp() throws Exception {
        // Screen.server() supplies the stub's base URL; the shop list is fetched straight from it
        // with the user's token header, so the activity receives the server's own payload.
        String url = Screen.server().url();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-ploy");
        HttpRequest request = HttpRequest.newBuilder(URI.create(url + "/QueQDeliveryV2/Master/ReqShopList"))
                .header("X-QueQDelivery-UserToken", "token-ploy").POST(HttpRequest.BodyPublishers.ofString("{\"board_token\":\"BRD-DELI-001\"}")).build();
        // send blocks until the reply arrives; its body is parsed into Response_DeliveryShopList.
        shops = new Gson().fromJson(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body(), Response_DeliveryShopList.class);
    }

    private DeliveryActivity atSummary() {
        DeliveryActivity activity = atCart();
        // From the cart, Payment moves on to the summary; the tests' own next Payment tap goes on
        // from there.
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        return activity;
    }

    private DeliveryActivity atCart() {
        // Passes the shop list, its first shipping point and the whole shipping-point list.
        DeliveryActivity activity = Robolectric.buildActivity(DeliveryActivity.class, new Intent().putExtra("DELIVERY_SHOP", shops)
                .putExtra("DELIVERY_SHIPPINGPOINT", shops.getLstShippingPoint().get(0))
                .putExtra("RESPONSE_DELIVERY_SHOPLIST", shops.getLstShippingPoint())).setup().get();
        Screen.settle(500);
        // Taps the first row of the activity's list, then the first row of the list nested in that
        // row's view.
        TakeAwayActivityTest.tapRow(activity, R.id.recyclerView, 0, 0);
        android.view.View shopRow = ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        tapRow(shopRow, R.id.recyclerView, 0, 0);
        // Raises the quantity once and adds the dish to the cart.
        activity.findViewById(R.id.ibPlus).performClick();
        activity.findViewById(R.id.btAddMenu).performClick();
        // idleFor moves the main looper's clock on two seconds, so work posted with a delay runs
        // before the cart opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The cart is opened by calling onOpenCartClick directly.
        activity.onOpenCartClick();
        Screen.settle(500);
        return activity;
    }

    /** Two chicken rice to the lobby, paid by mPay: the order waits at the gateway's page. */
    @Test
    public void deliveryOrderPaidByMPayStopsAtTheGatewayPage() throws Exception {
        DeliveryActivity activity = atSummary();
        ((RadioGroup) activity.findViewById(R.id.radioGroupMethodPayment)).check(1);
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editPhone)).setText("0867778888");
        ((EditText) contact.findViewById(R.id.editEmail)).setText("ploy@mail.example");
        contact.findViewById(R.id.buttonSelect).performClick();
        Screen.settle(2000);

        Delivery.Order order = null;
        // Walks the order numbers DL000001, DL000002 and so on until the stub has none, keeping
        // the last one found: if two exist, the loop stops at n=3 and keeps DL000002. If none
        // exists, order stays null and the test fails.
        for (int n = 1; Delivery.of(Screen.server()).order(String.format("DL%06d", n)) != null; n++) {
            order = Delivery.of(Screen.server()).order(String.format("DL%06d", n));
        }
        // The order is due 130.0 but not confirmed, and the summary's fragment tag now holds a
        // PaymentFragment, the gateway page.
        assertEquals(130.0, order.due, 0.001);
        assertEquals(false, order.confirmed);
        assertEquals(true, activity.getSupportFragmentManager().findFragmentByTag("DELIVERY_SUMMARY") instanceof PaymentFragment);
    }

    /** A code for another shop is refused in the dialog; a free lunch code places the order without payment. */
    @Test
    public void refusedCodeThenFreeCodePlacesTheOrder() throws Exception {
        DeliveryActivity activity = atSummary();
        activity.findViewById(R.id.buttonInputRedeem).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editInput)).setText("HALFOFF");
        input.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1000);
        // The refusal shows inside the input dialog, which stays open, so the second code is typed
        // into the same dialog.
        assertEquals(activity.getString(R.string.takeaway_redeem_incorrect), ((TextView) input.findViewById(R.id.textInCorrect)).getText().toString());
        ((EditText) input.findViewById(R.id.editInput)).setText("LUNCHFREE");
        input.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1000);

        ((RadioGroup) activity.findViewById(R.id.radioGroupMethodPayment)).check(1);
        activity.findViewById(R.id.buttonPayment).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editPhone)).setText("0867778888");
        ((EditText) contact.findViewById(R.id.editEmail)).setText("ploy@mail.example");
        contact.findViewById(R.id.buttonSelect).performClick();
        Screen.settle(1500);
        // Cancel closes the dialog shown once the order is placed.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        Screen.settle(1500);

        // The first order the stub holds under "1004": nothing is due, LUNCHFREE is stored as its
        // redeem code, and the ticket shows its order number.
        Delivery.Order order = Delivery.of(Screen.server()).orders("1004").get(0);
        assertEquals(0.0, order.due, 0.001);
        assertEquals("LUNCHFREE", order.wire.get("redeem_code").getAsString());
        assertEquals(order.orderNo(), ((TextView) activity.findViewById(R.id.textOrderNo)).getText().toString());
    }

    /** The cart's only line deleted: the cart says it is empty and offers the way back to the menu, no Payment. */
    @Test
    public void cartWithItsLastLineDeletedShowsItIsEmpty() {
        DeliveryActivity activity = atCart();
        // Taps the delete button on the cart's first and only row.
        tapRow(activity, R.id.recyclerViewCart, 0, R.id.btDeleteMenu);
        // Screen.texts lists the texts on screen in order, so no Payment label may appear in it.
        assertEquals("[Cart, Your cart is empty., Take order]", Screen.texts(activity).toString());
    }

    /** My delivery order from the board opens on its ticket. */
    @Test
    public void myDeliveryOrderOpensOnItsTicket() throws Exception {
        Delivery delivery = Delivery.of(Screen.server());
        // The order is added straight to the stub and confirmed with the payment reference PAY1,
        // without going through the app's screens.
        Delivery.Order order = delivery.add("1004", "BRD-DELI-001", "SH-02", 130, new Gson().fromJson("{\"board_name\":\"Green Bowl Salads\","
                + "\"shipping_place\":\"Empire Tower, lobby\",\"delivery_time\":\"12:30\",\"order_datetime\":\"2024-05-01 11:00:00\",\"status\":0,\"lstOrderDetail\":[]}",
                com.google.gson.JsonObject.class));
        delivery.confirm(order, "PAY1");
        // Only the order number and shop code are filled in; ORDER_DETAIL true then opens the
        // activity on that order's ticket.
        Model_MyDeliveryOrder mine = new Gson().fromJson("{\"orderNo\":\"" + order.orderNo() + "\",\"shopCode\":\"SH-02\"}", Model_MyDeliveryOrder.class);
        DeliveryActivity activity = Robolectric.buildActivity(DeliveryActivity.class,
                new Intent().putExtra("ORDER_DETAIL", true).putExtra("MYORDER", mine)).setup().get();
        Screen.settle(1500);

        assertEquals(order.orderNo(), ((TextView) activity.findViewById(R.id.textOrderNo)).getText().toString());
        assertEquals("Empire Tower, lobby", ((TextView) activity.findViewById(R.id.textTransportationLocation)).getText().toString());
    }

    /** An order from the board that the server no longer knows: the error dialog shows, and closing it closes the screen. */
    @Test
    public void unknownDeliveryOrderShowsTheError() {
        // DL999999 is never added to the stub, so the lookup fails.
        Model_MyDeliveryOrder mine = new Gson().fromJson("{\"orderNo\":\"DL999999\",\"shopCode\":\"SH-02\"}", Model_MyDeliveryOrder.class);
        DeliveryActivity activity = Robolectric.buildActivity(DeliveryActivity.class,
                new Intent().putExtra("ORDER_DETAIL", true).putExtra("MYORDER", mine)).setup().get();
        Screen.settle(1500);

        // Cancel on the error dialog closes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
