/*
 * Builds the request settings of each authentication service from its index. Every call returns a
 * new FungusServiceProperties with the shared defaults, and the switch then names the service and
 * picks its URL kind through setAuthen or setApi. The test port is read from FungusParameter at
 * call time, so it follows the port_test that ClientAuthenService.initialApplication loaded, 3100
 * when the bundle has none.
 */
package th.co.zaltefen.fungus.api.authentication.config;

import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.data.FungusParameter;

/**
 * Endpoints of the authentication services, by index. The session services (key exchange,
 * keep-alive, logout, login) post their command to the authentication URL; appAuthen and check
 * IP give their own URLs; the others are API gateway services under /api/v1/startup-app/.
 */
public final class PropertiesApiAuthen {

	public static final int SERVICE_PANTRY_HAND_SHAKE = 0;
	public static final int SERVICE_KEY_EXCHANGE = 1;
	public static final int SERVICE_MOCK_LOGIN = 2;
	public static final int SERVICE_APP_AUTHEN = 3;
	public static final int SERVICE_KEEP_ALIVE = 4;
	public static final int SERVICE_LOGOUT = 5;
	public static final int SERVICE_CHECK_NETWORK = 6;
	public static final int SERVICE_SEND_OTP = 7;
	public static final int SERVICE_CONFIRM_OTP = 8;
	public static final int SERVICE_CHECK_IP = 9;
	public static final int SERVICE_CHECK_PUBLIC_ID = 10;
	public static final int SERVICE_LOGIN_B2C = 11;
	public static final int SERVICE_LOGIN_B2C_MANUAL = 12;
	public static final int SERVICE_RESERVE_PUBLIC_ID = 13;
	public static final int SERVICE_REGISTER_PUBLIC_ID = 14;

	/**
	 * Values stored in urlType. A custom URL gets no prefix or version here; check IP is the only
	 * one that also gets a suffix.
	 */
	private static final int URL_TYPE_CUSTOM = 3;
	private static final int URL_TYPE_API = 2;

	private PropertiesApiAuthen() {
	}

	/**
	 * An unknown index gives the common settings only, with no service name or URL.
	 */
	public static FungusServiceProperties getServiceProperties(int serviceIndex) {
		// A fresh object on each call, so a caller can change its fields without touching later
		// calls.
		FungusServiceProperties properties = new FungusServiceProperties();

		// common: none of these needs a permission from appAuthen's API list
		properties.permissionName = "Excepted Permission";
		properties.httpMethod = "post";
		properties.requestBodyFormat = "json";
		// Live and IoT use the same port, 14311, for every index, including unknown ones.
		properties.portLive = 14311;
		properties.portIot = 14311;
		properties.portTest = FungusParameter.getPortTest();

		switch (serviceIndex) {
			case SERVICE_PANTRY_HAND_SHAKE:
				setApi(properties, "Pantry HandShake Service", "/startup-app/pantryHandShake.json");
				break;
			// Same endpoint as the handshake at index 0; only the service name differs.
			case SERVICE_CHECK_NETWORK:
				setApi(properties, "Check Network Service", "/startup-app/pantryHandShake.json");
				break;
			case SERVICE_KEY_EXCHANGE:
				setAuthen(properties, "Key Exchange Service");
				break;
			case SERVICE_MOCK_LOGIN:
				setAuthen(properties, "Mock Login Service");
				break;
			case SERVICE_APP_AUTHEN:
				setAuthen(properties, "AppAuthen Service");
				break;
			case SERVICE_KEEP_ALIVE:
				setAuthen(properties, "Keep-Alive Service");
				break;
			case SERVICE_LOGOUT:
				setAuthen(properties, "Logout Service");
				break;
			case SERVICE_LOGIN_B2C:
				setAuthen(properties, "Login B2C Service");
				break;
			case SERVICE_LOGIN_B2C_MANUAL:
				setAuthen(properties, "Login B2C Manual Service");
				break;
			case SERVICE_SEND_OTP:
				setApi(properties, "Send OTP Service", "/startup-app/sendOneTimePW.json");
				break;
			case SERVICE_CONFIRM_OTP:
				setApi(properties, "Confirm OTP Service", "/startup-app/confirmOneTimePW.json");
				break;
			case SERVICE_CHECK_IP:
				// Check IP is the only service sent by GET. Its suffix is set after setAuthen,
				// which sets no suffix.
				setAuthen(properties, "Check IP Service");
				properties.urlSuffix = "/checkIp";
				properties.httpMethod = "get";
				break;
			case SERVICE_CHECK_PUBLIC_ID:
				setApi(properties, "Check PublicId Service", "/startup-app/checkPublicId.json");
				break;
			case SERVICE_RESERVE_PUBLIC_ID:
				setApi(properties, "Reserve PublicId Service", "/startup-app/reservePublicId.json");
				break;
			case SERVICE_REGISTER_PUBLIC_ID:
				setApi(properties, "Register PublicId Service", "/startup-app/registerPublicId.json");
				break;
			default:
				break;
		}
		return properties;
	}

	private static void setAuthen(FungusServiceProperties properties, String serviceName) {
		properties.serviceName = serviceName;
		properties.urlType = URL_TYPE_CUSTOM;
	}

	/**
	 * API services share prefix and version. For example, send OTP keeps /api, /v1 and
	 * /startup-app/sendOneTimePW.json in three separate fields.
	 */
	private static void setApi(FungusServiceProperties properties, String serviceName, String suffix) {
		properties.serviceName = serviceName;
		properties.urlType = URL_TYPE_API;
		properties.urlPrefix = "/api";
		properties.urlApiVersion = "/v1";
		properties.urlSuffix = suffix;
	}
}
