/*
 * Starts the board screen with an account token, English and fine location granted, then searches
 * the activities it launched for the news popup and opens that intent itself to check the news
 * list and the close button. The PreferencesManager singleton is reset by reflection before the
 * preferences are written.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.valtabex.dataresponse.Response_NewsList;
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

/**
 * The news popup the board opens over itself with the news of the user's country, closed with
 * its button.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Before
    public void setUp() throws Exception {
        Screen.server();
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setLanguage("en");
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken("token-somchai");
        // Fine location is granted before the board starts, so a permission check on the board
        // finds it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void boardOpensTheNewsPopupWhichCloses() {
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        Screen.settle(2000);
        Intent popup = null;
        // Drains the queue of started activities and keeps the last intent aimed at NewsActivity,
        // skipping the others the board may launch.
        for (Intent started = shadowOf(board).getNextStartedActivity(); started != null; started = shadowOf(board).getNextStartedActivity()) {
            // An intent without an explicit component returns null from getComponent, hence the
            // check before getClassName.
            if (NewsActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName())) {
                popup = started;
            }
        }
        // The news list travels in the NEWS_LIST extra as a Serializable.
        Response_NewsList news = (Response_NewsList) popup.getSerializableExtra("NEWS_LIST");
        assertEquals(2, news.getNews_list().size());
        assertEquals("Songkran at QueQ", news.getNews_list().get(0).getNews_title());

        // The captured intent starts a new NewsActivity, just as the board's launch would.
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, popup).setup().get();
        activity.findViewById(R.id.buttonClose).performClick();
        assertTrue(activity.isFinishing());
    }
}
