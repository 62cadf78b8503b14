package th.co.zaltefen.fungus.data;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

/**
 * A logout rule, named by the logout event it covers ("logout", "forcelogout", "timeout").
 */
public class RuleLogout {

	private final String event;

	/**
	 * event is required; without it JSONException is thrown.
	 */
	public RuleLogout(JSONObject rule) throws JSONException {
		event = rule.getString(ConstancePantryHandShake.RuleParams.event.name());
	}

	public String getEvent() {
		return event;
	}
}
