/*
 * Parses a JSON reply into two optional string arrays, status and message, after passing the same
 * body to the ApiCommonResponse constructor. Both arrays go through getOptionalArrayString, so a
 * missing key leaves its getter returning null instead of failing construction.
 */
package th.co.zaltefen.fungus.api.authentication.parameters;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.ApiCommonResponse;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.exception.FungusException;

public final class RegisterPublicIdResponse extends ApiCommonResponse implements Serializable {
	private static final long serialVersionUID = -8446030577789957318L;
	private String[] mStatus;
	private String[] mMessage;
	

	public RegisterPublicIdResponse(String pResponseData) throws JSONException, FungusException {
		super(pResponseData);
		// A body that is not a JSON object makes this line throw JSONException out of the
		// constructor.
		JSONObject lResponseData = new JSONObject(pResponseData);
		mStatus = getOptionalArrayString(lResponseData, "status");
		mMessage = getOptionalArrayString(lResponseData, "message");
	}
	
	public String[] getStatus() {
		return mStatus;
	}
	
	public String[] getMessage() {
		return mMessage;
	}
	
	/**
	 * Copies a JSON array of strings. A JSONException, such as a missing tag, is logged and ends
	 * the copy, giving null if the tag is absent or a partly filled array if an element failed.
	 * Any other exception becomes FungusException ERROR_CODE_90005.
	 */
	private String[] getOptionalArrayString(JSONObject pObject, String pTag)
			throws FungusException {
		String[] ret = null;
		int i = 0;
		try {
			JSONArray lArray = pObject.getJSONArray(pTag);
			ret = new String[lArray.length()];
			for (i = 0; i < lArray.length(); i++) {
				ret[i] = lArray.getString(i);
			}
		} catch (JSONException e) {
			Debugger.logE("Missing '" + pTag + "' (Optional)");
		} catch(Exception e){
			Debugger.logE("Parsing '" + pTag +"' error: " + e.getMessage());
			throw new FungusException(FungusCode.ERROR_CODE_90005);
		}
		return ret;
	}

}
