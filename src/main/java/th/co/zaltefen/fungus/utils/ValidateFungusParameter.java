package th.co.zaltefen.fungus.utils;

import java.util.ArrayList;
import java.util.List;

import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Checks the SDK configuration before a request goes out.
 */
public final class ValidateFungusParameter {

	/** A live key is 40 hexadecimal digits. */
	private static final String LIVE_KEY_PATTERN = "[0-9a-fA-F]{40}";

	private ValidateFungusParameter() {
	}

	/**
	 * Partner id, client id, application name and the key exchange group must be set, else
	 * 90003 naming every one missing.
	 */
	public static void validateFungusParams() throws FungusException {
		List<String> missing = new ArrayList<String>();
		if (FungusParameter.getPartnerId().isEmpty()) {
			missing.add("partnerId");
		}
		if (FungusParameter.getClientId().isEmpty()) {
			missing.add("clientId");
		}
		if (FungusParameter.getPartnerAppName().isEmpty()) {
			missing.add("appName");
		}
		if (FungusParameter.getprimeValue().isEmpty() || FungusParameter.getPrimitiveValue().isEmpty()) {
			missing.add("authenKey");
		}
		if (!missing.isEmpty()) {
			FungusCode.showErrorLog("Missing SDK parameters: " + missing);
			throw new FungusException(FungusCode.ERROR_CODE_90003, "Missing " + missing);
		}
	}

	/**
	 * A missing live key gives 90001, one that is not 40 hex digits 90002.
	 */
	public static void validateLiveKey(String liveKey) throws FungusException {
		if (liveKey == null || liveKey.trim().isEmpty()) {
			FungusCode.showErrorLog("Missing live key.");
			throw new FungusException(FungusCode.ERROR_CODE_90001);
		}
		if (!liveKey.trim().matches(LIVE_KEY_PATTERN)) {
			FungusCode.showErrorLog("Invalid live key.");
			throw new FungusException(FungusCode.ERROR_CODE_90002);
		}
	}
}
