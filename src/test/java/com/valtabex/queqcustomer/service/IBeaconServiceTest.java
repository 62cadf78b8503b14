/*
 * Checks the beacon nudge end to end under Robolectric. Boarding a shop starts IBeaconService, and
 * the test then creates that service itself. It reports one beacon twice through the beacon
 * manager and expects exactly one notification, whose tap intent carries the shop's beacon record.
 * setUp first clears PreferencesManager's shared instance so no object from an earlier test is
 * reused.
 */
package com.valtabex.queqcustomer.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.radiusnetworks.ibeacon.IBeacon;
import com.radiusnetworks.ibeacon.IBeaconManager;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.BoardActivityTest;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Near a shop's beacon the user is asked once to get a queue there; the nudge opens the shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class IBeaconServiceTest {

    private static final String UUID = "ddd11871-8d65-4a87-8707-c28309a7badd";

    @Before
    public void setUp() throws Exception {
        // set(null, null) works only because this field is static; clearing it drops whatever
        // instance an earlier test left there.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @Test
    public void aShopsBeaconNudgesOnce() throws Exception {
        BoardActivityTest.board("token-somchai");
        // Robolectric records a started service instead of running it, so the test checks the
        // recorded intent and then builds and creates the service on the next line itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IBeaconService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(IBeaconService.class).create();
        Screen.settle(100);

        Context app = RuntimeEnvironment.getApplication();
        IBeaconManager.getInstanceForApplication(app).rangedBeacons(Collections.singletonList(new IBeacon(UUID, 110, 1)));
        Screen.settle(100);
        // This second, identical report is what the single-notification check below guards
        // against.
        IBeaconManager.getInstanceForApplication(app).rangedBeacons(Collections.singletonList(new IBeacon(UUID, 110, 1)));
        Screen.settle(100);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification nudge = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Welcome to Siam Noodle House Siam Square, Bangkok. Get Q now?", shadowOf(nudge).getContentText().toString());
        // getSavedIntent exposes the intent wrapped in the PendingIntent, so the tap's target is
        // read without firing it.
        Intent tap = shadowOf(nudge.contentIntent).getSavedIntent();
        assertEquals("queqcustomer://notification/beacon", tap.getDataString());
        // The "MMINOR" extra holds the beacon's row; its board_token ties the nudge to the board
        // it opens.
        SQLiteQUEQ_CUSTOMER.dbModel.Minor beacon = (SQLiteQUEQ_CUSTOMER.dbModel.Minor) tap.getSerializableExtra("MMINOR");
        assertEquals("BRD-REST-001", beacon.board_token);
    }
}
