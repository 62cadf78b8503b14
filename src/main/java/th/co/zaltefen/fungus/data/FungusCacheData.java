package th.co.zaltefen.fungus.data;

/**
 * The login session in memory, with the time its access token runs out. FungusDataManager
 * stores and restores it.
 */
public class FungusCacheData {

	private static FungusCacheData instance;

	private LoginSession loginSession = new LoginSession();
	/** When the access token runs out, in epoch milliseconds; 0 without a session. */
	private long lastExpireIn = 0;
	private boolean firstTimeLogin = true;

	private FungusCacheData() {
	}

	public static synchronized FungusCacheData getInstance() {
		if (instance == null) {
			instance = new FungusCacheData();
		}
		return instance;
	}

	/**
	 * True once the cached token's time has run out, and while there is no session.
	 */
	public static boolean isAccessTokenExpire() {
		return getInstance().getLastExpireIn() < System.currentTimeMillis();
	}

	/**
	 * Caches a fresh session: its token runs out expireIn seconds from now. Null clears it.
	 */
	public void setLoginSession(LoginSession session) {
		if (session == null) {
			clear();
			return;
		}
		loginSession = session;
		lastExpireIn = System.currentTimeMillis() + session.getExpireIn() * 1000L;
	}

	public LoginSession getLoginSession() {
		return loginSession;
	}

	public long getLastExpireIn() {
		return lastExpireIn;
	}

	/**
	 * True until the first login on this device has been stored.
	 */
	public boolean isFirstTimeLogin() {
		return firstTimeLogin;
	}

	void setFirstTimeLogin(boolean firstTimeLogin) {
		this.firstTimeLogin = firstTimeLogin;
	}

	/**
	 * Puts back a session stored earlier, with the expiry it had then.
	 */
	void restore(LoginSession session, long expireAt) {
		loginSession = session;
		lastExpireIn = expireAt;
	}

	/**
	 * Drops the session; whether a login ever happened is kept.
	 */
	void clear() {
		loginSession = new LoginSession();
		lastExpireIn = 0;
	}
}
