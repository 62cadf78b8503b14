/*
 * Feeds the time-slot adapter a day of six slots and a service length, then checks which start
 * times it keeps. It then binds the adapter to a real RecyclerView and taps a start to see which
 * slots the pick marks. The picked list collects whatever the adapter's callback passes, so the
 * last assertions read the adapter's output rather than the input list.
 */
package com.valtabex.queqcustomer.fragment.salon.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.dataresponse.salon.ResponseReqTimeList;
import com.valtabex.dataresponse.salon.TimeList;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeSalonAdapterTest {

    private final List<ArrayList<TimeList>> picked = new ArrayList<>();

    @Test
    public void showsStartsWhoseFollowingSlotsHoldTheServicesAndPicksTheWholeRun() {
        // 09:30 is followed by a closed slot, 11:00 by a gap, 12:00 by nothing.
        ArrayList<TimeList> day = new ArrayList<>(Arrays.asList(
                slot("09:00", "09:30", true), slot("09:30", "10:00", true), slot("10:00", "10:30", false),
                slot("10:30", "11:00", true), slot("11:00", "11:30", true), slot("12:00", "12:30", true)));
        ResponseReqTimeList response = new ResponseReqTimeList(30, day);
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        TimeSalonAdapter adapter = new TimeSalonAdapter(list -> {
            picked.add(list);
            return Unit.INSTANCE;
        });

        adapter.setTimeList(response);
        // With 30 and 45 given, the assertions require a start to be open and followed at once by
        // another open slot. 09:00 qualifies, 09:30 is cut off by the closed 10:00, and 10:30
        // qualifies. 11:00 is cut off by the gap, and 12:00 has nothing after it.
        adapter.setTime(45);

        assertEquals(2, adapter.getTimeListDataFilter().size());
        // assertSame checks the filter keeps the original TimeList objects themselves.
        assertSame(day.get(0), adapter.getTimeListDataFilter().get(0));
        assertSame(day.get(3), adapter.getTimeListDataFilter().get(1));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper lets the RecyclerView lay out and bind its rows so the holder at
        // position 1 exists.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 of the filtered list is the 10:30 start.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutTime).performClick();

        assertEquals(1, picked.size());
        // Indexes are over the full day list: only 10:30 and 11:00, the run the 45 minutes need,
        // must be selected, and the other four slots unselected.
        boolean[] expected = {false, false, false, true, true, false};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("slot " + i, expected[i], picked.get(0).get(i).is_select());
        }
    }

    private static TimeList slot(String start, String end, boolean active) {
        return new TimeList(start, end, active, false, new ArrayList<>());
    }
}
