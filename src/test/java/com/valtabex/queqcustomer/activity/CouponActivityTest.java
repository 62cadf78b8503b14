/*
 * Checks CouponActivity, the promotions pager, under Robolectric against the stub server: its
 * coupon list is built from the stub's available coupons for the signed-in user and passed in as
 * an extra. The action button's label and effect depend on the page showing: on the free coupon a
 * tap claims it on the server and a second tap is refused, while on the sold coupon a tap starts
 * GetDealActivity with that coupon's code.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import stub.server.coupons.Coupons;

/**
 * The promotions pager opened from the board's banner: a free coupon is got once, a sold one goes
 * to the deal screen to be bought.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    private static final String TOKEN = "token-kanya";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(TOKEN);
    }

    @Test
    public void freeCouponIsGotOnceAndASoldOneOpensTheDealScreen() {
        // Wraps the stub's coupon list under coupon_list with result 1, the shape
        // Response_AvailableCoupon parses.
        JsonObject banners = new JsonObject();
        banners.addProperty("result", 1);
        banners.add("coupon_list", Coupons.of(server).available(TOKEN, 0));
        Response_AvailableCoupon coupons = new Gson().fromJson(banners, Response_AvailableCoupon.class);
        // The extra key is "CONPON", spelled as the activity reads it; position 0 opens the pager
        // on the free coffee coupon.
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class,
                new Intent().putExtra("CONPON", coupons).putExtra("COUPON_POSITION", 0)).setup().get();
        TextView button = activity.findViewById(R.id.btBuy);
        assertEquals(activity.getString(R.string.deal_buy_free), button.getText().toString());

        button.performClick();
        Screen.settle(1000);
        // The first tap claims the coupon: the success text shows and the stub now lists
        // CPN-COFFEE-FREE among the user's coupons.
        assertTrue(GetDealActivityTest.alert().contains(activity.getString(R.string.txt_coupon_get_success)));
        assertEquals("CPN-COFFEE-FREE", Coupons.of(server).heldBy(TOKEN).get(0).get("coupon_master_code").getAsString());

        // A second tap on the same coupon is refused, and the user still holds it exactly once.
        button.performClick();
        Screen.settle(1000);
        assertTrue(GetDealActivityTest.alert().contains("You already have this coupon."));
        assertEquals(1, Coupons.of(server).heldBy(TOKEN).stream()
                .filter(c -> c.get("coupon_master_code").getAsString().equals("CPN-COFFEE-FREE")).count());

        // Moves to page 1 without animation; the same button is relabelled buy now.
        activity.viewPager.setCurrentItem(1, false);
        Screen.settle(200);
        assertEquals(activity.getString(R.string.deal_buy_now), button.getText().toString());
        button.performClick();
        // The sold coupon is not claimed here: the tap starts GetDealActivity, carrying
        // CPN-NOODLE-DRINK as COUPON_MASTER_CODE.
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetDealActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("CPN-NOODLE-DRINK", buy.getStringExtra("COUPON_MASTER_CODE"));
    }
}
