package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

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

    private static final String SHOP = "BRD-TOGO-002";
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        // The shop waives its 40 delivery charge from 200 on.
        TakeAway.of(Screen.server()).board(SHOP).addProperty("free_charge_from", 200);
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        TakeAway.of(Screen.server()).board(SHOP).remove("free_charge_from");
    }

    @Test
    public void redeemCodeLowersThePriceAndTheChargeDiscountFollows() {
        Model_Board shop = gson.fromJson("{\"board_token\":\"" + SHOP + "\",\"board_name\":\"Ari Noodle Bar\","
                + "\"lstService\":[{\"service_type\":\"DELIVERY\",\"service_charge\":40}]}", Model_Board.class);
        TakeAwayActivity activity = Robolectric.buildActivity(TakeAwayActivity.class, new Intent().putExtra("SHOP", shop)).setup().get();
        PreferencesManager.getInstance(activity).setAccessToken("token-anan");
        Model_Address address = new Model_Address();
        address.setName("Anan Boonmee");
        address.setPhone("0845678901");
        address.setAddress("Ari Soi 1, Bangkok");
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
}
