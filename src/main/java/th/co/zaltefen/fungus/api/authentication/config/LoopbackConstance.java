package th.co.zaltefen.fungus.api.authentication.config;

import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;

/**
 * What loop-back (offline) mode answers in place of the gateway.
 */
public final class LoopbackConstance {

	private LoopbackConstance() {
	}

	/**
	 * A fixed session of 60 seconds, the same one ServiceAppAuthen gives offline.
	 */
	public static AppAuthenResponse getMockLoginResponse() {
		return new AppAuthenResponse("ACCESS_TOKEN_PLACEHOLDER", "", "", "private-id-xxxx@test.example", 60, false, "");
	}
}
