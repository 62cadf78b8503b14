/*
 * Holds the inputs for one OTP request (access token, msisdn, security level and an optional
 * service) plus a static cooldown deadline shared by every instance in the process.
 */
package th.co.zaltefen.fungus.api.authentication.parameters;

public final class SendOtpParameters {
	protected String mMsisdn;
	private String mSecurityLevel;
	private String mAccessToken;
	private String mService = "";
	public static final long OTP_DELAY_TIME = 60 * 1000;
	/**
	 * Epoch milliseconds before which isDelayTime reports a cooldown; 0 means no cooldown has been
	 * started.
	 */
	public static long mDelayTime = 0;

	public SendOtpParameters(String pAccessToken, final String pMsisdn,
			final String pSecurityLevel) {
		mAccessToken = pAccessToken;
		mMsisdn = pMsisdn;
		mSecurityLevel = pSecurityLevel;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	public String getMsisdn() {
		return mMsisdn;
	}

	public String getSecurityLevel() {
		return mSecurityLevel;
	}
	
	public void setService(String pService) {
		mService = pService;
	}
	
	public String getService() {
		return mService;
	}
	
	/** Blocks a new OTP request until OTP_DELAY_TIME has passed. */
	public static void setDelayTime() {
		mDelayTime = System.currentTimeMillis() + OTP_DELAY_TIME;
	}
	
	/**
	 * True while now is before the deadline. For example, setDelayTime at 1000 stores 61000, so a
	 * check at 30000 is true and a check at 61000 is false.
	 */
	public static boolean isDelayTime() {
		long lTimestampNow = System.currentTimeMillis();
		return (mDelayTime > lTimestampNow);
	}
	
	public static void clearDelayTime() {
		mDelayTime = System.currentTimeMillis();
	}
	
}
