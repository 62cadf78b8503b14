package th.co.zaltefen.fungus.configuration;

/**
 * Gateway environments. The key exchange reply names the environment the application is
 * registered in, and the SDK picks hosts and ports by it.
 */
public final class APIGWConfig {

	private APIGWConfig() {
	}

	public enum APP_ENV_TYPE {
		USERSTATUS_PRODUCTION("production"),
		USERSTATUS_IOT("iot"),
		USERSTATUS_INTERNAL("internal"),
		USERSTATUS_LOADTEST("loadtest");

		private final String name;

		APP_ENV_TYPE(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
