package th.co.zaltefen.fungus.admin;

import android.util.Log;

/**
 * Switches of the SDK: debug logging, and online mode. Offline (loop-back) mode answers every
 * service locally without calling the gateway. Both are read from the SDK configuration by
 * ClientAuthenService.initialApplication; by default logging is off and the SDK is online.
 */
public final class Debugger {

	public static final String TAG = "StartupSDK";

	private static boolean debugMode = false;
	private static boolean online = true;

	private Debugger() {
	}

	public static void setDebugMode(boolean enabled) {
		debugMode = enabled;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}

	public static void setOnline(boolean isOnline) {
		online = isOnline;
	}

	/**
	 * False in loop-back mode, where services answer without a request.
	 */
	public static boolean isOnline() {
		return online;
	}

	public static void log(String message) {
		log(TAG, message);
	}

	public static void log(String tag, String message) {
		if (debugMode) {
			Log.v(tag, String.valueOf(message));
		}
	}

	public static void logD(String message) {
		logD(TAG, message);
	}

	public static void logD(String tag, String message) {
		if (debugMode) {
			Log.d(tag, String.valueOf(message));
		}
	}

	public static void logI(String tag, String message) {
		if (debugMode) {
			Log.i(tag, String.valueOf(message));
		}
	}

	public static void logE(String message) {
		logE(TAG, message);
	}

	/**
	 * Errors are logged in every mode.
	 */
	public static void logE(String tag, String message) {
		Log.e(tag, String.valueOf(message));
	}
}
