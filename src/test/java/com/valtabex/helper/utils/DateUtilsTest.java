/*
 * Tests the date formatting helpers. dateThai and dateEnglish turn yyyy-MM-dd text into day, short
 * month and year, and give back any input they cannot read unchanged. The local converters pick
 * Thai or English from the app's language qualifier and throw ParseException on input they cannot
 * read. reformat swaps between day-first and year-first forms.
 */
package com.valtabex.helper.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.ParseException;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void thaiDatesUseThaiMonthsAndTheBuddhistYear() {
        // The Thai year is the Buddhist year, the Gregorian year plus 543, so 2024 becomes 2567
        // and 2023 becomes 2566.
        assertEquals("5 ม.ค. 2567", DateUtils.dateThai("2024-01-05"));
        assertEquals("31 ธ.ค. 2566", DateUtils.dateThai("2023-12-31"));
    }

    @Test
    public void englishDatesUseShortMonthNames() {
        assertEquals("5 Jan 2024", DateUtils.dateEnglish("2024-01-05"));
    }

    @Test
    public void textThatIsNoDateIsShownAsItIs() {
        assertEquals("soon", DateUtils.dateThai("soon"));
        // Month 13 and day 40 are refused rather than rolled into a later date, so the text comes
        // back unchanged.
        assertEquals("2024-13-40", DateUtils.dateEnglish("2024-13-40"));
    }

    @Test
    @Config(qualifiers = "th")
    public void localDatesFollowTheAppLanguage() throws ParseException {
        assertEquals("5 ม.ค. 2567", DateUtils.convertDateLocal2(context, "2024-01-05"));
        assertEquals("5 ม.ค. 2567", DateUtils.convertDateLocal(context, "2024-01-05 10:30:00"));
    }

    @Test
    @Config(qualifiers = "en")
    public void localDatesInEnglish() throws ParseException {
        assertEquals("5 Jan 2024", DateUtils.convertDateLocal2(context, "2024-01-05"));
    }

    /**
     * Unlike dateThai, the local converter throws on day-first text with slashes instead of
     * returning it.
     */
    @Test(expected = ParseException.class)
    public void localDateRefusesTextThatIsNoDate() throws ParseException {
        DateUtils.convertDateLocal2(context, "05/01/2024");
    }

    @Test
    public void reformatTurnsDayFirstDatesAround() {
        // The one-argument form turns dd-MM-yyyy into yyyy-MM-dd, and the two-argument form
        // formats a yyyy-MM-dd date into the given pattern.
        assertEquals("2024-01-05", DateUtils.reformat("05-01-2024"));
        assertEquals("05/01/2024", DateUtils.reformat("dd/MM/yyyy", "2024-01-05"));
    }
}
