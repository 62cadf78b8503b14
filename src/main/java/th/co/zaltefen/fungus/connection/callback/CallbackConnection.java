package th.co.zaltefen.fungus.connection.callback;

import th.co.zaltefen.fungus.api.ResponseStatus;

/**
 * Outcome of one HTTP exchange with the gateway, delivered on the main thread. headers is a
 * JSON object of the reply's headers by name.
 */
public interface CallbackConnection {

	/**
	 * A reply came back; httpStatus is its status code (below 500).
	 */
	void onServiceSuccessed(String result, String headers, int httpStatus);

	/**
	 * The server failed (status 500 and up). result is the gateway's error body, or one made in
	 * its form when the server sent none.
	 */
	void onServiceError(String result, String headers);

	/**
	 * No reply: the connection failed or timed out.
	 */
	void onFungusError(ResponseStatus status);
}
