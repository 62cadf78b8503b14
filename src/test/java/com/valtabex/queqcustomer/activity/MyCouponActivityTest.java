/*
 * Opens the coupon list screen for an account whose token is put in preferences, and checks the
 * list, the coupon detail, using a coupon with its barcode, leaving early, and the privilege
 * countdown against the server's coupon records. setUp resets the PreferencesManager singleton,
 * stores the token, and makes sure the user holds a coupon of status 1, giving one from the
 * CPN-COFFEE-FREE master if there is none. open builds the screen and lets its delayed work run,
 * and use taps Use on the first row and confirms. Time inside the screen only moves when later
 * advances the main looper, so the order is: act, then later, then assert.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;
import stub.server.coupons.Coupons;

/**
 * My coupons: the list of the user's coupons with their detail, and a coupon used at the counter,
 * which shows its barcode and is used up on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    /**
     * Account whose coupons the screen lists; both setUp and the checks read coupons by this
     * token.
     */
    private static final String TOKEN = "token-somchai";
    private StubServer server;
    /**
     * A status-1 coupon the user is sure to hold; its barcode and status are checked after it is
     * used.
     */
    private JsonObject coffee;
    private ActivityController<MyCouponActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(TOKEN);
        Coupons coupons = Coupons.of(server);
        // Takes the first held coupon with status 1 and otherwise gives a new one, so a coupon
        // used up by an earlier test (status 2 afterwards) does not leave the user without a
        // usable one.
        coffee = coupons.heldBy(TOKEN).stream().filter(c -> Coupons.status(c) == 1).findFirst()
                .orElseGet(() -> coupons.give(TOKEN, coupons.master("CPN-COFFEE-FREE"), null));
    }

    private MyCouponActivity open() {
        // Runs 350 ms of main-looper time after setup, so the screen's delayed first load fires
        // before the replies are settled.
        controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
        later(350);
        return controller.get();
    }

    /** Taps Use on the first coupon and confirms it. */
    private static void use(MyCouponActivity activity) {
        row(activity, 0).findViewById(R.id.btUse).performClick();
        // buttonLeft is the confirming button of the dialog that Use opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        Screen.settle(1000);
    }

    /** Lets the screen's delayed steps run, then the replies they wait for arrive. */
    private static void later(long millis) {
        // Runs the main-looper tasks that fall due within the given milliseconds first, then
        // settles the replies they asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Screen.settle(1000);
    }

    private static View row(MyCouponActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycleViewCoupon);
        // A holder exists only for rows that are laid out, so a position far down the list may
        // give null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myCouponsListTheUsersCouponsAndOpenTheirDetail() {
        MyCouponActivity activity = open();
        assertTrue(Screen.texts(activity).contains("Free iced latte"));
        RecyclerView list = activity.findViewById(R.id.recycleViewCoupon);
        // The adapter count must equal the number of coupons the server holds for the token, so no
        // coupon is dropped or added.
        assertEquals(Coupons.of(server).heldBy(TOKEN).size(), list.getAdapter().getItemCount());

        row(activity, 0).findViewById(R.id.layoutDetail).performClick();
        // later(0) fires nothing delayed but still settles, which lets the detail fragment's
        // request be answered.
        later(0);

        assertEquals("MY_COUPON_DETAIL", activity.getTagCurrentFragment());
        assertTrue(Screen.texts(activity).contains("One iced latte, any size, at Lumpini Coffee To Go."));
    }

    @Test
    public void usingACouponShowsItsBarcodeAndUsesItUp() {
        MyCouponActivity activity = open();
        use(activity);
        later(500);

        assertEquals("MY_COUPON_USE", activity.getTagCurrentFragment());
        assertEquals(coffee.get("coupon_barcode").getAsString(), activity.<TextView>findViewById(R.id.tvBarcode).getText().toString());
        assertEquals(2, Coupons.status(coffee));

        // Going back while a coupon is in use asks for confirmation with dialog_close_use_coupon
        // instead of leaving.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.dialog_close_use_coupon),
                ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.textAlert).getText().toString());
    }

    /** A barcode slow to draw is shown once drawn, and still draws when the app comes back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSlowBarcodeIsShownAndStillDrawsAfterTheBackground() {
        MyCouponActivity activity = open();
        // Background tasks run one at a time, so this one holds the barcode's drawing back.
        CountDownLatch drawing = new CountDownLatch(1);
        AsyncTask.execute(() -> {
            try {
                drawing.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // The coupon is used while the latch-held task still occupies the executor.
        use(activity);
        later(500);
        // Releasing the latch only now lets the barcode be drawn after the use page is already
        // showing.
        drawing.countDown();
        Screen.settle(1000);

        ImageView image = activity.findViewById(R.id.imBarcode);
        // Once drawing has finished, the image view must hold a bitmap.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        // The activity goes through stop and restart; the test passes only if drawing the view
        // into a canvas of its own size still works afterwards.
        controller.pause().stop().restart().start().resume();
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Leaving my coupons before the list has answered closes the screen quietly. */
    @Test
    public void leavingBeforeTheListAnswers() {
        // The server answers while holding its own lock, so holding it keeps the answer back.
        synchronized (server) {
            controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
            // Close is tapped while the list reply is still held back by the lock.
            controller.get().findViewById(R.id.ibtClose).performClick();
            controller.pause().stop().destroy();
        }
        // The held reply can arrive only after the lock is released, by which time the screen is
        // already destroyed.
        Screen.settle(1000);
        assertTrue(controller.get().isDestroyed());
    }

    /** An operator privilege in use counts down from 19:00 a second at a time: 18:59, 18:58, ... */
    @Test
    public void privilegeInUseCountsDownFromNineteenMinutes() {
        // A second account gets the skip privilege, so the coffee coupon that setUp prepared for
        // token-somchai is left untouched.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-lamai");
        Coupons coupons = Coupons.of(server);
        coupons.give("token-lamai", coupons.master("CPN-PRV-SKIP"), null);
        MyCouponActivity activity = open();
        use(activity);
        // 3000 ms of looper time lets a countdown that starts at 19:00 tick a few times, so the
        // clock reads 18:5x, for example 18:57 after three one-second ticks.
        later(3000);

        assertEquals("MY_COUPON_USE_PRIVILEGE", activity.getTagCurrentFragment());
        String shown = activity.<TextView>findViewById(R.id.digitalClockCountDown).getText().toString();
        // The shown text is passed as the message, so a failure reports what was on the clock.
        assertTrue(shown, shown.startsWith("18:5"));
    }
}
