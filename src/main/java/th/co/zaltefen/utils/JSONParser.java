package th.co.zaltefen.utils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads string values from a JSON object by name, ignoring the case of the name. Gateway replies
 * and header sets reach the SDK with names in whatever case the server or a proxy chose
 * ("X-Session-Id", "x-session-id"), so lookups here do not depend on it.
 */
public class JSONParser {

	private final JSONObject json;

	/**
	 * Throws JSONException when the text is no JSON object, including null or "".
	 */
	public JSONParser(String text) throws JSONException {
		if (text == null) {
			throw new JSONException("No JSON text.");
		}
		json = new JSONObject(text);
	}

	/**
	 * An exact match wins; otherwise the first name equal ignoring case. A missing name or a
	 * JSON null throws JSONException; numbers and booleans come back as their text.
	 */
	public String getString(String name) throws JSONException {
		if (json.has(name) && !json.isNull(name)) {
			return json.getString(name);
		}
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			if (key.equalsIgnoreCase(name) && !json.isNull(key)) {
				return json.getString(key);
			}
		}
		throw new JSONException("No value for " + name);
	}
}
