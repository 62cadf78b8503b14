/*
 * Sends the PantryHandShake command with only the partner id, partner app name and a fresh command
 * id. The parsed reply goes to the callback as a PantryHandShakeResponse. The call takes no caller
 * parameters, so validation does nothing and the only header is the SDK version. Unlike login and
 * logout, no session id or cookie is sent. A reply that BasicAuthenRule cannot read becomes an
 * error callback instead.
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
import th.co.zaltefen.fungus.api.authentication.parameters.PantryHandShakeResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Handshake before login: the gateway answers with the partner's login rule and the network it
 * sees the device on, which ServiceCheckNetwork reads alone from the same call.
 */
public class ServicePantryHandShake extends APIGWCoreService {

	private ICallbackService<PantryHandShakeResponse> _callback;

	public ServicePantryHandShake(Activity activity, ICallbackService<PantryHandShakeResponse> callback) {
		super(activity);
		this._callback = callback;
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(PropertiesApiAuthen.SERVICE_PANTRY_HAND_SHAKE);
	}

	/**
	 * There are no caller-supplied parameters, so nothing can be missing.
	 */
	@Override
	protected void validateApiParam() throws FungusException {
	}

	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return headers;
	}

	@Override
	protected String getRequestData() throws FungusException {
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, "PantryHandShake");

		// setCommandId runs first so that getCommandId returns this request's id, even though
		// COMMAND_ID is added last here.
		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.APP_NAME.getName(), FungusParameter.getPartnerAppName());
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());

		return frp.getFullPackage();
	}

	/**
	 * A reply whose rule cannot be read is 90005.
	 */
	@Override
	protected void handlerSuccessed(String response) {
		try {
			// PantryHandShakeResponse builds a BasicAuthenRule from the raw reply. Its constructor
			// declares only JSONException, so no FungusException branch is needed, unlike the
			// login and register services.
			_callback.callbackServiceSuccessed(new PantryHandShakeResponse(response));
		} catch (JSONException e) {
			Debugger.logE("Invalid handshake rule: " + e.getMessage());
			// An unreadable rule is reported as 90005, and the command name in the message shows
			// which call failed.
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (PantryHandShake)"));
		}
	}

	@Override
	protected void handlerServiceError(String response) {
		handlerFungusError(new ResponseStatus(response));
	}

	@Override
	protected void handlerFungusError(ResponseStatus status) {
		// Logs the code and message, shows the FungusLog text, then passes the status to the
		// callback.
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + status.getResultCode() + ": " + status.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		FungusCode.showErrorLog(FungusLog.getLog());
		_callback.callbackServiceError(status);
	}
}
