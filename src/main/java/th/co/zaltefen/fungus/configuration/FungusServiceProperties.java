package th.co.zaltefen.fungus.configuration;

/**
 * Where and how one gateway service is called. Each service's Properties class fills in a fresh
 * instance; APIGWCoreService reads it to build the URL and the request.
 * <p>
 * urlType 0 calls the back-end host, 3 a URL the service gives itself, any other value the API
 * gateway host: protocol, host and port, then urlPrefix, urlApiVersion and urlSuffix.
 */
public class FungusServiceProperties {

	/** Version of the SDK, sent with requests. */
	public static final String SDK_VERSION = "2.4.0";

	public String sdkVersion = SDK_VERSION;
	public String serviceName = "";
	public String permissionName = "";
	public int urlType = 1;
	public String urlPrefix = "";
	public String urlApiVersion = "";
	public String urlSuffix = "";
	public int portLive = 443;
	public int portIot = 443;
	public int portTest = 80;
	/** "post" or "get". */
	public String httpMethod = "post";
	/** "json" sends the package as it is, "base64" the encrypted package in Base64 text. */
	public String requestBodyFormat = "json";
	public boolean isEncryptRequestBody = false;
	/** Only read in production; other environments always bypass certificate checks. */
	public boolean isByPassSsl = false;

	/**
	 * The load-test environment uses the test port, IoT and internal the IoT port, production and
	 * an environment not known yet (before the key exchange) the live port.
	 */
	public int getPort(String environment) {
		if (APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName().equals(environment)) {
			return portTest;
		} else if (APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName().equals(environment)
				|| APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName().equals(environment)) {
			return portIot;
		}
		return portLive;
	}

	/**
	 * Every environment but load test is reached over TLS.
	 */
	public boolean isSSLConnection(String environment) {
		return !APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName().equals(environment);
	}
}
