package th.co.zaltefen.fungus.constance;

/**
 * Names on the wire between the SDK and the API gateway: HTTP headers, request fields, reply
 * fields and the fields every gateway reply carries.
 */
public final class StartUpParameter {

	private StartUpParameter() {
	}

	/**
	 * HTTP headers. The gateway hands out the session headers (cookie, session id, app, user id,
	 * access token, private id) on key exchange and appAuthen; later requests send them back.
	 */
	public enum ServiceHeader {
		COOKIE("Cookie"),
		SET_COOKIE("Set-Cookie"),
		SESSION_ID("x-session-id"),
		APP("x-app"),
		USER_ID("x-user-id"),
		ACCESS_TOKEN("x-access-token"),
		PRIVATE_ID("x-private-id"),
		REQUEST("x-requester"),
		SDK_VERSION("x-sdk-version"),
		CLIENT_IP("x-client-ip"),
		PARNTER_ID("x-partner-id"),
		ORDER_REF("x-orderref");

		private final String name;

		ServiceHeader(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/**
		 * The header whose name equals headerName ignoring case, or null.
		 */
		public static ServiceHeader find(String headerName) {
			for (ServiceHeader header : values()) {
				if (header.name.equalsIgnoreCase(headerName)) {
					return header;
				}
			}
			return null;
		}
	}

	/**
	 * Fields of request bodies.
	 */
	public enum ServiceRequestTag {
		COMMAND("command"),
		COMMAND_ID("commandId"),
		ORDER_REF("orderRef"),
		PARTNER_ID("partnerId"),
		CLIENT_ID("clientId"),
		APP_NAME("appName"),
		CLIENT_PUBLIC_KEY("clientPublicKey"),
		AUTH_CODE("authCode"),
		PLATFORM("platform"),
		APP_ENVIRONMENT_TYPE("appEnvironmentType"),
		REDIRECT_URL("redirectURL"),
		LANG("lang"),
		DEFAULT_TEMPLATE("defaultTemplate"),
		TEMPLATE_NAME("templateName"),
		DEVICE_ID("deviceId"),
		AUTHEN_TYPE("authenType"),
		CHANNEL("channel"),
		CLIENT_IP("clientIp"),
		PUBLIC_ID("publicId"),
		AN_PUBLIC_ID("anPublicId"),
		PRIVATE_ID("privateId"),
		CREDENTIAL("credential"),
		ACCESS_TOKEN("accessToken"),
		MSISDN("msisdn"),
		EMAIL("email"),
		SERVICE("service"),
		ACCOUNT_TYPE("accountType"),
		ADD_TIMEOUT_MIN("addTimeoutMins"),
		OTP_CHANNEL("otpChannel"),
		WAIT_DR("waitDR"),
		OTP_DIGIT("otpDigit"),
		OTP_TRANSACTION_ID("transactionID"),
		OTP_PASSWORD("pwd");

		private final String name;

		ServiceRequestTag(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Fields of reply bodies.
	 */
	public enum ServiceResponseTag {
		ORDER_REF("orderRef"),
		PUBLIC_KEY("publicKey"),
		INITIAL_VECTOR("initialVector"),
		APP_ENVIRONMENT_TYPE("appEnvironmentType"),
		AUTH_CODE("authCode"),
		PRIVATE_ID("privateId"),
		PUBLIC_ID("publicId"),
		CREDENTIAL("credential"),
		ACCESS_TOKEN("accessToken"),
		EXPIRE_IN("expireIn"),
		ID_TYPE("idType"),
		ID_VALUE("idValue"),
		AUTHEN_LEVEL("gupAuthenLevel"),
		REGISTRATION_LEVEL("gupRegistrationLevel"),
		OPEN_ID_FLAG("openIdFlag"),
		APP_ID("appId"),
		LIST_OF_API("listOfAPI"),
		NEW_PRIVATE_ID_FLAG("newPrivateIdFlag"),
		OTP_CODE("code"),
		OTP_DESCRIPTION("description"),
		OTP_TRANSACTION_ID("transactionID"),
		OTP_IS_SUCCESS("isSuccess"),
		OTP_OPERNAME("operName");

		private final String name;

		ServiceResponseTag(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * The status fields of every gateway reply. resultCode and developerMessage are always
	 * there; userMessage and moreInfo may be missing.
	 */
	public enum APIGWResonseParameter {
		RESULT_CODE("resultCode"),
		DEV_MESSAGE("developerMessage"),
		USER_MESSAGE("userMessage"),
		MORE_INFO("moreInfo");

		private final String name;

		APIGWResonseParameter(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Fixed values sent in requests.
	 */
	public enum Keyword {
		ANDROID("Android");

		private final String name;

		Keyword(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
