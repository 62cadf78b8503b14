package th.co.zaltefen.fungus.data;

/**
 * The session headers the gateway handed out, sent back with later requests: cookie, session id
 * (from the key exchange), app, user id and access token (from appAuthen).
 */
public class FungusHeader {

	private String cookie = "";
	private String sessionId = "";
	private String app = "";
	private String userId = "";
	private String accessToken = "";

	public FungusHeader() {
	}

	/**
	 * Takes a Set-Cookie value and keeps what a Cookie header sends back: the name=value pair of
	 * each cookie, without attributes. "sid=12; Path=/; HttpOnly" keeps "sid=12"; cookies given on
	 * separate lines are joined by "; ".
	 */
	public void setCookie(String setCookie) {
		StringBuilder pairs = new StringBuilder();
		for (String line : setCookie.split("\n")) {
			String pair = line.split(";", 2)[0].trim();
			if (!pair.isEmpty()) {
				if (pairs.length() > 0) {
					pairs.append("; ");
				}
				pairs.append(pair);
			}
		}
		cookie = pairs.toString();
	}

	public String getCookie() {
		return cookie;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getApp() {
		return app;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * The subscriber number the gateway gave as public id at login, "" before.
	 */
	public String getMsisdn() {
		return ApiGwData.getInstance().getPublicIdFromApiGw();
	}

	/**
	 * The requesting application, named by its client id.
	 */
	public String getRequester() {
		return FungusParameter.getClientId();
	}
}
