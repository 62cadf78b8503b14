/*
 * Drives PaymentHospitalActivity under Robolectric against Screen.server(), after putting a seeded
 * account's token into a freshly reset PreferencesManager. open builds the page from a bill
 * intent. pay(row) also sets PAYMENT_STATUS, lays out the method list, taps a row and then Pay,
 * and alert reads the latest dialog's textAlert. Payments.setApproving switches the gateway's
 * answer and Hospitals.paid reports the bill's state. tearDown puts both back, so each test starts
 * with a declining gateway and an unpaid INV-5001.
 */
package com.valtabex.queqcustomer.fragment.hospital.playment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import co.omise.android.TokenRequest;
import co.omise.android.models.Card;
import co.omise.android.models.Token;

import com.google.gson.Gson;
import com.valtabex.dataresponse.hospital.FinanceDetailResponse;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.card.Payments;
import stub.server.Accounts;
import stub.server.hospital.Hospitals;

/**
 * A hospital bill paid with a saved card or LINE Pay: the stand-in gateway declines and the bill
 * stays unpaid; once the test lets the gateway approve, the bill is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHospitalActivityTest {

    /**
     * Parsed into FinanceDetailResponse for the finance extra; its payment_ref matches the
     * PAYMENT_REF extra and the ref the tests query and reset.
     */
    private static final String BILL = "{\"hospital_uid\":\"HOSP-001\",\"payment_ref\":\"INV-5001\",\"total\":820.0,\"discount\":100.0,"
            + "\"grand_total\":820.0,\"grand_total_text\":\"820.00 THB\",\"hospital_name\":\"Bangkok Central Hospital\"}";

    @Before
    public void setUp() throws Exception {
        Screen.server();
        // Nulls the static singleton by reflection so getInstance builds a new one on this test's
        // application instead of reusing one from an earlier test.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        // Looks up the seeded account by email and takes its user_token.
        String token = Accounts.of(Screen.server()).find("email", "somchai@mail.example").get("user_token").getAsString();
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
    }

    @After
    public void tearDown() throws Exception {
        // Both switches are flipped inside tests, so they are reset here to keep tests
        // independent.
        Payments.of(Screen.server()).setApproving(false);
        Hospitals.of(Screen.server()).unpay("INV-5001");
    }

    /** Opens the bill's payment page. */
    private static PaymentHospitalActivity open() {
        Intent bill = new Intent().putExtra("com.valtabex.queqcustomer.PAYMENT_REF", "INV-5001")
                .putExtra("finance", new Gson().fromJson(BILL, FinanceDetailResponse.class));
        // setup() runs the activity through create, start and resume; Screen.settle then waits
        // before the page is read.
        PaymentHospitalActivity activity = Robolectric.buildActivity(PaymentHospitalActivity.class, bill).setup().get();
        Screen.settle(1500);
        return activity;
    }

    /** Opens the bill's payment page, picks the method in this row and taps Pay. */
    private static PaymentHospitalActivity pay(int row) {
        // Unlike open, this intent also carries PAYMENT_STATUS 1.
        Intent bill = new Intent().putExtra("com.valtabex.queqcustomer.PAYMENT_REF", "INV-5001")
                .putExtra("com.valtabex.queqcustomer.PAYMENT_STATUS", 1)
                .putExtra("finance", new Gson().fromJson(BILL, FinanceDetailResponse.class));
        PaymentHospitalActivity activity = Robolectric.buildActivity(PaymentHospitalActivity.class, bill).setup().get();
        Screen.settle(1500);
        RecyclerView methods = activity.findViewById(R.id.recyclerViewMethodPayment);
        // Measuring at width 1080 exactly and height at most 1920, then laying out, creates the
        // view holders; without it findViewHolderForAdapterPosition returns null.
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        methods.layout(0, 0, 1080, methods.getMeasuredHeight());
        // The bank list (card, LINE Pay, TrueMoney) and then the user's saved cards.
        assertEquals(5, methods.getAdapter().getItemCount());
        // Rows used here are 1 for LINE Pay, 2 for the wallet and 3 for a saved card.
        methods.findViewHolderForAdapterPosition(row).itemView.performClick();
        activity.findViewById(R.id.buttonPayment).performClick();
        Screen.settle(1500);
        return activity;
    }

    private static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textAlert)).getText().toString();
    }

    /** Pays with LINE Pay and comes back from LINE to the app's confirm link with the transaction LINE was opened on. */
    private static String payWithLinePay() {
        PaymentHospitalActivity activity = pay(1);
        // The transaction id is the last path segment of the URI the app started to open LINE.
        String transaction = shadowOf(activity).getNextStartedActivity().getData().getLastPathSegment();
        // Simulates the return from LINE with the local broadcast the page listens for, whose
        // confirm URL carries that transaction id.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("CALLBACKLINEPAY").putExtra("CALLBACKLINEPAY", "CALLBACKLINEPAY")
                .putExtra("CALLBACKLINEPAY_URL", "exampleapp://pay/confirm?transactionId=" + transaction));
        Screen.settle(1500);
        return alert();
    }

    @Test
    public void savedCardPaysTheBillOnlyWhenTheGatewayApproves() throws Exception {
        pay(3);
        // While the gateway declines, the saved-card charge ends in the text_omise_error_9958
        // message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_omise_error_9958), alert());
        assertFalse(Hospitals.of(Screen.server()).paid("INV-5001"));

        Payments.of(Screen.server()).setApproving(true);
        // The same flow is repeated on a fresh activity once the gateway approves.
        pay(3);
        assertEquals("ชำระเงินสำเร็จ", alert());
        assertTrue(Hospitals.of(Screen.server()).paid("INV-5001"));
    }

    /** Omise tokenizes a new card but the card service refuses to add it: the card error shows and no charge starts. */
    @Test
    public void refusedNewCardStartsNoCharge() throws Exception {
        PaymentHospitalActivity activity = open();
        Token token = new Token();
        token.id = "tokn_test_5001";
        token.card = new Card();
        token.card.id = "card_test_5001";
        token.card.securityCodeCheck = true;
        // Calls the token listener directly with a built token, skipping the card form and the
        // Omise request.
        activity.new ActivityTokenRequestListener(false).onTokenRequestSucceed(new TokenRequest(), token);
        Screen.settle(1500);
        assertEquals(activity.getString(R.string.text_omise_incorrect_credit_card_info), alert());
        // The PAYMENT_HOLDER fragment is absent, which shows that no charge was started.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PAYMENT_HOLDER"));
    }

    @Test
    public void emptyWalletNumberShowsTheMessage() throws Exception {
        PaymentHospitalActivity activity = pay(2);
        // Next is tapped with the wallet number field left empty.
        activity.findViewById(R.id.buttonNext).performClick();
        assertEquals(activity.getString(R.string.takeaway_dialog_addon), alert());
    }

    @Test
    public void newCardExpiryWithoutSlashShowsTheMessage() throws Exception {
        PaymentHospitalActivity activity = open();
        activity.findViewById(R.id.buttonAddCard).performClick();
        ((TextView) activity.findViewById(R.id.etNameOnCard)).setText("Somchai Jaidee");
        ((TextView) activity.findViewById(R.id.etCardNumber)).setText("4242424242424242");
        ((TextView) activity.findViewById(R.id.etExpireDate)).setText("08272");
        ((TextView) activity.findViewById(R.id.etCvv)).setText("123");
        activity.findViewById(R.id.buttonPayment).performClick();
        assertEquals(activity.getString(R.string.takeaway_dialog_addon), alert());
    }

    /** The LINE Pay return asks the server: a refused payment shows the error and the bill stays unpaid; a settled one is paid. */
    @Test
    public void linePayPaysTheBillOnlyWhenTheServerSettlesIt() throws Exception {
        // Installs a package under LINE's name so the app treats LINE as present when paying with
        // it.
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        line.versionCode = 300;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);
        // Before approval, the server's confirm check refuses and the generic txt_alert_error
        // shows.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_alert_error), payWithLinePay());
        assertFalse(Hospitals.of(Screen.server()).paid("INV-5001"));

        Payments.of(Screen.server()).setApproving(true);
        assertEquals("ชำระเงินสำเร็จ", payWithLinePay());
        assertTrue(Hospitals.of(Screen.server()).paid("INV-5001"));
    }
}
