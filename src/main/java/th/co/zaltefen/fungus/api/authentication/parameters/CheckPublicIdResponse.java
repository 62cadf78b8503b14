package th.co.zaltefen.fungus.api.authentication.parameters;

import org.json.JSONException;

import th.co.zaltefen.fungus.api.ApiCommonResponse;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * The check public id reply; its result code says whether the public id may log in.
 */
public class CheckPublicIdResponse extends ApiCommonResponse {

	private static final long serialVersionUID = 2690137552468417385L;

	public CheckPublicIdResponse(String response) throws JSONException, FungusException {
		super(response);
	}
}
