/*
 * Tests the board search adapter on a flat list of rows: a header row for each category, followed
 * by the boards in that category. setUp submits two categories, one holding an active and an
 * inactive board and the other holding one active board. The adapter then shows five rows.
 * Filtering runs off the main thread, so the filter helper idles the main looper until the
 * empty-result callback fires once more. A last test binds one view holder twice to check how a
 * reused board row is rebound.
 */
package com.valtabex.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.datapackages.Package_QueueCategory;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardsSearchItemAdapterTest {

    private Activity activity;
    private BoardsSearchItemAdapter adapter;
    /**
     * Holds every value the adapter passes to its empty-result callback. The filter helper waits
     * for this list to grow, and the tests read its last entry.
     */
    private final List<Boolean> emptyResults = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The Kotlin callbacks must return Unit, so the board-click callback returns Unit.INSTANCE
        // and does nothing else.
        adapter = new BoardsSearchItemAdapter(activity, "", board -> Unit.INSTANCE,
                isEmpty -> {
                    emptyResults.add(isEmpty);
                    return Unit.INSTANCE;
                });
        // Shop has Siam Noodle (active) and Noodle Bar (inactive); to-go has only Pizza Corner
        // (active).
        ArrayList<Package_QueueCategory> categories = new ArrayList<>(Arrays.asList(
                category(R.string.category_name_shop, board("Siam Noodle", "Bangkok"), board("Noodle Bar", "Chiang Mai")),
                category(R.string.category_name_togo, board("Pizza Corner", "Bangkok"), null)));
        adapter.submitListAndAllItems(categories);
    }

    @Test
    public void queryKeepsMatchingBoardsUnderTheirCategory() throws InterruptedException {
        // 2 category headers plus 3 boards make 5 rows, so inactive boards are listed as well as
        // active ones.
        assertEquals(5, adapter.getItemCount());

        // The query is upper case and still matches both shop boards by name. No to-go board
        // matches, so the to-go header is dropped along with it.
        filter("NOODLE");

        assertEquals(3, adapter.getItemCount());
        assertEquals(activity.getString(R.string.category_name_shop), adapter.getItemAt(0).getSearch_type_name());
        // The header row carries its category's translated name and flag 1.
        assertEquals(1, adapter.getItemAt(0).getSearch_type_flag());
        assertEquals("Siam Noodle", adapter.getItemAt(1).getBoard_name());
        assertEquals("Noodle Bar", adapter.getItemAt(2).getBoard_name());
        assertEquals(false, emptyResults.get(emptyResults.size() - 1));

        // The lower-case location query matches only Noodle Bar, in "Chiang Mai", leaving the shop
        // header and that one board.
        filter("chiang mai");

        assertEquals(2, adapter.getItemCount());
        assertEquals("Noodle Bar", adapter.getItemAt(1).getBoard_name());
    }

    @Test
    public void queryWithoutMatchReportsAnEmptyResult() throws InterruptedException {
        // "sushi" matches no board's name or location, so no header is kept either.
        filter("sushi");

        assertEquals(0, adapter.getItemCount());
        assertTrue(emptyResults.get(emptyResults.size() - 1));
    }

    @Test
    public void reusedBoardRowShowsOnlyTheNewBoardsDeals() {
        // Row 0 is the shop header, so rows 1 and 2 are the two shop boards, given two deals and
        // one deal.
        adapter.getItemAt(1).setPrivilege_picture_list(new ArrayList<>(Arrays.asList("http://deal/a.png", "http://deal/b.png")));
        adapter.getItemAt(2).setPrivilege_picture_list(new ArrayList<>(Arrays.asList("http://deal/c.png")));
        // A single holder is created for the board row type and then bound twice, the way
        // RecyclerView reuses a row.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(1));

        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);

        // After the second bind only c.png may remain. Binding must therefore clear the deal views
        // left by the first board, and each deal view carries its URL as its tag.
        ViewGroup deals = holder.itemView.findViewById(R.id.layoutDealSpacial);
        assertEquals(1, deals.getChildCount());
        assertEquals("http://deal/c.png", deals.getChildAt(0).getTag());
    }

    /**
     * Polls up to 300 times, about 3 s, idling the main looper each time until a new empty-result
     * report arrives. If none comes, it returns quietly and the assertions that follow fail.
     */
    private void filter(String query) throws InterruptedException {
        int before = emptyResults.size();
        adapter.getFilter().filter(query);
        for (int i = 0; i < 300 && emptyResults.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Model_Board board(String name, String location) {
        Model_Board board = new Model_Board();
        board.setBoard_name(name);
        board.setBoard_location(location);
        return board;
    }

    /**
     * The inactive board is optional; null leaves that category's inactive list empty.
     */
    private static Package_QueueCategory category(int name, Model_Board active, Model_Board inactive) {
        Package_QueueCategory category = new Package_QueueCategory();
        category.setResCategoryName(name);
        category.getActiveList().add(active);
        if (inactive != null) {
            category.getInActiveList().add(inactive);
        }
        return category;
    }
}
