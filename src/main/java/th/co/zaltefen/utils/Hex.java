package th.co.zaltefen.utils;

/**
 * Hexadecimal text of byte arrays, two lowercase digits per byte.
 */
public final class Hex {

	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	private Hex() {
	}

	/**
	 * A null array gives "", so callers may log a key that was never set.
	 */
	public static String getHexString(byte[] data) {
		if (data == null) {
			return "";
		}
		char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++) {
			out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
			out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
		}
		return new String(out);
	}
}
