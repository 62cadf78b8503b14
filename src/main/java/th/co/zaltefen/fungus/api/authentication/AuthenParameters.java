package th.co.zaltefen.fungus.api.authentication;

/**
 * The access token of the session a keep-alive or logout is for.
 */
public class AuthenParameters {

	private final String accessToken;

	/**
	 * A null token is kept as "", which the services reject as missing.
	 */
	public AuthenParameters(String accessToken) {
		this.accessToken = accessToken == null ? "" : accessToken;
	}

	public String getAccessToken() {
		return accessToken;
	}
}
