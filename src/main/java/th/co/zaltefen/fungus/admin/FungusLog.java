package th.co.zaltefen.fungus.admin;

import android.app.Activity;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The running log of the SDK's requests: each request adds its URL, headers and body, the login
 * rule adds the decisions it takes, and an error prints everything gathered since the last print.
 * The log keeps its last 64 KB so that a long session does not grow it without end.
 */
public final class FungusLog {

	private static final int MAX_LENGTH = 64 * 1024;

	private static final StringBuilder log = new StringBuilder();

	private FungusLog() {
	}

	/**
	 * Adds one line.
	 */
	public static synchronized void addLog(String line) {
		log.append(line).append('\n');
		trim();
	}

	/**
	 * Adds one line stamped with the time, for steps that happen between requests.
	 */
	public static synchronized void appendLog(String line) {
		String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
		log.append(time).append(' ').append(line).append('\n');
		trim();
	}

	/**
	 * Everything gathered since the last call; the log starts empty again.
	 */
	public static synchronized String getLog() {
		String text = log.toString();
		log.setLength(0);
		return text;
	}

	/**
	 * Shows message on screen in debug mode only; release builds show nothing.
	 */
	public static void toast(final Activity activity, final String message) {
		Debugger.log(message);
		if (!Debugger.isDebugMode() || activity == null || activity.isFinishing()) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private static void trim() {
		if (log.length() > MAX_LENGTH) {
			log.delete(0, log.length() - MAX_LENGTH);
		}
	}
}
