/*
 * Emptiness checks for strings, lists and arrays that accept null, plus an email shape check and a
 * sign check.
 */
package service.library.util;

import java.util.List;
import java.util.regex.Pattern;

public class ValidateUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Null, empty, blank and the text "null" count as empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String[] values) {
        return values == null || values.length == 0;
    }

    public static boolean isEmail(String value) {
        // isEmpty runs first, so null never reaches the matcher. Surrounding spaces are trimmed
        // before matching.
        return !isEmpty(value) && EMAIL.matcher(value.trim()).matches();
    }

    public static boolean isNegative(double value) {
        return value < 0;
    }
}
