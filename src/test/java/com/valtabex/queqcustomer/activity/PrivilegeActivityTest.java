/*
 * Signs in through the client authentication library, then drives the privilege list and detail
 * screens under Robolectric and checks the coupons that the server from Screen.server() records
 * for the token. setUp resets the PreferencesManager singleton before it stores the token, so
 * every test starts from a new preferences instance. signIn must run before PrivilegeActivity is
 * built, because its response is passed in as the PRIVILEGE_LOGIN extra. The intent taken from the
 * list click is reused for both redemptions, so the second attempt targets the same privilege as
 * the first.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valtabex.datamodel.Model_Place;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;
import stub.server.coupons.Coupons;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.ClientAuthenService;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.service.biz.FungusHeartBeat;
import th.co.zaltefen.fungus.api.authentication.service.biz.LoginByRuleProcess;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.data.FungusDataManager;

/**
 * Operator privileges after the operator's sign-in: the privileges of the place, one redeemed at
 * the operator's gateway and kept as the user's coupon with the gateway's transaction as its
 * barcode; a privilege used up is refused with the operator's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeActivityTest {

    /**
     * The same value is stored as the access token and used to query heldBy on the server, so the
     * coupons checked are exactly the ones the signed-in screens created.
     */
    private static final String TOKEN = "token-kanya";
    private StubServer server;
    /**
     * Declared as Object because either callback writes it: an AppAuthenResponse on success or a
     * ResponseStatus on error. It stays null until one of them fires.
     */
    private Object session;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Clearing the static field through reflection makes getInstance build a fresh instance
        // for this test's application. Without it, the instance from an earlier test, with its
        // token, would be reused.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(TOKEN);
    }

    @After
    public void tearDown() {
        // Stops the library's heartbeat after each test, so it does not keep running into the next
        // one.
        FungusHeartBeat.stopHeartBeat();
    }

    private AppAuthenResponse signIn() throws Exception {
        // A bare hosting Activity gives the library a context. Its data is cleared and the
        // application initialised before the login request is sent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FungusDataManager.clearAllData(host, "logout");
        ClientAuthenService.initialApplication(host);
        new LoginByRuleProcess(host, new ICallbackService<AppAuthenResponse>() {
            @Override
            public void callbackServiceSuccessed(AppAuthenResponse response) {
                session = response;
            }

            @Override
            public void callbackServiceError(ResponseStatus status) {
                session = status;
            }
        }).fungusRequest();
        // Polls in up to 100 rounds of Screen.settle(100) until a callback has set session. If it
        // never does, null is returned. If the error callback fires, the cast below throws and the
        // test fails.
        for (int i = 0; i < 100 && session == null; i++) {
            Screen.settle(100);
        }
        return (AppAuthenResponse) session;
    }

    @Test
    public void privilegeRedeemedAtTheOperatorBecomesMyCouponOnce() throws Exception {
        // The places JSON is parsed as a list, then copied into a new ArrayList because the
        // declared type is List and the extra needs the concrete list.
        List<Model_Place> places = new Gson().fromJson(Coupons.of(server).places(), new TypeToken<ArrayList<Model_Place>>() { }.getType());
        PrivilegeActivity list = Robolectric.buildActivity(PrivilegeActivity.class, new Intent()
                .putExtra("PLACE_LIST", new ArrayList<>(places)).putExtra("PRIVILEGE_LOGIN", signIn())).setup().get();
        Screen.settle(1000);
        assertTrue(Screen.texts(list).contains("Operator privilege: free drink"));

        RecyclerView rows = list.findViewById(R.id.rvPrivilege);
        // Clicking the first row's layout should start PrivilegeDetailActivity. The started intent
        // is captured here and reused for both redemptions.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPri).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PrivilegeDetailActivity.class.getName(), detail.getComponent().getClassName());

        PrivilegeDetailActivity activity = redeem(detail);
        JsonObject coupon = Coupons.of(server).heldBy(TOKEN).get(0);
        assertEquals("CPN-PRV-DRINK", coupon.get("coupon_master_code").getAsString());
        // The stored coupon must carry a 12-character barcode.
        assertEquals(12, coupon.get("coupon_barcode").getAsString().length());
        assertTrue(Screen.texts(activity).contains("Free drink with any meal"));

        // The second redemption goes through the same intent. It must be refused with the
        // operator's alert and must still leave exactly one coupon with that master code.
        redeem(detail);
        assertTrue(GetDealActivityTest.alert().contains("AIS : You have already used this privilege."));
        assertEquals(1, Coupons.of(server).heldBy(TOKEN).stream()
                .filter(c -> c.get("coupon_master_code").getAsString().equals("CPN-PRV-DRINK")).count());
    }

    /**
     * Each call builds a new detail activity, taps the get-free button, confirms in the latest
     * dialog and settles 2000 so the server round trip finishes before any checks.
     */
    private static PrivilegeDetailActivity redeem(Intent detail) {
        PrivilegeDetailActivity activity = Robolectric.buildActivity(PrivilegeDetailActivity.class, detail).setup().get();
        activity.findViewById(R.id.btGetFree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Screen.settle(2000);
        return activity;
    }
}
