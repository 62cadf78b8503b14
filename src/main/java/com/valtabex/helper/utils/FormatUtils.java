/*
 * Converts number strings into comma-grouped display text and normalizes date-time text toward the
 * "yyyy-MM-dd HH:mm:ss" pattern. Both number methods strip existing commas, parse the result as a
 * double and reformat it; unparseable input comes back unchanged. The three formatters are static
 * and shared by every call.
 */
package com.valtabex.helper.utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    static final DecimalFormat pointFormat = new DecimalFormat("###,###,##0");
    static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static final DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");

    public static String formatBalance(String balance) {
        try {
            // For example, "1,234,567.6" becomes 1234567.6 and is shown as "1,234,568", rounded to
            // a whole number.
            balance = pointFormat.format(Double.valueOf(balance.replace(",", "")));
        } catch (Exception ignore) {
        }

        return balance;
    }

    public static String decimalPrice(String balance) {
        try {
            // Always two decimals, so "1234.5" becomes "1,234.50".
            balance = decimalFormat.format(Double.valueOf(balance.replace(",", "")));
        } catch (Exception ignore) {
        }

        return balance;
    }

    public static Date formatDate(String check) {
        Date date;
        try {
            date = dateFormat.parse(check);
        } catch (ParseException e) {
            // Text that does not match the pattern yields the current time instead of an error.
            date = new Date();
        }

        return date;
    }

    public static String editFormat(String startDate) {
        // Anything past minutes is cut and seconds are set to zero, so a time written 13:45:59
        // with more digits after it becomes 13:45:00.
        if (startDate.length() > 16) {
            startDate = startDate.substring(0, 16) + ":00";
        }
        // A blank before ":00" means the time part is missing, so the date is kept and the time
        // becomes midnight.
        if (startDate.contains(" :00")) {
            String[] stDate1 = startDate.split(" ");
            startDate = stDate1[0] + " 00:00:00";
        }
        String[] stDate = startDate.split(" ");
        if (stDate.length > 1) {
            // A five-character time such as 13:45 gets ":00" appended; text with no space is
            // returned as it is.
            if (stDate[1].length() == 5) {
                startDate = startDate + ":00";
            }
        }
        return startDate;
    }
}
