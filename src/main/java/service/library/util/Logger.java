/*
 * Thin wrappers over android.util.Log. Forms without a tag use TAG, and every message passes
 * through String.valueOf, so a null message logs as "null".
 */
package service.library.util;

import android.util.Log;

/**
 * Log lines under the app's tag.
 */
public class Logger {

    /**
     * The tag used by every call that does not pass its own.
     */
    public static final String TAG = "QueQ";

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
