/*
 * Parses a handshake JSON response into rule tables for properties, login, logout and keep-alive,
 * each keyed by its event, along with the client IP and current network. All parsing happens once
 * in the constructor, and the getters only look rules up afterwards. Keep-alive rules are
 * optional. If clientIp, currentNetwork, objectClassRule, rule, properties or login is missing,
 * the constructor throws JSONException.
 */
package th.co.zaltefen.fungus.data;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

public class BasicAuthenRule implements Serializable {

	//-------- Variables ---------
	/**
	* Serial version UID.
	*/
	private static final long serialVersionUID = -104678126706280560L;
	/**
	 * Holds the input text exactly as passed in, so the raw response can be read back later.
	 */
	private String pantryHandShakeResponse = "";
	
	private String mClientIp = "";
	
	private String mCurrentNetwork = "";
	
	/**
	 * Each of these maps starts empty and is filled by the constructor, keyed by the rule's event.
	 */
	private HashMap<String, RuleLogin> ruleLogin = new HashMap<String, RuleLogin>();

	private HashMap<String, RuleLogout> ruleLogout = new HashMap<String, RuleLogout>();
	
	private HashMap<String, RuleProperties> ruleProperties = new HashMap<String, RuleProperties>();
	
	private HashMap<String, RuleKeepAlive> ruleKeepAlive = new HashMap<String, RuleKeepAlive>();
	
	public BasicAuthenRule(String pts) throws JSONException {
		pantryHandShakeResponse = pts;
		JSONObject jsnPantry = new JSONObject(pts);
		mClientIp = jsnPantry.getString(ConstancePantryHandShake.ResponseParams.clientIp.name());
		mCurrentNetwork = jsnPantry.getString(ConstancePantryHandShake.ResponseParams.currentNetwork.name());
		JSONArray jsonRule = jsnPantry.getJSONArray(ConstancePantryHandShake.ResponseParams.objectClassRule.name());

		// Only the first element of objectClassRule is read and any others are ignored; an empty
		// array throws JSONException here.
		JSONObject objectClassRule = jsonRule.getJSONObject(0).getJSONObject(ConstancePantryHandShake.ResponseParams.rule.name());

		JSONArray jobProperty = objectClassRule.getJSONArray(ConstancePantryHandShake.ResponseParams.properties.name());
		Debugger.log("ruleProperties size: "+ jobProperty.length());
		ruleProperties = new HashMap<String, RuleProperties>();
		for (int i = 0; i < jobProperty.length(); i++) {
			JSONObject temp = jobProperty.getJSONObject(i);
			RuleProperties rule = new RuleProperties(temp);
			// A duplicate event replaces the earlier entry, so if two properties share an event,
			// the later one wins.
			ruleProperties.put(rule.getEvent(), rule);
		}
		
		JSONArray jobLogin = objectClassRule.getJSONArray(ConstancePantryHandShake.ResponseParams.login.name());
		Debugger.log("ruleLogin size: "+ jobLogin.length());
		ruleLogin = new HashMap<String, RuleLogin>();
		for (int i = 0; i < jobLogin.length(); i++) {
			JSONObject temp = jobLogin.getJSONObject(i);
			RuleLogin rule = new RuleLogin(temp);
			ruleLogin.put(rule.getEvent(), rule);
		}
		
		JSONArray jobLogout = objectClassRule.getJSONArray(ConstancePantryHandShake.ResponseParams.logout.name());
		ruleLogout = new HashMap<String, RuleLogout>();
		for (int i = 0; i < jobLogout.length(); i++) {
			JSONObject temp = jobLogout.getJSONObject(i);
			RuleLogout rule = new RuleLogout(temp);
			ruleLogout.put(rule.getEvent(), rule);
		}
		
		// Keep-alive rules are optional; failures are only logged.
		try {
			// If keepalive is absent, this throws before the map is replaced, so ruleKeepAlive
			// stays the empty map from its initializer. If a later entry fails, the map keeps the
			// rules parsed before the failure.
			JSONArray jobKeepAlive = objectClassRule.getJSONArray(ConstancePantryHandShake.ResponseParams.keepalive.name());
			ruleKeepAlive = new HashMap<String, RuleKeepAlive>();
			for (int i = 0; i < jobKeepAlive.length(); i++) {
				JSONObject temp = jobKeepAlive.getJSONObject(i);
				RuleKeepAlive rule = new RuleKeepAlive(temp);
				ruleKeepAlive.put(rule.getEvent(), rule);
			}
		} catch (Exception e) {
			Debugger.logE("Get Rule keepAlive error: " + e.getMessage());
		}

	}

	public String getPantryHandShakeResponse() {
		return this.pantryHandShakeResponse;
	}

	public String getClientIp() {
		return this.mClientIp;
	}

	public String getCurrentNetwork() {
		return this.mCurrentNetwork;
	}

	/**
	 * Returns null when no property rule has this event.
	 */
	public RuleProperties getRuleProperty(String event) {
		return this.ruleProperties.get(event);
	}
	
	public RuleLogin getRuleLogin(String event) {
		return this.ruleLogin.get(event);
	}

	public RuleLogout getRuleLogout(String event) {
		return this.ruleLogout.get(event);
	}
	
	/**
	 * Returns null when the event is absent or the keep-alive section failed to parse.
	 */
	public RuleKeepAlive getRuleKeeplive(String event) {
		return this.ruleKeepAlive.get(event);
	}
	
	@Override
	public String toString() {
		String str = "";
		// Shows only the IP and network, not the rule maps.
		str = String.format("clientIp: %s, currentNetwork: %s", mClientIp, mCurrentNetwork);
		
		return str;
		
	}
}
