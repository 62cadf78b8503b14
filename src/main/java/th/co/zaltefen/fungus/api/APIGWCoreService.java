/*
 * Runs one API-gateway call from validation to result delivery, and leaves the request body,
 * headers, service properties and result handling to subclasses. fungusRequest first runs
 * fungusValidate, which loads the service properties that the URL, method and permission getters
 * read. It then builds the URL, encrypts the body, logs the request, shows a progress dialog and
 * hands an anonymous callback to APIGWConnection. Each callback path dismisses the dialog and ends
 * in exactly one of handlerSuccessed, handlerServiceError or handlerFungusError. Overridable
 * boolean hooks turn the HTTP status check, parameter check, internet check and gateway-format
 * validation on or off.
 */
package th.co.zaltefen.fungus.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.configuration.APIGWConfig;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.callback.CallbackConnection;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.fungus.security.FungusSecurity;
import th.co.zaltefen.fungus.utils.FungusUtilities;
import th.co.zaltefen.fungus.utils.ValidateFungusParameter;

public abstract class APIGWCoreService {

	/**
	 * Host activity for the progress dialog and the internet check; showProgress skips the dialog
	 * when it is null.
	 */
	protected Activity _activity;
	private ProgressDialog progressDialog;
	/**
	 * Starts true, but the constructor replaces it at once with FungusParameter.getDialogFlag(),
	 * so the global flag decides unless setShowLoading is called later.
	 */
	private boolean _isShowLoading = true;
	/**
	 * Stays empty until setCommandId is called; nothing else in this class assigns it.
	 */
	private String _commandId = "";
	/**
	 * Null until fungusValidate runs. The property getters below dereference it, so calling them
	 * earlier throws NullPointerException.
	 */
	private FungusServiceProperties properties;

	public APIGWCoreService(Activity activity) {
		this._activity = activity;
		setShowLoading(FungusParameter.getDialogFlag());
	}

