/*
 * Builds the LoginB2C request and turns the reply into a LoginB2CResponse for the callback.
 * getHeader reads the session id and requester from the shared ApiGwData singleton.
 * getRequestPackage builds the body from the login parameters and the partner and client ids.
 * ServiceLoginByB2CManual reuses this whole flow by overriding getCommand and extending
 * getRequestPackage, which is why the fields and both methods are protected. Failures while
 * parsing the reply, and service errors, all end in handlerFungusError, which logs and calls the
 * error callback.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.utils.Utilities;

/**
 * Automatic login ("LoginB2C"): the gateway recognises the subscriber from the network the
 * device is on and answers 20000 with an auth code. Any other answer is an error; a 40101 keeps
 * the ids the gateway sent in the status's response data, so the caller can retry with them.
 */
public class ServiceLoginByB2C extends APIGWCoreService {

	/**
	 * Protected so that ServiceLoginByB2CManual can read the template name and default-template
	 * flag from the same parameters.
	 */
	protected LoginB2CParameters _params;
	protected ICallbackService<LoginB2CResponse> _callback;

	public ServiceLoginByB2C(Activity activity, LoginB2CParameters params, ICallbackService<LoginB2CResponse> callback) {
		super(activity);
		this._params = params;
		this._callback = callback;
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(PropertiesApiAuthen.SERVICE_LOGIN_B2C);
	}

	/**
	 * The login type is required, else 90003.
	 */
	@Override
	protected void validateApiParam() throws FungusException {
		// _params is checked for null first, so getAuthenType is never called on null.
		// LoginB2CParameters turns a null type into "", so isEmpty also catches a type that was
		// passed as null.
		if (_params == null || _params.getAuthenType().isEmpty()) {
			FungusCode.showErrorLog("missing 'authenType' parameters.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}

	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId());
		headers.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader().getRequester());
		headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return headers;
	}

	/**
	 * getRequestPackage uses this as the package command, so ServiceLoginByB2CManual gets the body
	 * built here under its own command name.
	 */
	protected String getCommand() {
		return "LoginB2C";
	}

	protected FungusRequestPackage getRequestPackage() throws FungusException {
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, getCommand());

		// setCommandId runs before getCommandId is read, so the body carries the id set for this
		// request.
		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CLIENT_ID.getName(), FungusParameter.getClientId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.AUTHEN_TYPE.getName(), _params.getAuthenType());
		// These may be "" but are never null, because LoginB2CParameters replaces null with "".
		// The three keys are therefore always added with a string value.
		frp.addParameter(StartUpParameter.ServiceRequestTag.PRIVATE_ID.getName(), _params.getPrivateId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PUBLIC_ID.getName(), _params.getPublicId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CREDENTIAL.getName(), _params.getCredential());
		frp.addParameter(StartUpParameter.ServiceRequestTag.DEVICE_ID.getName(), Utilities.getDeviceModel());
		return frp;
	}

	@Override
	protected String getRequestData() throws FungusException {
		return getRequestPackage().getFullPackage();
	}

	@Override
	protected void handlerSuccessed(String response) {
		try {
			// Building LoginB2CResponse parses the reply. Malformed JSON gives JSONException. A
			// FungusException comes from the ApiCommonResponse checks on resultCode and
			// developerMessage. Either one turns the reply into an error callback instead of a
			// success.
			_callback.callbackServiceSuccessed(new LoginB2CResponse(response));
		} catch (JSONException e) {
			Debugger.logE("Invalid login response: " + e.getMessage());
			// A malformed reply becomes 90005, and the command name in the message shows which
			// call failed.
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (LoginB2C)"));
		} catch (FungusException e) {
			handlerFungusError(new ResponseStatus(e.getFungusCode(), e.getMoreInfo()));
		}
	}

	@Override
	protected void handlerServiceError(String response) {
		handlerFungusError(new ResponseStatus(response));
	}

	@Override
	protected void handlerFungusError(ResponseStatus status) {
		// Every error path, including the parse failures above, ends here. It appends the code and
		// message to FungusLog, shows FungusLog.getLog(), and then passes the status to the
		// caller.
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + status.getResultCode() + ": " + status.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		FungusCode.showErrorLog(FungusLog.getLog());
		_callback.callbackServiceError(status);
	}
}
