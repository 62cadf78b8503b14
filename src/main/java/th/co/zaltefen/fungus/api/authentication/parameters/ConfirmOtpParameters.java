package th.co.zaltefen.fungus.api.authentication.parameters;

/**
 * A one-time password to confirm: the number it was sent to, the transaction of the sending and
 * the password the user typed.
 */
public final class ConfirmOtpParameters {

	private final String accessToken;
	private final String msisdn;
	private final String otpPw;
	private final String transactionId;
	private String service = "";

	public ConfirmOtpParameters(String accessToken, String msisdn, String otpPw, String transactionId) {
		this.accessToken = accessToken;
		this.msisdn = msisdn;
		this.otpPw = otpPw;
		this.transactionId = transactionId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getOtpPw() {
		return otpPw;
	}

	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * Empty means the default OTP service.
	 */
	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return service;
	}
}
