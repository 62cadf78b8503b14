/*
 * Parses a reserve-public-id JSON reply into optional fields: two strings, three string arrays, a
 * list of public id strings, and a list of ListOfApp entries built from appId and appName. Missing
 * string keys become empty strings and missing arrays or lists stay null. A non-JSON failure
 * inside getOptionalArrayString raises FungusException, and a body that is not a JSON object
 * throws JSONException.
 */
package th.co.zaltefen.fungus.api.authentication.parameters;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.ApiCommonResponse;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.exception.FungusException;

public final class ReservePublicIdResponse extends ApiCommonResponse implements Serializable {
	private static final long serialVersionUID = -4352216732570830560L;
	private String fbbId;
	private String privateId;
	private ArrayList<String> listOfPublicId;
	private ArrayList<ListOfApp> listOfApp;
	private String[] status;
	private String[] type;
	private String[] templateName;
	
	public ReservePublicIdResponse(String pResponseData) throws JSONException, FungusException {
		super(pResponseData);
		JSONObject lResponseData = new JSONObject(pResponseData);
		fbbId = getOptionalString(lResponseData, "fbbId");
		privateId = getOptionalString(lResponseData, "privateId");
		status = getOptionalArrayString(lResponseData, "status");
		type = getOptionalArrayString(lResponseData, "type");
		templateName = getOptionalArrayString(lResponseData, "template_name");
		
		// The list is created only after the key is found, so an absent key leaves listOfPublicId
		// null, while a bad element mid-loop keeps the entries already added.
		try {
			JSONArray lArray = lResponseData.getJSONArray("listOfPublicId");
			listOfPublicId = new ArrayList<String>();
			for (int i = 0; i < lArray.length(); i++) {
				listOfPublicId.add(lArray.getString(i));
			}
		} catch (JSONException e) {
			Debugger.logE("Missing 'listOfPublicId' (Optional)");
		}
		
		// Each entry must be a JSON object or the loop stops with the entries gathered so far;
		// inside an object, a missing appId or appName becomes an empty string rather than
		// dropping the entry.
		try {
			JSONArray lArray = lResponseData.getJSONArray("listOfApp");
			listOfApp = new ArrayList<ListOfApp>();
			for (int i = 0; i < lArray.length(); i++) {
				JSONObject lLoop = lArray.getJSONObject(i);
				String lAppId = getOptionalString(lLoop, "appId");
				String lAppName = getOptionalString(lLoop, "appName");
				listOfApp.add(new ListOfApp(lAppId, lAppName));
			}
		} catch (JSONException e) {
			Debugger.logE("Missing 'listOfApp' (Optional)");
		}
		
	}
	
	/**
	 * Returns null when the tag is missing and a partly filled array if an element throws
	 * JSONException; any other exception becomes FungusException ERROR_CODE_90005.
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
	
	/**
	 * Returns an empty string, not null, when the tag is missing, so callers need no null check on
	 * these fields.
	 */
	private String getOptionalString(JSONObject pObject, String pTag) {
		String ret = "";
		try {
			ret = pObject.getString(pTag);
		} catch (JSONException e) {
			Debugger.logE("Missing '" + pTag + "' (Optional)");
		}
		return ret;
	}
	
	public String getFbbId() {
		return fbbId;
	}
	
	public String getPrivateId() {
		return privateId;
	}
	
	public ArrayList<String> getListOfPublicId() {
		return listOfPublicId;
	}
	
	public ArrayList<ListOfApp> getListOfApp() {
		return listOfApp;
	}
	
	public String[] getTemplateName() {
		return templateName;
	}
	
	public String[] getType() {
		return type;
	}
	
	public String[] getStatus() {
		return status;
	}

}
