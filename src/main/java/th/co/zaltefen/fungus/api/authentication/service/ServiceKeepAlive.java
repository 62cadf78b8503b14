/*
 * Sends a keep-alive request to the API gateway with the stored access token and, once it
 * succeeds, runs a B2C login through ServiceAppAuthen, then reports an AppAuthenResponse to the
 * caller. validateApiParam, getHeader and getRequestData build the outgoing call from the shared
 * ApiGwData header and the access token in serviceParam. The validateAndSetFungusHeader hooks
 * check the response headers, and the handler overrides receive the outcome. Every result, from
 * the keep-alive or from the chained login, ends in onFinish. When isServiceOnQueue is true, the
 * request goes through FungusServiceManagement instead of being sent directly.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.AuthenParameters;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CParameters;
import th.co.zaltefen.fungus.api.authentication.utils.BasicAuthenUtils;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusCacheData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.data.LoginSession;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.fungus.management.FungusServiceManagement;
import th.co.zaltefen.fungus.management.callback.IServiceManagement;
import th.co.zaltefen.utils.JSONParser;

public class ServiceKeepAlive extends APIGWCoreService implements IServiceManagement {
	
	/**
	 * When true, fungusRequest queues this instance with FungusServiceManagement instead of
	 * sending it, and onFinish reports completion back to the manager.
	 */
	private boolean isServiceOnQueue = false;
	private AuthenParameters serviceParam;
	
	/**
	 * Gets its result only through onFinish, as either a success carrying an AppAuthenResponse or
	 * an error carrying a ResponseStatus.
	 */
	private ICallbackService<AppAuthenResponse> _callback;
	
	public ServiceKeepAlive(Activity activity, AuthenParameters param, ICallbackService<AppAuthenResponse> callback) {
		super(activity);
		serviceParam = param;
		_callback = callback;
	}

	@Override
	protected boolean isCheckInternet() {
		return false;
	}

	@Override
	protected boolean isShowLoading() {
		return false;
	}
	
	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(4);
	}

	@Override
	protected void validateApiParam() throws FungusException {
		// An empty token fails with ERROR_CODE_90003 before any header or body is built. A null
		// token would throw NullPointerException from equals instead.
		if (serviceParam.getAccessToken().equals("")) {
			FungusCode.showErrorLog("Missing Access Token.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}

	@Override
	public void fungusRequest() {
		// Queued mode hands this instance to the manager. onStartRequest calls super.fungusRequest
		// directly, so a request started from the queue is not queued a second time.
		if ( isServiceOnQueue ) {
			FungusServiceManagement.getInstance().push(this);		
		} else {
			super.fungusRequest();
		}
	}
	@Override
	public void onStartRequest() {
		super.fungusRequest();
	}
	
	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		// Cookie, session id, app, user id and requester come from the shared ApiGwData header, so
		// they carry whatever an earlier service, such as the key exchange, stored there.
		HashMap<String, String> keepAliveHeader = new HashMap<String, String>();
		keepAliveHeader.put(StartUpParameter.ServiceHeader.COOKIE.getName(), ApiGwData.getInstance().getFungusHeader().getCookie());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.APP.getName(), ApiGwData.getInstance().getFungusHeader().getApp());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.USER_ID.getName(), ApiGwData.getInstance().getFungusHeader().getUserId());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader().getRequester());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.PRIVATE_ID.getName(), ApiGwData.getInstance().getPrivateId());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName(), serviceParam.getAccessToken());
		keepAliveHeader.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return keepAliveHeader;
	}

	@Override
	protected String getRequestData() throws FungusException {
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, "KeepAlive");

		// The command id is set first so that the value read on the next line belongs to this
		// request.
		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CLIENT_ID.getName(), FungusParameter.getClientId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PRIVATE_ID.getName(), ApiGwData.getInstance().getPrivateId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.DEVICE_ID.getName(), "");
		frp.addParameter(StartUpParameter.ServiceRequestTag.ACCESS_TOKEN.getName(), serviceParam.getAccessToken());
		
		return frp.getFullPackage();
	}
	
	private void requestAuthen() {
		// The login reuses the keep-alive's private id and access token, and its second
		// constructor argument is left empty.
		LoginB2CParameters param = new LoginB2CParameters(ApiGwData.getInstance().getPrivateId(), "");
		param.setAccessToken(serviceParam.getAccessToken());
		
		ICallbackService<LoginSession> mCallback = new ICallbackService<LoginSession>() {
			@Override
			public void callbackServiceSuccessed(LoginSession response) {
				// The session must be cached before onFinish runs, because onFinish reads it back
				// from FungusCacheData to build the AppAuthenResponse.
				FungusCacheData.getInstance().setLoginSession(response);
				onFinish(true, null);
			}
			
			@Override
			public void callbackServiceError(ResponseStatus error) {
				onFinish(false, error);
			}
		};
		
		ServiceAppAuthen appAuthenBussines = new ServiceAppAuthen(_activity, param, mCallback);
		// Loading stays off, so the chained login shows no indicator, just like the keep-alive.
		appAuthenBussines.setShowLoading(false);
		appAuthenBussines.fungusRequest();
	}

	@Override
	protected void validateAndSetFungusHeaderError(String response) throws FungusException {
		try {
			// An error response only needs a session id. An empty value, a missing key and an
			// unparseable body all end as ERROR_CODE_90005.
			JSONParser clientJson = new JSONParser(response);
			String sessionId = clientJson.getString(StartUpParameter.ServiceHeader.SESSION_ID.getName());
			if ( sessionId.isEmpty() ) {
				throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid header parameter. (Keep-Alive)");
			}
		} catch (JSONException e) {
			throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid header parameter. (Keep-Alive)"); 
		}
	}
	
	@Override
	protected void validateAndSetFungusHeaderSuccess(String response) throws FungusException {
		try {
			JSONParser clientJson = new JSONParser(response);
			String cookie = clientJson.getString(StartUpParameter.ServiceHeader.SET_COOKIE.getName());
			String sessionId = clientJson.getString(StartUpParameter.ServiceHeader.SESSION_ID.getName());
			String app = clientJson.getString(StartUpParameter.ServiceHeader.APP.getName());
			String userId = clientJson.getString(StartUpParameter.ServiceHeader.USER_ID.getName());
			String privateId = clientJson.getString(StartUpParameter.ServiceHeader.PRIVATE_ID.getName());
			String accessToken = clientJson.getString(StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName());
			// The cookie must be at least two characters long, while the other five values only
			// need to be non-empty. For example, a one-character cookie fails with 90005 even if
			// every other field is present.
			if ( cookie.length() <= 1 || sessionId.isEmpty() || app.isEmpty() || userId.isEmpty() || privateId.isEmpty() || accessToken.isEmpty() ) {
				throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid header parameter. (Keep-Alive)");
			}
		} catch (JSONException e) {
			throw new FungusException(FungusCode.ERROR_CODE_90005);
		}
	}
	
	/**
	 * This is the single exit for both the keep-alive and the login. Success converts the cached
	 * LoginSession, and failure logs the accumulated FungusLog text before passing the error on.
	 * error is null only on the success path.
	 */
	private void onFinish(boolean isSuccessed, ResponseStatus error) {
		if ( isSuccessed ) {
			AppAuthenResponse authenResult = BasicAuthenUtils.getAppAuthenResponseFromLoginSession(FungusCacheData.getInstance().getLoginSession());
			_callback.callbackServiceSuccessed(authenResult);
		} else {
			FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + error.getResultCode() + ": " + error.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
			FungusCode.showErrorLog(FungusLog.getLog());
			_callback.callbackServiceError(error);
		}
		
		// This runs after the caller's callback, so the caller gets the result before the queue is
		// told the request is done.
		if ( isServiceOnQueue ) {
			FungusServiceManagement.getInstance().didComplete(this);
		}
	}
	
	@Override
	protected void handlerSuccessed(String response) {
		// In offline debug mode the response body is not parsed, and the login is requested
		// straight away.
		if ( !Debugger.isOnline() ) {
			requestAuthen();
			return;
		}
		
		try {
			JSONObject responseJSON = new JSONObject(response);
			// A missing key raises JSONException, and an empty code is rejected; both end as 90005
			// through handlerFungusError. A valid code is stored in ApiGwData before the login
			// starts.
			String authCode = responseJSON.getString(StartUpParameter.ServiceResponseTag.AUTH_CODE.getName());
			if ( authCode.isEmpty() ) {
				Debugger.logE("StartupSDK", "Invalid authCode.");
				handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (Keep-Alive)"));
			} else {
				ApiGwData.getInstance().setAuthCode(authCode);
				Debugger.log("authCode received.");
				requestAuthen();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Invalid response format. (Keep-Alive)"));
		}
	}

	@Override
	protected void handlerServiceError(String response) {
		// The raw response is wrapped in a ResponseStatus, so service errors reach the caller
		// through the same onFinish path as local failures.
		handlerFungusError(new ResponseStatus(response));
	}

	@Override
	protected void handlerFungusError(ResponseStatus error) {
		onFinish(false, error);
	}

}
