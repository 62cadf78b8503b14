package th.co.zaltefen.fungus.api.authentication.parameters;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.api.ApiCommonResponse;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * The login reply. On 20000 it carries the auth code that appAuthen turns into a session, with
 * the subscriber's ids; on 40101 only the ids the gateway knows, to retry with.
 */
public class LoginB2CResponse extends ApiCommonResponse {

	private static final long serialVersionUID = -3075518627338760917L;

	private final String privateId;
	private final String publicId;
	private final String authCode;
	private String credential;

	/**
	 * resultCode and developerMessage are required (see ApiCommonResponse); the ids, auth code and
	 * credential are "" when missing.
	 */
	public LoginB2CResponse(String response) throws JSONException, FungusException {
		super(response);
		JSONObject json = new JSONObject(response);
		privateId = json.optString(StartUpParameter.ServiceResponseTag.PRIVATE_ID.getName(), "");
		publicId = json.optString(StartUpParameter.ServiceResponseTag.PUBLIC_ID.getName(), "");
		authCode = json.optString(StartUpParameter.ServiceResponseTag.AUTH_CODE.getName(), "");
		credential = json.optString(StartUpParameter.ServiceResponseTag.CREDENTIAL.getName(), "");
	}

	public String getPrivateId() {
		return privateId;
	}

	public String getPublicId() {
		return publicId;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setCredential(String credential) {
		this.credential = credential == null ? "" : credential;
	}

	public String getCredential() {
		return credential;
	}
}
