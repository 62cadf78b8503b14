package th.co.zaltefen.fungus.api;

import java.io.Serializable;

/**
 * The success of a service that answers with no data, such as logout.
 */
public class ServiceData implements Serializable {

	private static final long serialVersionUID = 4081954672238907641L;

	public ServiceData() {
	}
}
