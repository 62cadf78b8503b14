package th.co.zaltefen.fungus.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import th.co.zaltefen.fungus.admin.Debugger;

/**
 * Keeps the login session across launches: in FungusCacheData while the app runs and in the
 * SDK's own preferences file on the device.
 */
public final class FungusDataManager {

	private static final String PREFERENCES = "th.co.zaltefen.fungus";

	private static final String KEY_ACCESS_TOKEN = "accessToken";
	private static final String KEY_ID_TYPE = "idType";
	private static final String KEY_ID_VALUE = "idValue";
	private static final String KEY_PRIVATE_ID = "privateId";
	private static final String KEY_PUBLIC_ID = "publicId";
	private static final String KEY_CREDENTIAL = "credential";
	private static final String KEY_EXPIRE_IN = "expireIn";
	private static final String KEY_EXPIRE_AT = "expireAt";
	private static final String KEY_NEW_PRIVATE_ID = "newPrivateIdFlag";
	private static final String KEY_FIRST_LOGIN = "firstTimeLogin";

	private FungusDataManager() {
	}

	/**
	 * Caches and stores a fresh session; from now on the device has logged in once.
	 */
	public static void storeUserData(Context context, LoginSession session) {
		FungusCacheData cache = FungusCacheData.getInstance();
		cache.setLoginSession(session);
		cache.setFirstTimeLogin(false);

		getPreferences(context).edit()
				.putString(KEY_ACCESS_TOKEN, session.getAccessToken())
				.putString(KEY_ID_TYPE, session.getIdType())
				.putString(KEY_ID_VALUE, session.getIdValue())
				.putString(KEY_PRIVATE_ID, session.getPrivateId())
				.putString(KEY_PUBLIC_ID, ApiGwData.getInstance().getPublicIdFromApiGw())
				.putString(KEY_CREDENTIAL, session.getCredential())
				.putInt(KEY_EXPIRE_IN, session.getExpireIn())
				.putLong(KEY_EXPIRE_AT, cache.getLastExpireIn())
				.putBoolean(KEY_NEW_PRIVATE_ID, session.newPrivateIdFlag())
				.putBoolean(KEY_FIRST_LOGIN, false)
				.apply();
		Debugger.log("User data stored, expires " + cache.getLastExpireIn());
	}

	/**
	 * Puts the stored session back into the cache and the ids into ApiGwData, so that a new
	 * launch can go on with it.
	 */
	public static void restoreUserData(Context context) {
		SharedPreferences preferences = getPreferences(context);
		FungusCacheData cache = FungusCacheData.getInstance();
		cache.setFirstTimeLogin(preferences.getBoolean(KEY_FIRST_LOGIN, true));

		String accessToken = preferences.getString(KEY_ACCESS_TOKEN, "");
		if (accessToken.isEmpty()) {
			cache.clear();
			return;
		}
		LoginSession session = new LoginSession(accessToken,
				preferences.getString(KEY_ID_VALUE, ""),
				preferences.getString(KEY_ID_TYPE, ""),
				preferences.getString(KEY_PRIVATE_ID, ""),
				preferences.getInt(KEY_EXPIRE_IN, 0),
				preferences.getBoolean(KEY_NEW_PRIVATE_ID, false),
				preferences.getString(KEY_CREDENTIAL, ""));
		cache.restore(session, preferences.getLong(KEY_EXPIRE_AT, 0));

		ApiGwData data = ApiGwData.getInstance();
		data.setPrivateId(session.getPrivateId());
		data.setPublicIdFromApiGw(preferences.getString(KEY_PUBLIC_ID, ""));
		data.setCredentialFromApiGw(session.getCredential());
	}

	/**
	 * Forgets the session everywhere: cache, gateway session data and stored copy. eventType
	 * ("logout", "forcelogout", "timeout") only names the cause in the log.
	 */
	public static void clearAllData(Activity activity, String eventType) {
		FungusCacheData.getInstance().clear();
		ApiGwData.getInstance().clearSession();

		getPreferences(activity).edit()
				.remove(KEY_ACCESS_TOKEN)
				.remove(KEY_ID_TYPE)
				.remove(KEY_ID_VALUE)
				.remove(KEY_PRIVATE_ID)
				.remove(KEY_PUBLIC_ID)
				.remove(KEY_CREDENTIAL)
				.remove(KEY_EXPIRE_IN)
				.remove(KEY_EXPIRE_AT)
				.remove(KEY_NEW_PRIVATE_ID)
				.apply();
		Debugger.log("User data cleared on " + eventType);
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
