package th.co.zaltefen.fungus.api.authentication.utils;

import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.data.LoginSession;

/**
 * Converts between the SDK's login session and the AppAuthenResponse the application holds.
 */
public final class BasicAuthenUtils {

	private BasicAuthenUtils() {
	}

	/**
	 * A null session gives an empty response.
	 */
	public static AppAuthenResponse getAppAuthenResponseFromLoginSession(LoginSession session) {
		if (session == null) {
			return new AppAuthenResponse();
		}
		return new AppAuthenResponse(session.getAccessToken(), session.getIdValue(), session.getIdType(),
				session.getPrivateId(), session.getExpireIn(), session.newPrivateIdFlag(), session.getCredential());
	}

	/**
	 * A null response gives an empty session.
	 */
	public static LoginSession getLoginSessionFormAppAuthenResponse(AppAuthenResponse response) {
		if (response == null) {
			return new LoginSession();
		}
		return new LoginSession(response.getAccessToken(), response.getIdValue(), response.getIdType(),
				response.getPrivateId(), response.getExpireIn(), response.isNewPrivateIdFlag(), response.getCredential());
	}
}
