package stub.server.fungus;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stub.server.StubServer;

/**
 * Stands in for the operator's sign-in gateway (the API gateway of the th.co.zaltefen.fungus SDK),
 * which can't be had here. Seeded from data/fungus.json: the client applications (key exchange
 * group, environment, token lifetime, API list), the partners with their login rules, the lines
 * (which address is on which network, as which subscriber) and the privileges with their limits.
 * Key exchange sessions, auth codes, access tokens and redemptions are kept in memory.
 * <p>
 * Every reply has the gateway's form: resultCode ("20000" ok), developerMessage, userMessage,
 * moreInfo, then the reply's own fields; session headers go out as the gateway's x- headers.
 * A caller's address is its X-Forwarded-For, else 127.0.0.1, the only address this server listens on.
 */
public final class FungusGateway {

	private static final SecureRandom RANDOM = new SecureRandom();
	private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	/** One key exchange: the client it was for and the AES key agreed. */
	static final class Session {
		final String id;
		final JsonObject client;
		final SecretKeySpec key;
		final IvParameterSpec iv;

		Session(String id, JsonObject client, SecretKeySpec key, IvParameterSpec iv) {
			this.id = id;
			this.client = client;
			this.key = key;
			this.iv = iv;
		}
	}

	/** A signed-in subscriber: the line it is on, its session and when its token runs out. */
	static final class Grant {
		final JsonObject line;
		final Session session;
		final long expiresAt;

		Grant(JsonObject line, Session session, long expiresAt) {
			this.line = line;
			this.session = session;
			this.expiresAt = expiresAt;
		}
	}

	private final Map<String, JsonObject> clients = new LinkedHashMap<>();
	private final Map<String, JsonObject> partners = new LinkedHashMap<>();
	private final Map<String, JsonObject> lines = new LinkedHashMap<>();
	private final Map<String, JsonObject> privileges = new LinkedHashMap<>();

	private final Map<String, Session> sessions = new HashMap<>();
	private final Map<String, Grant> authCodes = new HashMap<>();
	private final Map<String, Grant> accessTokens = new HashMap<>();
	private final Map<String, Integer> redemptions = new HashMap<>();

	private FungusGateway(StubServer server) {
		JsonObject data = server.data("fungus").getAsJsonObject();
		index(data, "clients", "clientId", clients);
		index(data, "partners", "partnerId", partners);
		index(data, "lines", "clientIp", lines);
		index(data, "privileges", "shortCode", privileges);
	}

	public static FungusGateway of(StubServer server) {
		return server.state(FungusGateway.class, FungusGateway::new);
	}

	private static void index(JsonObject data, String name, String key, Map<String, JsonObject> into) {
		for (JsonElement item : data.getAsJsonArray(name)) {
			JsonObject copy = item.getAsJsonObject().deepCopy();
			into.put(copy.get(key).getAsString(), copy);
		}
	}

	/** Whether this access token is live: handed out, not withdrawn and not run out. */
	public boolean isLive(String accessToken) {
		Grant grant = accessTokens.get(accessToken);
		return grant != null && grant.expiresAt > System.currentTimeMillis();
	}

	// ---------------------------------------------------------------- handshake

	/** The partner's login rule and the network the caller is on. */
	Object handshake(StubServer.Request request) {
		JsonObject body = request.json();
		JsonObject partner = partners.get(text(body, "partnerId"));
		if (partner == null) {
			return status("40301", "Invalid partnerState");
		}
		String clientIp = clientIp(request);
		JsonObject line = lines.get(clientIp);
		JsonObject reply = status("20000", "Success");
		reply.addProperty("clientIp", clientIp);
		reply.addProperty("currentNetwork", line == null ? "OTHERWISE" : line.get("network").getAsString());
		JsonObject rule = new JsonObject();
		rule.add("rule", partner.get("rule").deepCopy());
		JsonArray objectClassRule = new JsonArray();
		objectClassRule.add(rule);
		reply.add("objectClassRule", objectClassRule);
		return reply;
	}

	// ---------------------------------------------------------------- session commands

	/** The authentication URL takes its command in the body. */
	Object command(StubServer.Request request) throws GeneralSecurityException {
		if (!request.path.equals("/")) {
			return status("40400", "URL not found");
		}
		JsonObject body = request.json();
		switch (text(body, "command")) {
			case "KeyExchange":
				return keyExchange(request, body);
			case "LoginB2C":
			case "LoginB2CManual":
				return login(request, body);
			case "KeepAlive":
				return keepAlive(request);
			case "Logout":
				return logout(request);
			default:
				return status("40400", "Unknown command '" + text(body, "command") + "'");
		}
	}

