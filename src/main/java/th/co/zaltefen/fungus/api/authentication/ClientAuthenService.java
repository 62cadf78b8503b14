package th.co.zaltefen.fungus.api.authentication;

import android.app.Activity;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.ServiceData;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.service.biz.AuthenServiceKeepAlive;
import th.co.zaltefen.fungus.api.authentication.service.biz.AuthenServiceLogout;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.FungusDataManager;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * The application's entry to the SDK's session: set-up, keep-alive and logout. Login runs
 * through LoginByRuleProcess.
 * <p>
 * The SDK is configured by the resource bundle "resource.bundle" (resource/bundle.properties on
 * the class path): partner_id, client_id, app_name, live_key and the key exchange group prime /
 * primitive_root (hex) are required; regist_url, backend_url, language, email, port_test,
 * debug and loopback are optional; url_prod and url_iot are read by ServiceCheckIp.
 */
public final class ClientAuthenService {

	private static final String BUNDLE = "resource.bundle";

	private ClientAuthenService() {
	}

	/**
	 * Loads the configuration, starts the SDK's state afresh and restores the session stored on
	 * the device. A missing bundle or required value throws 90003.
	 */
	public static void initialApplication(Activity activity) throws FungusException {
		ResourceBundle bundle;
		try {
			bundle = ResourceBundle.getBundle(BUNDLE);
		} catch (MissingResourceException e) {
			FungusCode.showErrorLog("Missing SDK configuration '" + BUNDLE + "'.");
			throw new FungusException(FungusCode.ERROR_CODE_90003, "Missing " + BUNDLE);
		}

		FungusParameter.initialize();
		FungusParameter.setPartnerId(getRequired(bundle, "partner_id"));
		FungusParameter.setClientId(getRequired(bundle, "client_id"));
		FungusParameter.setPartnerAppName(getRequired(bundle, "app_name"));
		FungusParameter.setLiveKey(getRequired(bundle, "live_key"));
		FungusParameter.setAuthenKey(getRequired(bundle, "prime"), getRequired(bundle, "primitive_root"));
		FungusParameter.setRegistUrl(getOptional(bundle, "regist_url", ""));
		FungusParameter.setBackendUrl(getOptional(bundle, "backend_url", ""));
		FungusParameter.setAppLanguage(getOptional(bundle, "language", "th"));
		FungusParameter.setEmail(getOptional(bundle, "email", ""));
		try {
			FungusParameter.setPortTest(Integer.parseInt(getOptional(bundle, "port_test", "3100")));
		} catch (NumberFormatException e) {
			throw new FungusException(FungusCode.ERROR_CODE_90004, "port_test");
		}
		Debugger.setDebugMode(Boolean.parseBoolean(getOptional(bundle, "debug", "false")));
		Debugger.setOnline(!Boolean.parseBoolean(getOptional(bundle, "loopback", "false")));

		if (activity != null) {
			FungusDataManager.restoreUserData(activity);
		}
		FungusParameter.logParameters();
	}

	/**
	 * Answers from the cached session; the background heartbeat keeps it alive at the gateway.
	 */
	public static void keepAlive(Activity activity, AuthenParameters params, ICallbackService<AppAuthenResponse> callback) {
		new AuthenServiceKeepAlive(activity, params, callback).fungusRequest();
	}

	/**
	 * Ends the session at the gateway (while its token lasts) and on the device.
	 */
	public static void logout(Activity activity, AuthenParameters params, ICallbackService<ServiceData> callback) {
		new AuthenServiceLogout(activity, params, callback).fungusRequest();
	}

	private static String getRequired(ResourceBundle bundle, String key) throws FungusException {
		String value = getOptional(bundle, key, "");
		if (value.isEmpty()) {
			FungusCode.showErrorLog("Missing SDK configuration '" + key + "'.");
			throw new FungusException(FungusCode.ERROR_CODE_90003, "Missing " + key);
		}
		return value;
	}

	private static String getOptional(ResourceBundle bundle, String key, String fallback) {
		try {
			return bundle.getString(key).trim();
		} catch (MissingResourceException e) {
			return fallback;
		}
	}
}
