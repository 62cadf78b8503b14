/*
 * Tests the SQLite helper's tables for beacon minors and majors under Robolectric's application
 * context. Each access builds a new helper with its inner executor classes, and a row inserted
 * through one instance is found through another. dbSelect1 takes an SQL condition, returns the
 * first matching row as a model object, and returns null when no row matches.
 */
package com.valtabex.helper.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteQUEQ_CUSTOMERTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The helper's inner classes are reached through qualified new, so each call builds a new
     * helper, executor and Minor table accessor.
     */
    private SQLiteQUEQ_CUSTOMER.dbExec.Minor minors() {
        return new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor();
    }

    @Test
    public void beaconRowIsStoredSelectedAndMuted() {
        SQLiteQUEQ_CUSTOMER.dbModel.Minor row = new SQLiteQUEQ_CUSTOMER.dbModel.Minor();
        row.major_id = 7;
        row.minor_id = 42;
        row.board_token = "BOARD-1";
        row.board_location = "Siam";
        minors().dbInsert(row);

        // The first argument is the WHERE condition as raw SQL; a row is picked by its minor and
        // major ids together.
        SQLiteQUEQ_CUSTOMER.dbModel.Minor found = minors().dbSelect1("minor_id = 42 and major_id = 7", "", "");
        assertEquals("BOARD-1", found.board_token);
        assertEquals("Siam", found.board_location);
        // is_show_notif was never set on the inserted row, so it is stored and read back as 0.
        assertEquals(0, found.is_show_notif);
        // A condition that matches no row gives null, not an empty model.
        assertNull(minors().dbSelect1("minor_id = 43 and major_id = 7", "", ""));

        found.is_show_notif = 1;
        found.date_time = "Mon Jan 01 12:00:05 ICT 2024";
        // Update works on the row found above, which still carries its ids. Selecting by the new
        // date_time then proves that the same row, minor 42, was the one changed.
        minors().dbUpdate(found);
        // The date text sits inside single quotes because it becomes an SQL literal in the
        // condition.
        SQLiteQUEQ_CUSTOMER.dbModel.Minor muted = minors().dbSelect1("date_time = 'Mon Jan 01 12:00:05 ICT 2024'", "", "");
        assertEquals(42, muted.minor_id);
        assertEquals(1, muted.is_show_notif);
    }

    @Test
    public void majorRowGivesTheShopName() {
        SQLiteQUEQ_CUSTOMER.dbModel.Major major = new SQLiteQUEQ_CUSTOMER.dbModel.Major();
        major.major_id = 7;
        major.board_name = "QueQ Cafe";
        // The Major table has its own accessor class and the same insert and select calls.
        new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Major().dbInsert(major);

        SQLiteQUEQ_CUSTOMER.dbModel.Major found =
                new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Major().dbSelect1("major_id = 7", "", "");
        assertEquals("QueQ Cafe", found.board_name);
    }
}
