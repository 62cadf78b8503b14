package th.co.zaltefen.fungus.api.authentication.parameters;

import org.json.JSONException;

import th.co.zaltefen.fungus.api.ApiCommonResponse;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * The check IP reply, with the caller's address as the gateway saw it (its X-Forwarded-For
 * header).
 */
public class CheckIpResponse extends ApiCommonResponse {

	private static final long serialVersionUID = -7325941108552207315L;

	private final String forwardedFor;

	public CheckIpResponse(String response, String forwardedFor) throws JSONException, FungusException {
		super(response);
		this.forwardedFor = forwardedFor == null ? "" : forwardedFor;
	}

	public String getForwaredFor() {
		return forwardedFor;
	}
}
