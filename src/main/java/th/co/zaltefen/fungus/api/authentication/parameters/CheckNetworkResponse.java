package th.co.zaltefen.fungus.api.authentication.parameters;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

/**
 * The network the handshake found the device on, e.g. "4G" or "OTHERWISE".
 */
public class CheckNetworkResponse {

	private final String networkType;

	/**
	 * Throws JSONException when the reply has no currentNetwork.
	 */
	public CheckNetworkResponse(String response) throws JSONException {
		networkType = new JSONObject(response).getString(ConstancePantryHandShake.ResponseParams.currentNetwork.name());
	}

	public String getNetworkType() {
		return networkType;
	}
}
