/*
 * Loop-back login service run through the gateway base class with properties index 2, no
 * validation, empty headers and an empty body. A successful call ignores whatever body comes back
 * and passes the fixed response from LoopbackConstance to the callback. Errors are written to the
 * accumulated log, which is printed, and then forwarded to the callback.
 */
package th.co.zaltefen.fungus.api.authentication.service.biz;

import android.app.Activity;

import java.util.HashMap;

import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.LoopbackConstance;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Loop-back login service that returns a mock login response.
 *
 */
class MockLoginService extends APIGWCoreService {
	
	private static final String TAG = "MockLoginService";

	/**
	 * Receives either the LoopbackConstance login response or the error status.
	 */
	private ICallbackService<AppAuthenResponse> _callback;
	
	protected MockLoginService(Activity activity, ICallbackService<AppAuthenResponse> callback) {
		super(activity);
		this._callback = callback;
	}
	
	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(2);
	}
	
	@Override
	protected void validateApiParam() throws FungusException{
		//Not validate, because it Loop-back
	}
	
	@Override
	protected HashMap<String, String> getHeader() throws FungusException{
		return new HashMap<String, String>();
	}

	@Override
	protected String getRequestData() throws FungusException {
		// The request body is always empty.
		return "";
	}

	@Override
	protected void handlerSuccessed(String successedBody){
		// successedBody is ignored; every success yields the same LoopbackConstance response.
		_callback.callbackServiceSuccessed(LoopbackConstance.getMockLoginResponse());
	}

	@Override
	protected void handlerServiceError(String errorBody){
		// The raw error body is wrapped unparsed into a ResponseStatus.
		handlerFungusError(new ResponseStatus(errorBody));
	}
	
	@Override
	protected void handlerFungusError(ResponseStatus errorDescription) {
		// The message is appended to FungusLog, then the whole accumulated log is printed as an
		// error before the callback runs.
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + errorDescription.getResultCode() + ": " + errorDescription.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		
		FungusCode.showErrorLog(FungusLog.getLog());
		_callback.callbackServiceError(errorDescription);
	}
}
