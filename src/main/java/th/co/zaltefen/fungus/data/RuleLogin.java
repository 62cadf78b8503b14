package th.co.zaltefen.fungus.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

/**
 * The login rule of one event: which login each network gets, e.g. for "new", msisdnauto on 3G
 * and 4G and notallow otherwise.
 */
public class RuleLogin {

	/** The network type that a detail names to cover every network not named elsewhere. */
	private static final String NETWORK_TYPE_OTHERWISE = "OTHERWISE";

	private final String event;
	private final ArrayList<RuleLoginDetail> details = new ArrayList<RuleLoginDetail>();

	/**
	 * event and detail are required; a missing one, or a detail that RuleLoginDetail cannot
	 * read, throws JSONException.
	 */
	public RuleLogin(JSONObject rule) throws JSONException {
		event = rule.getString(ConstancePantryHandShake.RuleParams.event.name());
		JSONArray detail = rule.getJSONArray(ConstancePantryHandShake.RuleParams.detail.name());
		for (int i = 0; i < detail.length(); i++) {
			details.add(new RuleLoginDetail(detail.getJSONObject(i)));
		}
	}

	public String getEvent() {
		return event;
	}

	/**
	 * The first detail that names network, else the first that names OTHERWISE, else null.
	 */
	public RuleLoginDetail getRuleLoginDetail(String network) {
		for (RuleLoginDetail detail : details) {
			if (detail.isSameNetworkType(network)) {
				return detail;
			}
		}
		for (RuleLoginDetail detail : details) {
			if (detail.isSameNetworkType(NETWORK_TYPE_OTHERWISE)) {
				return detail;
			}
		}
		return null;
	}
}
