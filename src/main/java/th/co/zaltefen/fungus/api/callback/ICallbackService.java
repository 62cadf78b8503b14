package th.co.zaltefen.fungus.api.callback;

import th.co.zaltefen.fungus.api.ResponseStatus;

/**
 * Outcome of one SDK service, delivered on the main thread: exactly one of the two calls.
 */
public interface ICallbackService<T> {

	void callbackServiceSuccessed(T response);

	void callbackServiceError(ResponseStatus status);
}
