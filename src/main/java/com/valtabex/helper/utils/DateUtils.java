package com.valtabex.helper.utils;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the servers' dates ("yyyy-MM-dd", or "yyyy-MM-dd HH:mm:ss" for queue and order times) into
 * the dates the screens show: "5 ม.ค. 2567" in Thai (Buddhist year), "5 Jan 2024" in English and
 * the app language's own month names otherwise.
 */
public class DateUtils {

    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DISPLAY_DATE = "d MMM yyyy";

    /**
     * Thai dates count years from the Buddha's death, 543 years before the common era.
     */
    private static final int BUDDHIST_YEAR_OFFSET = 543;
    private static final String[] THAI_MONTHS = {
            "ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.",
            "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."};

    /**
     * A "yyyy-MM-dd" date in the app's language.
     *
     * @throws ParseException when the text is null or not such a date
     */
    public static String convertDateLocal2(Context context, String date) throws ParseException {
        return display(context, parse(SERVER_DATE, date));
    }

    /**
     * The date part of a "yyyy-MM-dd HH:mm:ss" time in the app's language.
     *
     * @throws ParseException when the text is null or not such a time
     */
    public static String convertDateLocal(Context context, String dateTime) throws ParseException {
        return display(context, parse(SERVER_DATE_TIME, dateTime));
    }

    /**
     * "2024-01-05" gives "5 ม.ค. 2567". Text that is not such a date comes back as it is.
     */
    public static String dateThai(String date) {
        try {
            return thai(parse(SERVER_DATE, date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * "2024-01-05" gives "5 Jan 2024". Text that is not such a date comes back as it is.
     */
    public static String dateEnglish(String date) {
        try {
            return new SimpleDateFormat(DISPLAY_DATE, Locale.ENGLISH).format(parse(SERVER_DATE, date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A "dd-MM-yyyy" date as "yyyy-MM-dd", the order the history list sorts and groups by.
     */
    public static String reformat(String date) {
        return reformat(SERVER_DATE, date);
    }

    /**
     * A "dd-MM-yyyy" date in outputFormat; a date already in "yyyy-MM-dd" is read as well. Text
     * that is neither comes back as it is.
     */
    public static String reformat(String outputFormat, String date) {
        if (date == null) {
            return null;
        }
        String inputFormat = date.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*") ? SERVER_DATE : "dd-MM-yyyy";
        try {
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(parse(inputFormat, date));
        } catch (ParseException e) {
            return date;
        }
    }

    private static Date parse(String format, String text) throws ParseException {
        if (text == null) {
            throw new ParseException("No date", 0);
        }
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
        // Not lenient, so "2024-13-40" is refused instead of rolling into a later year.
        parser.setLenient(false);
        return parser.parse(text.trim());
    }

    /**
     * The app's language is the locale BaseActivity puts in the resources' configuration.
     */
    private static String display(Context context, Date date) {
        Locale locale = context == null
                ? null
                : ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        if ("th".equals(locale.getLanguage())) {
            return thai(date);
        }
        return new SimpleDateFormat(DISPLAY_DATE, locale).format(date);
    }

    private static String thai(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) + " "
                + THAI_MONTHS[calendar.get(Calendar.MONTH)] + " "
                + (calendar.get(Calendar.YEAR) + BUDDHIST_YEAR_OFFSET);
    }
}
