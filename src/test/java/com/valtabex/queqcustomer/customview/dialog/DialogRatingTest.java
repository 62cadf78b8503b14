/*
 * Drives the rating dialog over a real BoardActivity backed by the stub server from Screen, and
 * reads back the reviews it received through Inbox. setUp resets the PreferencesManager singleton
 * by reflection so each test gets fresh preferences, then sets English. One test sets five stars
 * and checks the store intent, the posted review fields and the remembered version. The other sets
 * two stars and checks that nothing is posted until a comment is sent. It then tries again with
 * another token and expects the rating not to be remembered.
 */
package com.valtabex.queqcustomer.customview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.BoardActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.inbox.Inbox;

/**
 * Rating the app over the board: four stars or more are sent at once and open the store listing;
 * fewer ask for a comment first; the rated version is remembered once the review is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRatingTest {

    private PreferencesManager preferences;

    @Before
    public void setUp() throws Exception {
        Screen.server();
        // Clears the private static singleton so getInstance builds a new manager; without this, a
        // token or rating flag left by an earlier test would carry over.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
        preferences = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.setLanguage("en");
    }

    @Test
    public void fiveStarsAreSentAndOpenTheStore() throws Exception {
        preferences.setAccessToken("token-ploy");
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        DialogRating dialog = showOver(board);

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        // Setting four or more stars is enough to send; no confirm click is needed. settle waits
        // for the request and the store launch.
        Screen.settle(1000);

        assertFalse(dialog.isShowing());
        Intent store = shadowOf(board).getNextStartedActivity();
        // reviewId carries the rating as a float, so 5 stars gives "5.0".
        assertEquals("market://details?id=com.valtabex.queqcustomer&reviewId=5.0", store.getDataString());
        JsonObject review = last(Inbox.of(Screen.server()).appReviews());
        // The review reaches the server with a numeric user id, not the token that was set.
        assertEquals(1004, review.get("user_id").getAsInt());
        assertEquals(5, review.get("num_stars").getAsInt());
        assertEquals("android", review.get("platform").getAsString());
        assertEquals("4.16.87", review.get("version").getAsString());
        assertTrue(preferences.isRatingShow());
        assertEquals("4.16.87", preferences.getRatingVersion());
    }

    /** Two stars ask for a comment and wait for Send; with an expired token the rating is not remembered. */
    @Test
    public void lowRatingAsksForACommentFirst() throws Exception {
        preferences.setAccessToken("token-wipa");
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        DialogRating dialog = showOver(board);
        assertEquals(View.GONE, dialog.findViewById(R.id.edt_comment).getVisibility());
        // The server's inbox is shared, so the count taken before rating is the baseline for the
        // check that nothing was posted yet.
        int reviews = Inbox.of(Screen.server()).appReviews().size();

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        Screen.settle(500);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.edt_comment).getVisibility());
        // An unchanged count shows that a low rating posts nothing until Send.
        assertEquals(reviews, Inbox.of(Screen.server()).appReviews().size());
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("The queue list is slow to refresh");
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1000);

        JsonObject review = last(Inbox.of(Screen.server()).appReviews());
        assertEquals(1007, review.get("user_id").getAsInt());
        assertEquals(2, review.get("num_stars").getAsInt());
        assertEquals("The queue list is slow to refresh", review.get("comment").getAsString());
        assertTrue(preferences.isRatingShow());

        // Cleared so the second attempt starts unrated; otherwise the final assertFalse would pass
        // no matter what.
        preferences.clearRatingShow();
        preferences.setAccessToken("token-expired");
        dialog = showOver(board);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3);
        dialog.findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1000);
        assertFalse(preferences.isRatingShow());
    }

    private static DialogRating showOver(BoardActivity board) {
        DialogRating dialog = new DialogRating(board);
        dialog.show();
        return dialog;
    }

    private static JsonObject last(List<JsonObject> items) {
        // Throws on an empty list, so a review must have arrived before this is called.
        return items.get(items.size() - 1);
    }
}
