package th.co.zaltefen.fungus.api.authentication.parameters;

import org.json.JSONException;

import th.co.zaltefen.fungus.data.BasicAuthenRule;

/**
 * The handshake reply: the login rule and the network the device is on.
 */
public class PantryHandShakeResponse {

	private final BasicAuthenRule basicAuthenRule;

	/**
	 * Throws JSONException when BasicAuthenRule cannot read the reply.
	 */
	public PantryHandShakeResponse(String response) throws JSONException {
		basicAuthenRule = new BasicAuthenRule(response);
	}

	public BasicAuthenRule getBasicAuthenRule() {
		return basicAuthenRule;
	}
}
