package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.Screen;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A shop's NFC tag opens that shop's queue form through the welcome screen and the board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class LandingIntentActivityTest {

    @Before
    public void setUp() throws Exception {
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @Test
    public void nfcTagOpensItsShop() throws Exception {
        BoardActivityTest.board("token-somchai");
        byte[] text = "\\u0002shop&BRD-Q-REST-01&T1".getBytes(StandardCharsets.UTF_8);
        NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], text);
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(new NdefRecord[]{record})});

        LandingIntentActivity landing = Robolectric.buildActivity(LandingIntentActivity.class, tag).setup().get();
        Intent welcome = shadowOf(landing).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("BRD-Q-REST-01", welcome.getStringExtra("BOARD_TOKEN"));

        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.SPLASH_TIME + 100));
        Intent toBoard = shadowOf(welcomeActivity).getNextStartedActivity();
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, toBoard).setup().get();
        Screen.settle(2000);
        Intent shop = null;
        for (Intent next = shadowOf(board).getNextStartedActivity(); next != null; next = shadowOf(board).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(GetQueueRestaurantActivity.class.getName())) {
                shop = next;
            }
        }
        assertEquals("BRD-Q-REST-01", shop.getStringExtra("BOARD_TOKEN"));

        GetQueueRestaurantActivity form = Robolectric.buildActivity(GetQueueRestaurantActivity.class, shop).setup().get();
        Screen.settle(2000);
        assertTrue(Screen.texts(form).contains("Baan Khanom Thai"));
    }
}