	/**
	 * Diffie-Hellman over the client's group: the reply carries the gateway's public key and an
	 * initial vector; both sides derive the AES-256 key as SHA-256 of the shared secret.
	 */
	private Object keyExchange(StubServer.Request request, JsonObject body) throws GeneralSecurityException {
		String clientId = text(body, "clientId");
		if (clientId.isEmpty()) {
			return status("40100", "Missing Key Identify");
		}
		JsonObject client = clients.get(clientId);
		if (client == null) {
			return status("40101", "Invalid Key Identify");
		}
		BigInteger prime = new BigInteger(client.get("prime").getAsString(), 16);
		BigInteger generator = new BigInteger(client.get("generator").getAsString(), 16);
		BigInteger clientKey;
		try {
			clientKey = new BigInteger(text(body, "clientPublicKey"), 16);
		} catch (NumberFormatException e) {
			return status("40002", "Invalid parameter clientPublicKey");
		}
		if (clientKey.compareTo(BigInteger.ONE) <= 0 || clientKey.compareTo(prime.subtract(BigInteger.ONE)) >= 0) {
			return status("40002", "Invalid parameter clientPublicKey");
		}
		BigInteger secretExponent = new BigInteger(prime.bitLength() - 1, RANDOM).setBit(1);
		byte[] shared = clientKey.modPow(secretExponent, prime).toByteArray();
		int length = (prime.bitLength() + 7) / 8;
		byte[] secret = new byte[length];
		int copy = Math.min(shared.length, length);
		System.arraycopy(shared, shared.length - copy, secret, length - copy, copy);

		String iv = random(16);
		Session session = new Session(random(24), client,
				new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret), "AES"),
				new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII)));
		sessions.put(session.id, session);

		header(request, "x-session-id", session.id);
		JsonObject reply = status("20000", "Success");
		reply.addProperty("orderRef", text(body, "orderRef"));
		reply.addProperty("publicKey", generator.modPow(secretExponent, prime).toString(16));
		reply.addProperty("initialVector", iv);
		reply.addProperty("appEnvironmentType", client.get("environment").getAsString());
		return reply;
	}

	/**
	 * Recognises the subscriber by the line the caller is on. A private id that is not the line's
	 * gives 40101 with the line's ids, to retry with; none at all is a new device and is given
	 * the line's. Success hands out a one-time auth code for appAuthen.
	 */
	private Object login(StubServer.Request request, JsonObject body) {
		Session session = sessions.get(request.header("x-session-id"));
		if (session == null) {
			return status("40102", "sessionID expired");
		}
		if (text(body, "authenType").isEmpty() || text(body, "authenType").equals("notallow")) {
			return status("40302", "Permission deny");
		}
		JsonObject line = lines.get(clientIp(request));
		if (line == null) {
			header(request, "x-session-id", session.id);
			return status("40101", "Not found MSISDN on this network");
		}
		String privateId = text(body, "privateId");
		if (!privateId.isEmpty() && !privateId.equals(line.get("privateId").getAsString())) {
			header(request, "x-session-id", session.id);
			JsonObject reply = status("40101", "privateId mismatch");
			reply.addProperty("privateId", line.get("privateId").getAsString());
			reply.addProperty("publicId", line.get("msisdn").getAsString());
			return reply;
		}
		String authCode = random(32);
		authCodes.put(authCode, new Grant(line, session, 0));
		JsonObject reply = status("20000", "Success");
		reply.addProperty("authCode", authCode);
		reply.addProperty("privateId", line.get("privateId").getAsString());
		reply.addProperty("publicId", line.get("msisdn").getAsString());
		reply.addProperty("credential", "");
		return reply;
	}

	/**
	 * Turns an auth code into an access token. When the request carries a live token of the same
	 * subscriber (a keep-alive), that token is withdrawn.
	 */
	Object appAuthen(StubServer.Request request) {
		JsonObject body = request.json();
		String authCode = text(body, "authCode");
		if (authCode.isEmpty()) {
			return status("40001", "Missing parameter authCode");
		}
		Grant code = authCodes.remove(authCode);
		if (code == null) {
			return status("40103", "Invalid authCode");
		}
		JsonObject client = code.session.client;
		if (!client.get("clientId").getAsString().equals(text(body, "clientId"))) {
			return status("40101", "Invalid Key Identify");
		}
		Grant old = accessTokens.get(request.header("x-access-token"));
		if (old != null && old.line == code.line) {
			accessTokens.remove(request.header("x-access-token"));
		}
		int expireIn = client.get("expireIn").getAsInt();
		String accessToken = random(40);
		Grant grant = new Grant(code.line, code.session, System.currentTimeMillis() + expireIn * 1000L);
		accessTokens.put(accessToken, grant);

		sessionHeaders(request, grant, accessToken);
		JsonObject reply = status("20000", "Success");
		reply.addProperty("accessToken", accessToken);
		reply.addProperty("expireIn", expireIn);
		reply.addProperty("idType", "E.164");
		reply.addProperty("idValue", code.line.get("msisdn").getAsString());
		reply.addProperty("gupAuthenLevel", "1");
		reply.addProperty("gupRegistrationLevel", "1");
		reply.addProperty("openIdFlag", "N");
		reply.addProperty("appEnvironmentType", client.get("environment").getAsString());
		reply.addProperty("appId", client.get("appId").getAsString());
		reply.addProperty("newPrivateIdFlag", false);
		reply.addProperty("credential", "");
		reply.add("listOfAPI", client.get("listOfAPI").deepCopy());
		return reply;
	}

	/** A live token gets a fresh auth code, which appAuthen turns into its successor. */
	private Object keepAlive(StubServer.Request request) {
		String accessToken = request.header("x-access-token");
		Grant grant = accessTokens.get(accessToken);
		if (grant == null) {
			return status("40103", "Invalid accessToken");
		}
		if (grant.expiresAt <= System.currentTimeMillis()) {
			accessTokens.remove(accessToken);
			return status("40105", "accessToken expired");
		}
		String authCode = random(32);
		authCodes.put(authCode, new Grant(grant.line, grant.session, 0));
		sessionHeaders(request, grant, accessToken);
		JsonObject reply = status("20000", "Success");
		reply.addProperty("authCode", authCode);
		return reply;
	}

	private Object logout(StubServer.Request request) {
		if (accessTokens.remove(request.header("x-access-token")) == null) {
			return status("40103", "Invalid accessToken");
		}
		return status("20000", "Success");
	}

	// ---------------------------------------------------------------- privilege

	/**
	 * Redeems a privilege for the token's subscriber. The body is encrypted with the session's
	 * key. The answer has the USSD service's form: Status "true" with a TransactionID, or "false"
	 * with the reason in Msg (unknown code, limit per number reached).
	 */
	Object privilegeUssd(StubServer.Request request) {
		Grant grant = accessTokens.get(request.header("x-access-token"));
		if (grant == null) {
			return status("40103", "Invalid accessToken");
		}
		if (grant.expiresAt <= System.currentTimeMillis()) {
			return status("40105", "accessToken expired");
		}
		Session session = sessions.get(request.header("x-session-id"));
		if (session == null) {
			return status("40102", "sessionID expired");
		}
		JsonObject body;
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, session.key, session.iv);
			byte[] plain = cipher.doFinal(Base64.getDecoder().decode(request.body.trim()));
			body = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (GeneralSecurityException | IllegalArgumentException | IllegalStateException e) {
			return status("40002", "Invalid parameter: body can't be decrypted");
		}
		String msisdn = grant.line.get("msisdn").getAsString();
		if (!msisdn.equals(text(body, "msisdn"))) {
			return status("40302", "Permission deny");
		}
		JsonObject reply = new JsonObject();
		JsonObject privilege = privileges.get(text(body, "shortCode"));
		String key = msisdn + "|" + text(body, "shortCode");
		int used = redemptions.getOrDefault(key, 0);
		if (privilege == null) {
			reply.addProperty("Status", "false");
			reply.addProperty("Description", "Privilege not found");
			reply.addProperty("TransactionID", random(12));
			reply.addProperty("Msg", "This privilege code does not exist.");
		} else if (used >= privilege.get("limitPerNumber").getAsInt()) {
			reply.addProperty("Status", "false");
			reply.addProperty("Description", privilege.get("description").getAsString());
			reply.addProperty("TransactionID", random(12));
			reply.addProperty("Msg", "You have already used this privilege.");
		} else {
			redemptions.put(key, used + 1);
			reply.addProperty("Status", "true");
			reply.addProperty("Description", privilege.get("description").getAsString());
			reply.addProperty("TransactionID", random(12));
			reply.addProperty("Msg", "Success");
			reply.addProperty("Success", "true");
		}
		return reply;
	}

	// ---------------------------------------------------------------- helpers

	private void sessionHeaders(StubServer.Request request, Grant grant, String accessToken) {
		JsonObject client = grant.session.client;
		header(request, "Set-Cookie", "gwsid=" + grant.session.id + "; Path=/; HttpOnly");
		header(request, "x-session-id", grant.session.id);
		header(request, "x-app", "ptsAppKeyName=" + client.get("appName").getAsString() + "|" + client.get("appId").getAsString()
				+ "|" + client.get("version").getAsString() + ";ptsAppEnvironmentType=" + client.get("environment").getAsString());
		header(request, "x-user-id", grant.line.get("msisdn").getAsString());
		header(request, "x-access-token", accessToken);
		header(request, "x-private-id", grant.line.get("privateId").getAsString());
	}

	static JsonObject status(String resultCode, String message) {
		JsonObject reply = new JsonObject();
		reply.addProperty("resultCode", resultCode);
		reply.addProperty("developerMessage", message);
		reply.addProperty("userMessage", "");
		reply.addProperty("moreInfo", "");
		return reply;
	}

	private static String text(JsonObject body, String name) {
		return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
	}

	private static String clientIp(StubServer.Request request) {
		String forwarded = request.header("X-Forwarded-For");
		return forwarded == null || forwarded.isEmpty() ? "127.0.0.1" : forwarded.split(",")[0].trim();
	}

	private static String random(int length) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < length; i++) {
			text.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
		}
		return text.toString();
	}

	private static void header(StubServer.Request request, String name, String value) {
		request.replyHeader(name, value);
	}
}
