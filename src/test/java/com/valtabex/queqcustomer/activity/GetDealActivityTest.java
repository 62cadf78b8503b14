/*
 * Runs GetDealActivity under Robolectric against the stub server, one purchase path per test, and
 * checks what the server's Payments, Deals and Coupons records hold afterwards. A deal or coupon
 * goes in the launch intent, and the user taps Buy, sets a quantity and picks a payment method.
 * open puts the token on a fresh PreferencesManager before building the screen, and tearDown turns
 * payment approval back off after each test. Payments handed to a browser or to LINE are seen only
 * as the next started activity, not completed. The static helpers walk view trees: inputs gathers
 * form fields, pick and find tap a dialog row by its text, and alert joins a dialog's texts.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.valtabex.dataresponse.Ads;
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
import stub.server.card.CardRoutes;
import stub.server.card.Payments;
import stub.server.coupons.Coupons;
import stub.server.deals.Deals;

/**
 * The deal screen from a deal's or a coupon's Buy button: a paid deal bought with the TrueMoney
 * wallet, a coupon sold by QueQ taken to the web payment, LINE Pay up to the LINE app, a free
 * code, a promotion's register form, the FIN car-finance form, and the user's vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class GetDealActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Resets the static singleton by reflection, so each test's token is stored in a fresh
        // instance.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @After
    public void tearDown() {
        // Approval is server state that one test switches on; resetting it here keeps it off for
        // the tests that follow.
        Payments.of(server).setApproving(false);
    }

    private GetDealActivity open(String token, Intent intent) {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
        // setup() runs create, start and resume, so the screen has sent its first requests before
        // settle lets the replies in.
        GetDealActivity activity = Robolectric.buildActivity(GetDealActivity.class, intent).setup().get();
        Screen.settle(1000);
        return activity;
    }

    private Intent deal(String adsCode) {
        // The ad is taken from the server's data in the shape Deals.listed gives it, then parsed
        // into the Ads model the screen reads from the "ADS" extra.
        Ads ads = new Gson().fromJson(Deals.listed(Deals.of(server).ad(adsCode)), Ads.class);
        // BRD-SERV-001 is the board the deal is opened from; the promotion test reads it back from
        // the saved registration.
        return new Intent().putExtra("ADS", ads).putExtra("BOARD_TOKEN", "BRD-SERV-001");
    }

    private static void click(GetDealActivity activity, int id) {
        activity.findViewById(id).performClick();
        Screen.settle(1000);
    }

    @Test
    public void paidDealBoughtWithTheTrueMoneyWalletHandsOutItsVouchers() {
        // Switched on before the screen opens, so the server approves the payment this test makes.
        Payments.of(server).setApproving(true);
        GetDealActivity activity = open("token-nida", deal("ADS-NOODLE-SET"));
        assertTrue(Screen.texts(activity).contains("Noodle set for two"));

        click(activity, R.id.btBuy);
        // One tap of plus brings the count to 2, and the server later holds two vouchers for this
        // user.
        click(activity, R.id.ibPlus);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        // The first btPayment press brings up the choice of payment method; after a method is
        // checked, the same button is pressed again to go on.
        click(activity, R.id.btPayment);
        // Checks the radio button with id 10 in the method group, so the test depends on the
        // activity giving its method buttons that id.
        activity.<android.widget.RadioGroup>findViewById(R.id.radioGroupMethodPayment).check(10);
        click(activity, R.id.btPayment);

        click(activity, R.id.buttonNext);
        // The first buttonNext press is expected to show an alert containing
        // takeaway_dialog_addon; the phone number is only filled after it, and buttonNext is
        // pressed again.
        assertTrue(alert().contains(activity.getString(R.string.takeaway_dialog_addon)));
        activity.<EditText>findViewById(R.id.editTextPhoneNumber).setText("0823456789");
        click(activity, R.id.buttonNext);
        // Types back the OTP the stub issued under key 1003, so the code entered is the one the
        // server expects for this payment.
        activity.<EditText>findViewById(R.id.edittextOTP).setText(CardRoutes.sentOtp(server, "1003"));
        click(activity, R.id.buttonPayment);

        assertTrue(Screen.texts(activity).contains("Noodle set for two"));
        assertNotNull(activity.findViewById(R.id.btBackHome));
        // Two vouchers, one for each unit of the count set above.
        assertEquals(2, Deals.of(server).vouchersOf("token-nida").size());
    }

    @Test
    public void dealOpensWithBuyAloneAndBuyBringsInTheQuantityPanel() {
        GetDealActivity activity = open("token-nida", deal("ADS-NOODLE-SET"));
        int[] panel = {R.id.ibMinus, R.id.ibPlus, R.id.tvCount, R.id.tvPrice, R.id.btPayment};
        // isShown also requires every ancestor to be visible, so these checks catch a hidden panel
        // container even when the buttons themselves are visible.
        assertTrue(activity.findViewById(R.id.btBuy).isShown());
        assertFalse(activity.findViewById(R.id.btGetFree).isShown());
        for (int id : panel) {
            assertFalse(activity.findViewById(id).isShown());
        }
        click(activity, R.id.btBuy);
        for (int id : panel) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void couponBuyButtonOpensTheCouponAndStopsAtTheWebPayment() {
        // No ADS extra here: ISPROMOTION with a coupon master code makes the screen load the
        // coupon itself, whose title is checked next.
        GetDealActivity activity = open("token-ploy", new Intent().putExtra("ISPROMOTION", true)
                .putExtra("COUPON_MASTER_CODE", "CPN-NOODLE-DRINK"));
        assertTrue(Screen.texts(activity).contains("Noodle and Thai tea"));

        click(activity, R.id.btBuy);
        click(activity, R.id.btPayment);
        activity.<android.widget.RadioGroup>findViewById(R.id.radioGroupMethodPayment).check(4);
        click(activity, R.id.btPayment);

        // The web payment leaves as a started ACTION_VIEW intent that Robolectric does not follow,
        // so the flow stops there.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page's last path segment is the transaction id, used below to look the transaction
        // up on the stub.
        String transaction = page.getData().getLastPathSegment();
        // The order number is the coupon code with DEAL- in front; the amount is a double, so it
        // is compared within 0.001.
        assertEquals("DEAL-CPN-NOODLE-DRINK", Payments.of(server).transaction(transaction).orderNo);
        assertEquals(49.0, Payments.of(server).transaction(transaction).amount, 0.001);
        assertEquals("pending", Payments.of(server).transaction(transaction).status);
        // The payment is still pending, so no coupon has been handed to the buyer.
        assertTrue(Coupons.of(server).heldBy("token-ploy").isEmpty());
    }

    @Test
    public void linePayStopsAtTheLineAppAndAnUnpaidReturnIsAnError() {
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        line.versionCode = 300;
        // Installing a package named jp.naver.line.android in the shadow package manager makes the
        // LINE app look installed to the activity's package lookups.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);
        GetDealActivity activity = open("token-nida", deal("ADS-NOODLE-SET"));
        click(activity, R.id.btBuy);
        click(activity, R.id.btPayment);
        activity.<android.widget.RadioGroup>findViewById(R.id.radioGroupMethodPayment).check(5);
        click(activity, R.id.btPayment);

        // The started intent carries a line: URI, and its last segment is the transaction id.
        Uri pay = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("line", pay.getScheme());
        String transaction = pay.getLastPathSegment();
        // 159.0 is the amount recorded for this purchase, with the count left as the screen set
        // it.
        assertEquals(159.0, Payments.of(server).transaction(transaction).amount, 0.001);

        // Sends the CALLBACKLINEPAY local broadcast with a callback URL naming the transaction;
        // the payment was never approved, so the screen shows its error alert and the stub marks
        // the transaction declined.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("CALLBACKLINEPAY")
                .putExtra("CALLBACKLINEPAY", "CALLBACKLINEPAY")
                .putExtra("CALLBACKLINEPAY_URL", "queqcustomer://pay/confirm?transactionId=" + transaction));
        Screen.settle(1000);
        assertTrue(alert().contains(activity.getString(R.string.txt_alert_error)));
        assertEquals("declined", Payments.of(server).transaction(transaction).status);
    }

    @Test
    public void freeDealGivesOneCodeAUserAndRefusesTheSecond() {
        GetDealActivity activity = open("token-kasem", deal("ADS-GRILL-FREE"));
        // For the free deal, Buy claims a code at once, with no quantity or payment step before
        // the home button appears.
        click(activity, R.id.btBuy);
        assertTrue(Screen.texts(activity).contains("Free dessert at Chao Phraya Grill"));
        assertNotNull(activity.findViewById(R.id.btBackHome));
        assertEquals(1, Deals.of(server).vouchersOf("token-kasem").size());

        // A second screen for the same user and deal: the server refuses a second code, so the
        // count stays at one.
        GetDealActivity again = open("token-kasem", deal("ADS-GRILL-FREE"));
        click(again, R.id.btBuy);
        assertTrue(alert().contains("You already have a code for this deal."));
        assertEquals(1, Deals.of(server).vouchersOf("token-kasem").size());
    }

    @Test
    public void promotionFormRegistersWhenFilledAndAccepted() {
        GetDealActivity activity = open("token-wipa", deal("ADS-BANK-CARD"));
        click(activity, R.id.btBuy);
        // Fields are gathered in layout order; index 0 is expected to be the name box, 1 the phone
        // box and 2 the consent check box.
        List<View> inputs = inputs(activity.findViewById(R.id.layoutRegisterForm), new ArrayList<>());
        ((EditText) inputs.get(0)).setText("Wipa Thongdee");
        // With only the name filled, OK registers nothing and the registration stays null.
        click(activity, R.id.btOk);
        assertNull(Deals.of(server).registration("token-wipa", "ADS-BANK-CARD"));

        ((EditText) inputs.get(1)).setText("0856789012");
        ((CheckBox) inputs.get(2)).setChecked(true);
        click(activity, R.id.btOk);

        // After a successful registration a dialog is showing, and the saved record carries the
        // board token from the intent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("BRD-SERV-001", Deals.of(server).registration("token-wipa", "ADS-BANK-CARD").get("board_token").getAsString());
    }

    @Test
    public void finCarFormAppliesAndShowsTheVoucherThenMyVouchersAfterAnotherDealClosed() {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-anan");
        // Builds and fully destroys another deal's screen first, so the later voucher tap runs
        // after an earlier GetDealActivity was torn down; the captured stderr below checks that no
        // destroyed FragmentManager is used.
        Robolectric.buildActivity(GetDealActivity.class, deal("ADS-GRILL-FREE")).setup().pause().stop().destroy();
        GetDealActivity activity = open("token-anan", deal("ADS-FIN-CAR"));
        click(activity, R.id.btBuy);

        // Each picker button opens a dialog, and pick taps the row with the given text; brand,
        // series, year and month are chosen in that order.
        click(activity, R.id.btn_project_list);
        pick("Honda");
        click(activity, R.id.btn_series);
        pick("City");
        click(activity, R.id.btn_carYearList);
        pick("2020");
        click(activity, R.id.btn_month);
        // The month label is taken from the app's month array at index 2, so it matches whatever
        // the resources hold in the running locale.
        pick(activity.getResources().getStringArray(R.array.month)[2]);
        activity.<EditText>findViewById(R.id.edt_phone).setText("0845678901");
        click(activity, R.id.btOk);

        assertEquals("Honda", Deals.of(server).finApplication("token-anan", "ADS-FIN-CAR").getAsJsonObject("car").get("car").getAsString());
        // The barcode on screen must match the first voucher the server holds for this user.
        String barcode = Deals.of(server).vouchersOf("token-anan").get(0).get("barcode").getAsString();
        assertEquals(barcode, activity.<TextView>findViewById(R.id.tvBarCode).getText().toString());

        // btToCouppon switches to the user's vouchers, where the FIN voucher's title is listed.
        click(activity, R.id.btToCouppon);
        assertTrue(Screen.texts(activity).contains("FIN car loan: 1,000 THB fuel voucher"));

        // stderr is swapped for a buffer around the tap and restored in finally even if the tap
        // throws, so the printed output can be searched for the FragmentManager message.
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(printed, true));
        try {
            // Taps btUse in row 0 of the voucher list.
            TakeAwayActivityTest.tapRow(activity, R.id.rv_voucher, 0, R.id.btUse);
            Screen.settle(1000);
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains("FragmentManager has been destroyed"));
        // Using the voucher brings the same barcode back on screen.
        assertEquals(barcode, activity.<TextView>findViewById(R.id.tvBarCode).getText().toString());
    }

    /** The text boxes and check boxes of a form, in order. */
    private static List<View> inputs(View view, List<View> into) {
        // Only EditText and CheckBox views are kept; groups are walked depth-first, so the list
        // follows the order of the view tree.
        if (view instanceof EditText || view instanceof CheckBox) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inputs(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Taps the row showing this text in the picker now open. */
    private static void pick(String text) {
        // The decor view is measured and laid out at 1080 by 1920 so that a list in the dialog
        // creates its rows before one is searched for.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = find(root, text);
        // The matched text view often has no listener of its own, so parents are climbed to the
        // row that has one; if find returned null this loop throws NullPointerException and the
        // test fails.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screen.settle(300);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the dialog shown last. */
    static String alert() {
        List<String> texts = new ArrayList<>();
        // Walks the whole window of the latest dialog, so titles and custom layouts are included,
        // not only the message.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return String.join("\n", texts);
    }

    private static void collect(View view, List<String> into) {
        // Buttons and empty texts are skipped, so the joined string holds titles and messages but
        // no button labels.
        if (view instanceof TextView && !(view instanceof android.widget.Button) && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
