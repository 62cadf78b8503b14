package th.co.zaltefen.utils;

import android.os.Build;

/**
 * Device facts the SDK sends with its requests.
 */
public final class Utilities {

	private Utilities() {
	}

	/**
	 * Maker and model, e.g. "samsung SM-G991B". The maker is left out when the model already
	 * starts with it, e.g. "Google Pixel 7" rather than "Google Google Pixel 7".
	 */
	public static String getDeviceModel() {
		String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
		String model = Build.MODEL == null ? "" : Build.MODEL.trim();
		if (manufacturer.isEmpty() || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
			return model;
		}
		return manufacturer + " " + model;
	}
}
