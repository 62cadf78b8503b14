/*
 * Checks that the profile screen, reached from the board's profile button, lists entries from the
 * user's history. The board is built for a signed-in token and its queue of started activities is
 * cleared. The button click is then captured as an intent, and that intent builds ProfileActivity.
 * The history list is laid out at a fixed size and walked for visible texts, which must include
 * two known shop names.
 */
package com.valtabex.queqcustomer.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.BoardActivity;
import com.valtabex.queqcustomer.activity.BoardActivityTest;
import com.valtabex.queqcustomer.activity.ProfileActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My history on the profile page: what the board loaded of the user's queues, tickets and
 * bookings of every kind, each with its shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ProfileFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Clears the static singleton so the next getInstance creates a fresh PreferencesManager
        // instead of handing back one left by an earlier test.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    /**
     * Depth-first walk: each visible TextView with non-empty text adds its text, and each
     * ViewGroup recurses into its children in order. Only the view's own visibility is checked,
     * not its parents'.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void historyShowsWhatTheBoardLoaded() throws Exception {
        BoardActivity board = BoardActivityTest.board("token-somchai");
        // Cleared so the next started activity read below is the one the profile button starts,
        // not one queued while the board was set up.
        shadowOf(board).clearNextStartedActivities();
        board.findViewById(R.id.ibtProfile).performClick();
        Intent open = shadowOf(board).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), open.getComponent().getClassName());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        Screen.settle(500);
        RecyclerView history = profile.findViewById(R.id.rvHistory);
        // Laying the list out by hand at 480 by 20000 pixels lets the RecyclerView bind rows down
        // the whole list. Rows left unbound have no views, so their texts would be missing from
        // the walk.
        history.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 480, 20000);
        List<String> t = new ArrayList<>();
        collect(history, t);
        assertTrue(t.contains("Doi Inthanon Entrance Gate"));
        assertTrue(t.contains("True Shop Siam Paragon"));
    }
}
