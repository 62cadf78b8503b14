/*
 * Performs the appAuthen call and turns its reply into a LoginSession delivered through the
 * callback. getCustomUrl and isSSL choose the endpoint from the app environment. getRequestData
 * and getHeader build the body and headers from FungusParameter, the shared ApiGwData singleton
 * and the login parameters. On success, validateAndSetFungusHeaderSuccess copies response headers
 * into the shared FungusHeader and records the private id. handlerSuccessed then stores
 * AuthenticationData in ApiGwData, and errors found here are reported through handlerFungusError.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CParameters;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.APIGWConfig;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.AuthenticationData;
import th.co.zaltefen.fungus.data.FungusHeader;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.data.LoginSession;
import th.co.zaltefen.fungus.exception.FungusException;

public final class ServiceAppAuthen extends APIGWCoreService {
	private static final String TAG = "ServiceAppAuthen";
	private LoginB2CParameters _params;
	private ICallbackService<LoginSession> _callback;
	/**
	 * Set from the private-id response header and read by handlerSuccessed, so the header step
	 * must run first for the session to carry it; otherwise it stays empty.
	 */
	private String privateId = "";
	
	public ServiceAppAuthen(Activity pActivity, LoginB2CParameters pParams, ICallbackService<LoginSession> pCallback){
		super(pActivity);
		_params = pParams;
		_callback = pCallback;
	}
	
	@Override
	protected boolean isSSL() {
		// SSL is on for every environment except load test.
		boolean isSslSwitch = true;
		if (ApiGwData.getInstance().getAppEnveronment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName())) {
			isSslSwitch = false;
		}
		return isSslSwitch;
	}
	
	@Override
	protected FungusServiceProperties getServiceProperties(){
		return PropertiesApiAuthen.getServiceProperties(3);
	}

	@Override
	protected void validateApiParam() throws FungusException {
	}

	@Override
	protected String getCustomUrl() {
		// Production and IoT send the two listed partner ids to the backend URL or a fixed IoT
		// gateway, and other partners to getRegistUrl(). Internal always uses getRegistUrl(), load
		// test uses a fixed host with the port from getPortTest(), and any other environment uses
		// the backend URL. For example, production with partner 30005 returns getBackendUrl().
		String ret = "";
		if (ApiGwData.getInstance().getAppEnveronment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName())) {
			if (FungusParameter.getPartnerId().equals("30000") 
					|| FungusParameter.getPartnerId().equals("30005")) {
				ret = FungusParameter.getBackendUrl();
			} else {
				ret = FungusParameter.getRegistUrl();
			}
		} else if (ApiGwData.getInstance().getAppEnveronment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName())) {
			if (FungusParameter.getPartnerId().equals("30000") 
					|| FungusParameter.getPartnerId().equals("30005")) {
				ret = "https://iot-gateway.example:14203/hummus";
			} else {
				ret = FungusParameter.getRegistUrl();
			}
		} else if (ApiGwData.getInstance().getAppEnveronment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName())) {
			ret = FungusParameter.getRegistUrl();
		} else if (ApiGwData.getInstance().getAppEnveronment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName())) {
			ret = "http://203.0.113.10:" + FungusParameter.getPortTest() + "/hummus";
		} else {
			ret = FungusParameter.getBackendUrl();
		}
		
		return ret;
	}

	@Override
	protected String getRequestData() throws FungusException{
		FungusRequestPackage lService = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, "appAuthen");
		// The command id is set before getCommandId is read below, so the body carries the id for
		// this call.
		setCommandId();
		lService.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
		lService.addParameter(StartUpParameter.ServiceRequestTag.CLIENT_ID.getName(), FungusParameter.getClientId());
		lService.addParameter(StartUpParameter.ServiceRequestTag.AUTH_CODE.getName(), ApiGwData.getInstance().getAuthCode());
		lService.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		lService.addParameter(StartUpParameter.ServiceRequestTag.PLATFORM.getName(), StartUpParameter.Keyword.ANDROID.getName().toLowerCase());
		lService.addParameter(StartUpParameter.ServiceRequestTag.APP_ENVIRONMENT_TYPE.getName(), ApiGwData.getInstance().getAppEnveronment());
		// The redirect URL is always the backend URL, even where getCustomUrl chose another
		// endpoint.
		lService.addParameter(StartUpParameter.ServiceRequestTag.REDIRECT_URL.getName(), FungusParameter.getBackendUrl());
		return lService.getFullPackage();
	}

	@Override
	protected void handlerServiceError(String pFaultError){
		// Wraps the raw fault text in a ResponseStatus so transport faults reach the callback like
		// any other error.
		handlerFungusError(new ResponseStatus(pFaultError));
	}

	@Override
	protected void validateAndSetFungusHeaderSuccess(String pResponseHeaders)
			throws FungusException {
		try {
			// Header names match case-insensitively through getIgnoreCase, and absent headers
			// become empty strings.
			JSONObject lResponseHeader = new JSONObject(pResponseHeaders);
			String lSetCookie = nullToEmpty(getIgnoreCase(lResponseHeader, StartUpParameter.ServiceHeader.SET_COOKIE.getName()));
			String lSessionId = nullToEmpty(getIgnoreCase(lResponseHeader, StartUpParameter.ServiceHeader.SESSION_ID.getName()));
			String lApp = nullToEmpty(getIgnoreCase(lResponseHeader, StartUpParameter.ServiceHeader.APP.getName()));
			String lUserId = nullToEmpty(getIgnoreCase(lResponseHeader, StartUpParameter.ServiceHeader.USER_ID.getName()));
			String lAccessToken = nullToEmpty(getIgnoreCase(lResponseHeader, StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName()));
			String lPrivateId = nullToEmpty(getIgnoreCase(lResponseHeader, StartUpParameter.ServiceHeader.PRIVATE_ID.getName()));
			
			// All six headers are required. If any is empty the error callback runs, but the
			// method does not return, so the non-empty values below are still stored.
			if (lSetCookie.isEmpty() || lSessionId.isEmpty() || lApp.isEmpty() || lUserId.isEmpty()
					|| lAccessToken.isEmpty() || lPrivateId.isEmpty()) {
				handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid header parameter. (Obtian)"));
			}

			// Each non-empty value overwrites its field in the shared FungusHeader, which
			// getHeader reads when building request headers.
			FungusHeader lFungusHeader = ApiGwData.getInstance().getFungusHeader();
			if (!lSetCookie.equals("")) {
				Debugger.log("App Set-Cookie: " + lSetCookie);
				lFungusHeader.setCookie(lSetCookie);
			}
			if (!lSessionId.equals("")) {
				Debugger.log("App Session ID: " + lSessionId);
				lFungusHeader.setSessionId(lSessionId);
			}
			if (!lApp.equals("")) {
				lFungusHeader.setApp(lApp);
				lApp.trim();
				// Only the first ';' segment containing ptsAppKeyName= is used; 14 is that
				// marker's length, so the substring starts right after it.
				String[] lData = lApp.split(";");
				for (String lLoop: lData) {
					Debugger.log("Split X-App: " + lLoop);
					int lPos = lLoop.indexOf("ptsAppKeyName=");
					if (lPos >= 0) {
						lLoop = lLoop.substring(14 + lPos);
						Debugger.log("App: " + lLoop);
						// Split on a literal '|' (escaped because split takes a regex): part 0 is
						// the name and part 2 the version, so demo|x|2.1 gives demo and 2.1. Fewer
						// than three parts throws ArrayIndexOutOfBoundsException, which the
						// handler below does not catch.
						String[] lATsKeyName = lLoop.split("\\|");
						String lAppName = lATsKeyName[0];
						String lAppVersion = lATsKeyName[2];
						ApiGwData.getInstance().setApplicationName(lAppName);
						ApiGwData.getInstance().setApplicationVersion(lAppVersion);
						break;
					}
				}
			}
			if (!lUserId.equals("")) {
				lFungusHeader.setUserId(lUserId);
			}
			if (!lAccessToken.equals("")) {
				lFungusHeader.setAccessToken(lAccessToken);
			}
			if (!lPrivateId.equals("")) {
				privateId = lPrivateId;
			}
			ApiGwData.getInstance().setFungusHeader(lFungusHeader);
			
		} catch (JSONException e) {
			// Headers that are not valid JSON, or a failing lookup, end the call with
			// FungusException rather than the error callback.
			throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid header parameter. (Obtian)");
		}
	}
	
	/**
	 * Scans the keys in turn and returns the value of the first one equal to the key ignoring
	 * case, or null when none matches.
	 */
	public Object getIgnoreCase(JSONObject jo, String key) throws JSONException { 
		  Iterator<String> keys = jo.keys();
		  while (keys.hasNext()) {
		    String currentKey = keys.next();
		    if (currentKey.equalsIgnoreCase(key)) {
		      return jo.get(currentKey);
		    }
		  }
		  return null;
	}

	/**
	 * Non-null values are cast to String, so a header whose JSON value is not a string throws
	 * ClassCastException.
	 */
	private static String nullToEmpty(Object pValue) {
		return pValue == null ? "" : (String) pValue;
	}

	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		// Cookie, session, app, user and requester come from the shared FungusHeader, while the
		// access token and private id come from the login parameters.
		HashMap<String, String> lheader = new HashMap<String, String>();
		lheader.put(StartUpParameter.ServiceHeader.COOKIE.getName(), ApiGwData.getInstance().getFungusHeader().getCookie());
		lheader.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId());
		lheader.put(StartUpParameter.ServiceHeader.APP.getName(), ApiGwData.getInstance().getFungusHeader().getApp());
		lheader.put(StartUpParameter.ServiceHeader.USER_ID.getName(), ApiGwData.getInstance().getFungusHeader().getUserId());
		lheader.put(StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName(), _params.getAccessToken());
		lheader.put(StartUpParameter.ServiceHeader.PRIVATE_ID.getName(), _params.getPrivateId());
		lheader.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader().getRequester());
		lheader.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return lheader;
	}
	
	@Override
	protected void handlerSuccessed(final String pResponseData) {
		
		// When Debugger reports offline, a fixed LoginSession is delivered and the response is not
		// read.
		if (!Debugger.isOnline()) {
			LoginSession lSession = new LoginSession("ACCESS_TOKEN_PLACEHOLDER", "", "", "private-id-xxxx@test.example", 60, false, "");
			_callback.callbackServiceSuccessed(lSession);
			return;
		}
		
		try {
			JSONObject lResponseData = new JSONObject(pResponseData);
			
			AuthenticationData lAuthData = null;
			// A failure building AuthenticationData is reported once and the method returns, so no
			// session is delivered.
			try {
				lAuthData = new AuthenticationData(lResponseData);
			} catch (Exception e) {
				handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (Obtian)"));
				Debugger.logE("StartupSDK", "Invalid 'AuthenticationData' parameters from server.");
				e.printStackTrace();
				return;
			}
			
			// A session needs a non-empty access token and a positive expiry; for example, an
			// expireIn of 0 fails the second check and reaches the error callback.
			if (lAuthData.getAccessToken().isEmpty()) {
				Debugger.log("Invalid AccessToken.");
				handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (Obtian)"));
			} else if (lAuthData.getExpireIn() <= 0) {
				Debugger.log("Invalid ExpireIn.");
				handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (Obtian)"));
			} else {
				Debugger.logD(TAG, lAuthData.toString());
				// Stored before the callback, so code run from the callback can already read it
				// from ApiGwData.
				ApiGwData.getInstance().setAuthenticationData(lAuthData);
				LoginSession lSession = new LoginSession(lAuthData.getAccessToken(), lAuthData.getIdValue(), lAuthData.getIdType(),
						privateId, lAuthData.getExpireIn(), lAuthData.newPrivateIdFlag(), lAuthData.getCredential());
				_callback.callbackServiceSuccessed(lSession);
			}
			
		} catch(JSONException e) {
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (Obtian)"));
			Debugger.logE("StartupSDK", "AppAuthen missing server parameter.");
		}
	}

	@Override
	protected void handlerFungusError(ResponseStatus pErrorData) {
		// Each error is appended to FungusLog, and the whole accumulated log is shown before the
		// callback receives the status.
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + pErrorData.getResultCode()
				+ ": " + pErrorData.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		FungusCode.showErrorLog(FungusLog.getLog());
	    _callback.callbackServiceError(pErrorData);
	}

}
