/*
 * Holds an application's id and name, both fixed at construction and read back through getters;
 * Serializable, with an explicit serialVersionUID so the one Java would otherwise compute is not
 * used.
 */
package th.co.zaltefen.fungus.api.authentication.parameters;

import java.io.Serializable;

/**
 * An application the reserved public id is registered with.
 */
public class ListOfApp implements Serializable {

	private static final long serialVersionUID = 5216433340867512281L;

	private final String appId;
	private final String appName;

	public ListOfApp(String appId, String appName) {
		this.appId = appId;
		this.appName = appName;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}
}
