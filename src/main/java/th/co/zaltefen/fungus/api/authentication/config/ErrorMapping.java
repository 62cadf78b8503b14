package th.co.zaltefen.fungus.api.authentication.config;

import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.constance.FungusCode;

/**
 * Turns the OTP service's error codes into the SDK's user-facing codes (901xx), whose
 * descriptions can be shown as they are. The service's own message goes along as moreInfo.
 */
public final class ErrorMapping {

	private ErrorMapping() {
	}

	/**
	 * Sending: a missing number gives 90101, a number that is wrong or not the operator's 90102,
	 * a timeout or server failure (5xxxx) 90108; any other code 90099.
	 */
	public static ResponseStatus mappingErrorServiceSendOtp(String resultCode, String message) {
		FungusCode code;
		if (FungusCode.ERROR_CODE_40001.getCode().equals(resultCode)) {
			code = FungusCode.ERROR_CODE_90101;
		} else if (isWrongNumber(resultCode)) {
			code = FungusCode.ERROR_CODE_90102;
		} else if (isUnavailable(resultCode)) {
			code = FungusCode.ERROR_CODE_90108;
		} else {
			code = FungusCode.ERROR_CODE_90099;
		}
		return new ResponseStatus(code, message);
	}

	/**
	 * Confirming: a missing password gives 90103, a wrong one 90104, the third wrong one 90105,
	 * an expired one 90106; numbers and failures as for sending; any other code 90099.
	 */
	public static ResponseStatus mappingErrorServiceConfirmOtp(String resultCode, String message) {
		FungusCode code;
		if (FungusCode.ERROR_CODE_40001.getCode().equals(resultCode)) {
			code = FungusCode.ERROR_CODE_90103;
		} else if (FungusCode.ERROR_CODE_40107.getCode().equals(resultCode)) {
			code = FungusCode.ERROR_CODE_90104;
		} else if (FungusCode.ERROR_CODE_40108.getCode().equals(resultCode)) {
			code = FungusCode.ERROR_CODE_90105;
		} else if (FungusCode.ERROR_CODE_40106.getCode().equals(resultCode)) {
			code = FungusCode.ERROR_CODE_90106;
		} else if (isWrongNumber(resultCode)) {
			code = FungusCode.ERROR_CODE_90102;
		} else if (isUnavailable(resultCode)) {
			code = FungusCode.ERROR_CODE_90108;
		} else {
			code = FungusCode.ERROR_CODE_90099;
		}
		return new ResponseStatus(code, message);
	}

	private static boolean isWrongNumber(String resultCode) {
		return FungusCode.ERROR_CODE_40002.getCode().equals(resultCode)
				|| FungusCode.ERROR_CODE_40003.getCode().equals(resultCode);
	}

	private static boolean isUnavailable(String resultCode) {
		return FungusCode.ERROR_CODE_40004.getCode().equals(resultCode)
				|| (resultCode != null && resultCode.length() == 5 && resultCode.startsWith("5"));
	}
}
