/*
 * Opens the board through BoardActivityTest.board with a token, taps the search button, types
 * queries and reads every shown text through Screen.texts. The tall screen qualifier gives the
 * results list room, so matching rows are laid out without scrolling. The test checks matches
 * across categories, opens one result, and then checks the empty-result state.
 */
package com.valtabex.queqcustomer.fragment.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;
import com.valtabex.queqcustomer.activity.BoardActivity;
import com.valtabex.queqcustomer.activity.BoardActivityTest;
import com.valtabex.queqcustomer.activity.TakeAwayActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.valtabex.helper.PreferencesManager;

/**
 * Searching the board's shops by name or place, across the categories, and opening a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SearchFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Resets the PreferencesManager singleton so this test's board does not reuse a manager
        // from an earlier test.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    @Test
    public void searchFindsShopsOfEveryCategoryAndOpensOne() throws Exception {
        BoardActivity board = BoardActivityTest.board("token-somchai");
        // Drops any activities started while the board was loading, so the next started activity
        // is the one the tap opens.
        shadowOf(board).clearNextStartedActivities();
        board.findViewById(R.id.ibtSearch).performClick();
        Screen.settle(300);

        ((EditText) board.findViewById(R.id.etSearch)).setText("noodle");
        Screen.settle(500);
        List<String> texts = Screen.texts(board);
        assertTrue(texts.contains("Siam Noodle House"));
        assertTrue(texts.contains("Ari Noodle Bar"));
        // "noodle" matches "Siam Noodle House" and "Ari Noodle Bar" despite the capital N, and
        // leaves out "Som Tam Nua".
        assertFalse(texts.contains("Som Tam Nua"));

        RecyclerView results = board.findViewById(R.id.rvShop);
        BoardActivityTest.tap(results, BoardActivityTest.rowShowing(results, "Ari Noodle Bar"));
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(TakeAwayActivity.class.getName(), next.getComponent().getClassName());
        // The shop travels as a serialized Model_Board, and its board token shows which row was
        // opened.
        assertEquals("BRD-TOGO-002", ((Model_Board) next.getSerializableExtra("SHOP")).getBoard_token());
        // Null here shows that the one tap started exactly one activity.
        assertNull(shadowOf(board).getNextStartedActivity());

        ((EditText) board.findViewById(R.id.etSearch)).setText("no such shop");
        Screen.settle(500);
        // When nothing matches, the no-shop layout shows and the list is hidden.
        assertEquals(View.VISIBLE, board.findViewById(R.id.layoutNoShop).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(Screen.texts(board).containsAll(List.of(board.getString(R.string.txt_search_notfound1), board.getString(R.string.txt_search_notfound3))));
    }
}
