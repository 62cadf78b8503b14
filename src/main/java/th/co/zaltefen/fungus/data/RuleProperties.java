/*
 * Reads the event name, retry count and retry delay from a JSON object by RulePropertiesParams
 * enum names; the constructor is package-private.
 */
package th.co.zaltefen.fungus.data;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

public class RuleProperties {
	private String mEvent = "";
	private int mRetry = 0;
	private int mDelayRetry = 0;
	
	/**
	 * Any missing key or non-numeric retry value throws JSONException, so no partly filled object
	 * is returned.
	 */
	RuleProperties(JSONObject propObj) throws JSONException{
		mEvent = propObj.getString(ConstancePantryHandShake.RulePropertiesParams.event.name());
		mRetry = propObj.getInt(ConstancePantryHandShake.RulePropertiesParams.retry.name());
		mDelayRetry = propObj.getInt(ConstancePantryHandShake.RulePropertiesParams.delayRetry.name());
	
	}
	
	public String getEvent() {
		return mEvent;
	}
	
	public int getRetry() {
		return mRetry;
	}
	
	public int getDelayRetry() {
		return mDelayRetry;
	}
}
