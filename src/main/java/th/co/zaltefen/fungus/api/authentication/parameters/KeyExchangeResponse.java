package th.co.zaltefen.fungus.api.authentication.parameters;

/**
 * Success of the key exchange. It carries nothing: the agreed key stays inside the SDK, and
 * ServiceKeyExchange reports success with null.
 */
public final class KeyExchangeResponse {

	private KeyExchangeResponse() {
	}
}