	/**
	 * Validation failures go to handlerFungusError and return before any dialog or network work
	 * starts.
	 */
	public void fungusRequest() {

		try {
			fungusValidate();  
		} catch (FungusException fex) {
			handlerFungusError(new ResponseStatus(fex.getFungusCode()));
			return;
		}

		try {
			// Built before the offline check, but only used when a real request is sent.
			CallbackConnection myCallback = new CallbackConnection() {

				@Override
				public void onServiceSuccessed(String result, String header, int errorCode) {

					dissmissProgress();

					// With HTTP status checking on, any status other than 200 takes the error path
					// even if the body looks like a success. By default the check is off and the
					// body alone decides.
					if (isValidateHttpStatus() && errorCode != 200) {
						onServiceError(result, header);
						return;
					}

					boolean isSuccess = false;

					try {
						
					    // Parses the body and runs the header hooks. A FungusException here, such
					    // as for an empty result code, becomes a Fungus error rather than a
					    // service error.
					    isSuccess = isValidateApiGwResponseSuccessed(result, header);
					    
					} catch (FungusException fex) {
						
						Debugger.logE("Validate Header or Respose Failed: " + fex.getCode());
						
						handlerFungusError(new ResponseStatus(fex.getFungusCode()));
						return;

					}

					if (isSuccess) {
					    
						handlerSuccessed(result);
						
					} else {

						Debugger.logE("API Error !!");
						
						handlerServiceError(result);

					}
				}

				@Override
				public void onServiceError(String result, String header) {

					dissmissProgress();

					try {
						// The error-header hook runs first, so a subclass can turn any failed
						// reply into a Fungus error by throwing.
						validateAndSetFungusHeaderError(header);
					} catch (FungusException fex) {
						handlerFungusError(new ResponseStatus(fex.getFungusCode()));
						return;
					} 

					// A body that isSessionExpired accepts goes to handlerServiceError before the
					// gateway-format test, which would otherwise send it to handlerFungusError.
					if (isSessionExpired(result)) {
						handlerServiceError(result);
					} else {
						if (ResponseStatus.isErrorFromAPIGateWay(result)) {
							handlerFungusError(new ResponseStatus(result));
						} else {
							handlerServiceError(result);
						}
					}

				}

				@Override
				public void onFungusError(ResponseStatus response) {

					dissmissProgress();

					handlerFungusError(response);

				}

			};

			if (!isOnline()) {

				// Offline mode answers with a canned success response instead of calling the server.
				handlerSuccessed(String.format("{\"%s\":\"20000\", \"%s\":\"Successed\" }", StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName(), StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName()));

			} else {

				// getHeader and getRequestData are only called when online, so offline runs never
				// build a subclass request.
				HashMap<String, String> header = getHeader();

				String originalJsonRequest = getRequestData();

				// The encryption flag comes from the service properties. The log below records the
				// plain JSON, not the bytes sent.
				byte[] dataEncrypted = FungusSecurity.getFungusEncryptData(originalJsonRequest, isSecure());

				// The query string is appended with no separator, so an override of getQueryString
				// must supply its own leading '?'.
				String urlRequest = getUrl() + getQueryString();

				String requestDetail = "-------- Request JSON --------\n" + originalJsonRequest;
				String requestURL = "-------- Connect to " + getServiceName() + " --------\n" + urlRequest;
				String requestMethod = "Method = " + getHttpMethod();
				String requestByPassSSL = "SSL Bypass = " + isByPassSSL();
				String requestHeader = "-------- Request HEADER --------";

				FungusLog.addLog("@@@@@@@@@@@@@@@@ Request LOG @@@@@@@@@@@@@@@@");
				FungusLog.addLog(requestURL);
				FungusLog.addLog(requestMethod);
				FungusLog.addLog(requestByPassSSL + "\n");
				FungusLog.addLog(requestHeader);

				// getHeader may return null. Logging skips it, and the null is passed on to the
				// connection unchanged.
				if (header != null) {
					for (Map.Entry<String, String> entry : header.entrySet()) {
						FungusLog.addLog("" + entry.getKey().toString() + " = " + entry.getValue().toString());
					}
				}
				FungusLog.addLog(requestDetail);

				// The dialog is shown just before sending and is dismissed at the start of each
				// callback method.
				showProgress();

				Debugger.logD("Requesting to " + urlRequest);

				APIGWConnection.requestServer(urlRequest, header, dataEncrypted, getRequestTextFormat(), getHttpMethod(), isSecure(), isByPassSSL(), myCallback);

			}

		} catch (JSONException e) {
			// Here a JSONException can only come from getRequestData or getQueryString, and it is
			// reported as ERROR_CODE_90004.
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90004, "Invalid request JSON format."));
		} catch (FungusException fex) {
			handlerFungusError(new ResponseStatus(fex.getFungusCode()));
			Log.e("StartupSDK", "Request Service Failed: " + fex.getMessage());
		}
	}

	/**
	 * Properties load first because the permission check reads getPermissionName from them. The
	 * live-key check runs even when isValidateParam returns false.
	 */
	protected void fungusValidate() throws FungusException {

		setServiceProperties();

		if (isValidateParam()) {
			ValidateFungusParameter.validateFungusParams();
		}

		ValidateFungusParameter.validateLiveKey(FungusParameter.getLiveKey());

		validateApiParam();

		if (!isPermissionAllow(getPermissionName())) {
			FungusCode.showErrorLog("Permission deny.");
			throw new FungusException(FungusCode.ERROR_CODE_90006);
		}

		// Overriding isCheckInternet to return false skips this check; a failure maps to
		// ERROR_CODE_90107.
		if (isCheckInternet() && !FungusUtilities.isInternetEnable(_activity)) {
			FungusCode.showErrorLog("Can't access the internet.");
			throw new FungusException(FungusCode.ERROR_CODE_90107);
		}
	}

	/**
	 * When a subclass returns false, the gateway result-code rules are skipped and
	 * isValidateApiSuccess decides alone.
	 */
	protected boolean isValidateApiGwResponse() {
		return true;
	}

	/**
	 * Under gateway validation it returns true only for SUCCESS_CODE_20000, after running the
	 * success-header hook. ERROR_CODE_40101 and SUCCESS_CODE_20001 run the error-header hook and
	 * return false. ERROR_CODE_40102 returns false with no hook, and any other code falls through
	 * to the final false.
	 */
	private boolean isValidateApiGwResponseSuccessed(String result, String header) throws FungusException {

		// Replacing null with an empty string makes the parser throw JSONException, so a null body
		// takes the same path as malformed JSON.
		if (result == null) {
			result = "";
			Debugger.logE("Result null.");
		}

		try {

			JSONObject jSonObject = new JSONObject(result);

			// Both keys are read before the validation mode is checked, so a body missing either
			// key reaches the catch block in both modes.
			String resultCode = jSonObject.getString(StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName());
			String devMsg = jSonObject.getString(StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName());

			if (isValidateApiGwResponse()) {

				if (resultCode.isEmpty() || devMsg.isEmpty()) {
					
					Debugger.logE("Validate resultCode failed (Missing resultCode or developerMessage).");
					
					// A code or message that is present but empty is rejected as ERROR_CODE_90005,
					// with the raw body attached.
					throw new FungusException(FungusCode.ERROR_CODE_90005, "Invalid response format\n" + result );

				}

				Debugger.log("Validating header. Result Code: " + resultCode);

				if (resultCode.equals(FungusCode.SUCCESS_CODE_20000.getCode())) {

					Debugger.logE("resultCode Validate header success case.");
					
					validateAndSetFungusHeaderSuccess(header);
					return true;

				} else if ( resultCode.equals(FungusCode.ERROR_CODE_40101.getCode()) ||
							resultCode.equals(FungusCode.SUCCESS_CODE_20001.getCode()) ) {

					Debugger.logE("resultCode Validate header error case.");
					
					validateAndSetFungusHeaderError(header);
					return false;

				} else if (resultCode.equals(FungusCode.ERROR_CODE_40102.getCode())) {

					Debugger.logE("resultCode Validate session Expire.");
					
					return false;
				}

			} else {

				boolean isSuccess = isValidateApiSuccess(result);

				if( isSuccess ){
				    Debugger.logE("Validate API parameters secceeded.");
				}				
				return isSuccess;

			}

		} catch (JSONException e) {

			Debugger.logE("APIGWCoreService validate resultCode error: " + e.getMessage());

			// With gateway validation on, an unparsable or incomplete body is ERROR_CODE_90005.
			// With it off, the subclass check gets the raw text instead.
			if (isValidateApiGwResponse()) {
				throw new FungusException(FungusCode.ERROR_CODE_90005);
			} else
				return isValidateApiSuccess(result);
		}

		return false;

	}

	/**
	 * Hook for a subclass to read or check response headers on success. Throwing here turns a
	 * success into a Fungus error.
	 */
	protected void validateAndSetFungusHeaderSuccess(String header) throws FungusException {
		//do nothing.
	}

	/**
	 * Matching hook for failed replies, called from both error routes; by default it does nothing.
	 */
	protected void validateAndSetFungusHeaderError(String header) throws FungusException {
		//do nothing.
	}

	private void setServiceProperties() throws FungusException {
		properties = getServiceProperties();
	}

	protected String getEnvironment(){
	    return ApiGwData.getInstance().getAppEnveronment();
	}
	
	protected boolean isByPassSSL(){ 	    
	    
	    if( getEnvironment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName()) ){
	    	return properties.isByPassSsl;
	    }
	    else
	       return true;  
	}
	
	protected int getPort(){
	    return properties.getPort( getEnvironment() );
	}
	
	protected String getSdkVersion(){
		return properties.sdkVersion;
	}

	protected String getServiceName() {
		return properties.serviceName;
	}
	
	protected int getUrlType() {
	    return properties.urlType;
	}
	
	protected String getPrefix() {
	    return properties.urlPrefix;
	}
	
	protected String getSuffix(){
	    return properties.urlSuffix;
	}
	
	private String getApiVersion(){
        return properties.urlApiVersion;
    } 
	
	protected String getHttpMethod() {
		return properties.httpMethod;
	}

	protected String getRequestTextFormat() {
		return properties.requestBodyFormat;
	}

	protected String getPermissionName() {
		return properties.permissionName;
	}

	protected boolean isSSL(){
	    return properties.isSSLConnection( getEnvironment() );
	}
	
	protected boolean isSecure() {
		return properties.isEncryptRequestBody;
	}

	protected String getUrl() {	
	    
	    String env = getEnvironment();
	    
	    Debugger.log( "Environment: " + env );
	    Debugger.log( "URL Type: " + getUrlType() );
	    
	    // URL type 3: custom URL, 0: back-end URL, otherwise the API gateway URL.
	    if( getUrlType() == 3 ){
	    	return getCustomUrl();
	    }
	    else if( getUrlType() == 0 ){		
	    	return FungusUrl.getBackEndUrl( env, getPort(), isSSL() ) + getSuffix();
	    }
	    else{		
	    	return FungusUrl.getUrl( env, getPort(), isSSL() ) + getPrefix() + getApiVersion() + getSuffix();
	    }		
	}
	
	/**
	 * Called from getUrl for URL type 3. By default it returns the authentication base for the
	 * current environment, which already holds the scheme, port and trailing slash.
	 */
	protected String getCustomUrl(){
	    return FungusUrl.getAuthenUrl( getEnvironment() );
	}

	protected abstract HashMap<String, String> getHeader() throws FungusException;

	/**
	 * Called once per fungusValidate; the result is cached in properties and read by the getters
	 * above.
	 */
	protected abstract FungusServiceProperties getServiceProperties();

	protected abstract String getRequestData() throws JSONException, FungusException ;

	protected String getQueryString() throws JSONException, FungusException {
		return "";
	}

	protected boolean isSessionExpired(String response) {
		ResponseStatus status = new ResponseStatus(response);
		return status.equals(FungusCode.ERROR_CODE_40102.getCode());
	}

	protected abstract void handlerSuccessed(String response);

	protected abstract void handlerServiceError(String response);

	protected abstract void handlerFungusError(ResponseStatus response);

	/**
	 * Returns false by default. With gateway validation off and no override, every reply goes to
	 * handlerServiceError.
	 */
	protected boolean isValidateApiSuccess(String response) throws FungusException {
		return false;
	}
	
	protected abstract void validateApiParam() throws FungusException;
	
	/**
	 * Returns false by default, so HTTP status codes are ignored and only the body is judged.
	 */
	protected boolean isValidateHttpStatus(){
	    return false;
	}
	
	protected boolean isValidateParam() {
		return true;
	}

	protected boolean isCheckInternet() {
		return true;
	}
	
	/**
	 * Delegates to the debug switch. Returning false makes fungusRequest deliver a canned success
	 * without any network call.
	 */
	protected boolean isOnline() {
		return Debugger.isOnline();
	}

	/**
	 * The name 'Excepted Permission' grants access without a lookup. Otherwise the authentication
	 * data decides, and any exception during the lookup counts as denied.
	 */
	protected boolean isPermissionAllow(String permissionName) {

		if (permissionName.equals("Excepted Permission")) {
			return true;
		} else {
			try {
                return ApiGwData.getInstance().getAuthenticationData().isPermissionAllow(permissionName);
            } catch (Exception e) {
                return false;
            }
		}
	}

	public void setCommandId() {
		_commandId = FungusUtilities.getCommandId(FungusParameter.getPartnerAppName());
	}

	public String getCommandId() {
		return _commandId;
	}

	/**
	 * Accepts SUCCESS_CODE_20000 and SUCCESS_CODE_20001 only; a null code throws
	 * NullPointerException.
	 */
	public boolean isResponseSuccessed(String resultCode) {
	    
		if (resultCode.equals(FungusCode.SUCCESS_CODE_20000.getCode()) || resultCode.equals(FungusCode.SUCCESS_CODE_20001.getCode())) {
			return true;
		}
		return false;
	}

	/**
	 * **** Dialog Processing ***********************
	 */

	public void setShowLoading(boolean isShowLoading) {
		 this._isShowLoading = isShowLoading;
	}

	protected boolean isShowLoading() {
		return this._isShowLoading;
	}

	private void showProgress() {
	
		if (isShowLoading()) {

			if (_activity != null)
				progressDialog = ProgressDialog.show(_activity, "", "Loading...");
		}
	}

	/**
	 * Acts only when loading is enabled and a dialog is showing. If dismiss throws, the dialog is
	 * hidden instead, so it does not stay on screen.
	 */
	private void dissmissProgress() {

		if (isShowLoading()) {
			if (progressDialog != null) {

				if (progressDialog.isShowing()) {
					try {
						Debugger.log("progressDialog", "dismiss");
						progressDialog.dismiss();
					} catch (Exception e) {
						progressDialog.hide();
						e.printStackTrace();
					}
				}
			}
		}
	}

}
