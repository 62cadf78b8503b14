package th.co.zaltefen.fungus.constance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Names in the pantry handshake reply, which carries the caller's address, its current network
 * and the login rule:
 * <pre>
 * { "clientIp": "...", "currentNetwork": "4G",
 *   "objectClassRule": [ { "rule": {
 *       "properties": [ { "event": "login", "retry": 2, "delayRetry": 1 } ],
 *       "login":     [ { "event": "new", "detail": [ { "authenType": "msisdnauto", "channel": "",
 *                        "templateName": "", "defaultTemplate": true, "networkType": [ "4G" ] } ] } ],
 *       "logout":    [ { "event": "logout" } ],
 *       "keepalive": [ { "event": "new", "allowBackgroundProcess": true } ] } } ] }
 * </pre>
 */
public final class ConstancePantryHandShake {

	/** The rule used while no handshake has supplied one, a Java resource beside this class. */
	private static final String DEFAULT_RULE = "default_rule.json";

	private ConstancePantryHandShake() {
	}

	public enum ResponseParams {
		clientIp, currentNetwork, objectClassRule, rule, properties, login, logout, keepalive
	}

	/** Fields of one login, logout or keep-alive rule. */
	public enum RuleParams {
		event, detail, allowBackgroundProcess
	}

	public enum RuleLoginDetailParams {
		authenType, templateName, channel, defaultTemplate, networkType
	}

	public enum RulePropertiesParams {
		event, retry, delayRetry
	}

	/**
	 * The built-in rule, in the handshake reply's form. Throws IOException when the resource
	 * is missing or unreadable.
	 */
	public static String getDefaultRule() throws IOException {
		try (InputStream in = ConstancePantryHandShake.class.getResourceAsStream(DEFAULT_RULE)) {
			if (in == null) {
				throw new IOException("Missing resource " + DEFAULT_RULE);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; (read = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, read);
			}
			return out.toString("UTF-8");
		}
	}
}
