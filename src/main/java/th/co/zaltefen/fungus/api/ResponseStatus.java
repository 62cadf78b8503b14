package th.co.zaltefen.fungus.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;

/**
 * The status a service reports: a gateway reply read from its JSON, or a FungusCode of the SDK.
 * A gateway reply keeps its other fields in getResponseData(), e.g. the privateId and publicId
 * that come with a 40101.
 */
public class ResponseStatus implements Serializable {

	private static final long serialVersionUID = -5147733019217651622L;

	private String resultCode = "";
	private String developerMessage = "";
	private String userMessage = "";
	private String moreInfo = "";
	private HashMap<String, Object> responseData = new HashMap<String, Object>();

	protected ResponseStatus() {
	}

	/**
	 * Reads a gateway reply. Text that is no JSON object or has no resultCode gives 90005 with
	 * the text as moreInfo. A reply without userMessage shows its developerMessage to the user.
	 */
	public ResponseStatus(String jsonResult) {
		try {
			JSONObject json = new JSONObject(jsonResult);
			String code = json.getString(StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName());
			if (code.isEmpty()) {
				throw new JSONException("Empty resultCode.");
			}
			resultCode = code;
			developerMessage = json.optString(StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName(), "");
			userMessage = json.optString(StartUpParameter.APIGWResonseParameter.USER_MESSAGE.getName(), "");
			moreInfo = json.optString(StartUpParameter.APIGWResonseParameter.MORE_INFO.getName(), "");
			if (userMessage.isEmpty()) {
				userMessage = developerMessage;
			}
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (!isStatusField(key) && !json.isNull(key)) {
					Object value = json.get(key);
					responseData.put(key, value instanceof String || value instanceof Number
							|| value instanceof Boolean ? value : value.toString());
				}
			}
		} catch (JSONException | NullPointerException e) {
			setCode(FungusCode.ERROR_CODE_90005, jsonResult == null ? "" : jsonResult);
		}
	}

	public ResponseStatus(FungusCode code) {
		this(code, "");
	}

	/**
	 * moreInfo is the detail of the failure; a null code stands for 90099, unknown error.
	 */
	public ResponseStatus(FungusCode code, String moreInfo) {
		setCode(code, moreInfo);
	}

	private void setCode(FungusCode code, String detail) {
		FungusCode known = code == null ? FungusCode.ERROR_CODE_90099 : code;
		resultCode = known.getCode();
		developerMessage = known.getDescription();
		userMessage = known.getDescription();
		moreInfo = detail == null ? "" : detail;
		responseData = new HashMap<String, Object>();
	}

	private static boolean isStatusField(String key) {
		for (StartUpParameter.APIGWResonseParameter parameter : StartUpParameter.APIGWResonseParameter.values()) {
			if (parameter.getName().equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the text is a gateway reply: a JSON object with resultCode and developerMessage.
	 */
	public static boolean isErrorFromAPIGateWay(String jsonResult) {
		return ResponseData.isErrorFromAPIGateWay(jsonResult);
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getDeveloperMessage() {
		return developerMessage;
	}

	public String getUserMessage() {
		return userMessage;
	}

	public String getMoreInfo() {
		return moreInfo;
	}

	/**
	 * The reply's fields other than the four status fields; empty for an SDK status.
	 */
	public HashMap<String, Object> getResponseData() {
		return responseData;
	}

	/**
	 * Equal to a status with the same result code, and to the result code itself, so that
	 * {@code status.equals(FungusCode.ERROR_CODE_40102.getCode())} tells a code apart.
	 */
	@Override
	public boolean equals(Object other) {
		if (other instanceof String) {
			return getResultCode().equals(other);
		}
		return other instanceof ResponseStatus && getResultCode().equals(((ResponseStatus) other).getResultCode());
	}

	@Override
	public int hashCode() {
		return getResultCode().hashCode();
	}

	@Override
	public String toString() {
		return String.format("resultCode: %s, developerMessage: %s, userMessage: %s, moreInfo: %s",
				getResultCode(), getDeveloperMessage(), getUserMessage(), getMoreInfo());
	}
}
