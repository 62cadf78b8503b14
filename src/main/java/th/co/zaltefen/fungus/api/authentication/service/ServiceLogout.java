/*
 * Sends the Logout command for the access token in AuthenParameters and reports the outcome
 * through an ICallbackService of ServiceData. The cookie, session id, app, user id and requester
 * headers come from the ApiGwData singleton's header object. The private id comes from that
 * singleton too, not from the parameters, and is sent both as a header and in the body next to the
 * token. isShowLoading returns false for this call. A successful reply is not parsed, and every
 * error goes through handlerFungusError.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;

import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.ServiceData;
import th.co.zaltefen.fungus.api.authentication.AuthenParameters;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Ends the session of an access token at the gateway ("Logout").
 */
public class ServiceLogout extends APIGWCoreService {

	private AuthenParameters _params;
	private ICallbackService<ServiceData> _callback;

	public ServiceLogout(Activity activity, AuthenParameters params, ICallbackService<ServiceData> callback) {
		super(activity);
		this._params = params;
		this._callback = callback;
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(PropertiesApiAuthen.SERVICE_LOGOUT);
	}

	@Override
	protected boolean isShowLoading() {
		return false;
	}

	/**
	 * An empty access token stops the request with 90003.
	 */
	@Override
	protected void validateApiParam() throws FungusException {
		// getHeader and getRequestData both read the token from _params, so this is where a
		// missing params object or an empty token becomes 90003.
		if (_params == null || _params.getAccessToken().isEmpty()) {
			FungusCode.showErrorLog("Missing Access Token.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}

	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put(StartUpParameter.ServiceHeader.COOKIE.getName(), ApiGwData.getInstance().getFungusHeader().getCookie());
		headers.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId());
		headers.put(StartUpParameter.ServiceHeader.APP.getName(), ApiGwData.getInstance().getFungusHeader().getApp());
		headers.put(StartUpParameter.ServiceHeader.USER_ID.getName(), ApiGwData.getInstance().getFungusHeader().getUserId());
		headers.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader().getRequester());
		// The private id is whatever ApiGwData holds when the headers are built, so it must
		// already be set by an earlier login for the gateway to match the token.
		headers.put(StartUpParameter.ServiceHeader.PRIVATE_ID.getName(), ApiGwData.getInstance().getPrivateId());
		headers.put(StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName(), _params.getAccessToken());
		headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return headers;
	}

	@Override
	protected String getRequestData() throws FungusException {
		// The body holds the command id, client id, private id and access token. Unlike the login
		// request, no partner id is sent.
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, "Logout");

		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CLIENT_ID.getName(), FungusParameter.getClientId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PRIVATE_ID.getName(), ApiGwData.getInstance().getPrivateId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.ACCESS_TOKEN.getName(), _params.getAccessToken());

		return frp.getFullPackage();
	}

	@Override
	protected void handlerSuccessed(String response) {
		// The reply body is ignored, and any success yields a new, empty ServiceData.
		_callback.callbackServiceSuccessed(new ServiceData());
	}

	@Override
	protected void handlerServiceError(String response) {
		// ResponseStatus parses the error reply itself into its code and message.
		handlerFungusError(new ResponseStatus(response));
	}

	@Override
	protected void handlerFungusError(ResponseStatus status) {
		// Logs the code and developer message, shows the FungusLog text, then hands the status to
		// the caller.
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + status.getResultCode() + ": " + status.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		FungusCode.showErrorLog(FungusLog.getLog());
		_callback.callbackServiceError(status);
	}
}
