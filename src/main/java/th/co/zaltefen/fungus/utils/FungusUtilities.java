package th.co.zaltefen.fungus.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the services: network state, command ids and times in the SDK's log format.
 */
public final class FungusUtilities {

	private static final SecureRandom RANDOM = new SecureRandom();

	private FungusUtilities() {
	}

	/**
	 * Whether the device has a connected network. Without an activity there is nothing to ask,
	 * and the answer is false.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isInternetEnable(Activity activity) {
		if (activity == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	/**
	 * A new id for one request: the application name without spaces, the time to the
	 * millisecond and four random digits, e.g. "QueQ201712170505051230042".
	 */
	public static String getCommandId(String appName) {
		String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
		return (appName == null ? "" : appName.replace(" ", "")) + time + String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
	}

	/**
	 * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss.SSS" in the device's time zone.
	 */
	public static String getFungusTimeFormat(long timeMillis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
	}
}
