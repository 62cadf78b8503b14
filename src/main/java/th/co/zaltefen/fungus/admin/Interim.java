package th.co.zaltefen.fungus.admin;

/**
 * Interim switches for trial builds. The KiwiWatch trial fixed the login type to
 * msisdnmanual_trust; release builds leave it off.
 */
public final class Interim {

	private static final boolean FOR_TEST_KIWI_WATCH = false;

	private Interim() {
	}

	public static boolean isForTestKiwiWatch() {
		return FOR_TEST_KIWI_WATCH;
	}
}
