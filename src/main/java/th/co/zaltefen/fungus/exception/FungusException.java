package th.co.zaltefen.fungus.exception;

import th.co.zaltefen.fungus.constance.FungusCode;

/**
 * A failure inside the SDK, carrying the FungusCode reported to the caller and, optionally, a
 * detail such as the reply that could not be read.
 */
public class FungusException extends Exception {

	private static final long serialVersionUID = -2315713254391468046L;

	private final FungusCode fungusCode;
	private final String moreInfo;

	/**
	 * A null code stands for ERROR_CODE_90099, unknown error.
	 */
	public FungusException(FungusCode code) {
		this(code, "");
	}

	public FungusException(FungusCode code, String moreInfo) {
		super(message(code, moreInfo));
		this.fungusCode = code == null ? FungusCode.ERROR_CODE_90099 : code;
		this.moreInfo = moreInfo == null ? "" : moreInfo;
	}

	/**
	 * "90005 System Error", followed by ": " and the detail when there is one.
	 */
	private static String message(FungusCode code, String moreInfo) {
		FungusCode known = code == null ? FungusCode.ERROR_CODE_90099 : code;
		String message = known.getCode() + " " + known.getDescription();
		return moreInfo == null || moreInfo.isEmpty() ? message : message + ": " + moreInfo;
	}

	public FungusCode getFungusCode() {
		return fungusCode;
	}

	public String getCode() {
		return fungusCode.getCode();
	}

	public String getMoreInfo() {
		return moreInfo;
	}
}
