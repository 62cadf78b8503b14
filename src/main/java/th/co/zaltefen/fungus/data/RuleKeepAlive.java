package th.co.zaltefen.fungus.data;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

/**
 * The keep-alive rule of one event: whether the SDK keeps the session alive in the background.
 */
public class RuleKeepAlive {

	private final String event;
	private final boolean allowBackgroundProcess;

	/**
	 * event is required; allowBackgroundProcess is true when missing.
	 */
	public RuleKeepAlive(JSONObject rule) throws JSONException {
		event = rule.getString(ConstancePantryHandShake.RuleParams.event.name());
		allowBackgroundProcess = rule.optBoolean(ConstancePantryHandShake.RuleParams.allowBackgroundProcess.name(), true);
	}

	public String getEvent() {
		return event;
	}

	public boolean isAllowBackgroundProcess() {
		return allowBackgroundProcess;
	}
}
