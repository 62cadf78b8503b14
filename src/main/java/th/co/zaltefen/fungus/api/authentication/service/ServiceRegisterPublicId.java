/*
 * Sends the registration request for a reserved private id, with its credential, and hands the
 * parsed RegisterPublicIdResponse to the callback. RegisterPublicIdParameters extends
 * ReservePublicIdParameters, so the client address, public id, login type, channel and
 * getAnPublicId are read through inherited getters. The client address goes in a header.
 * Everything else goes in a body named by getServiceName, together with the partner id, partner
 * app name and device model. Reply parsing failures and service errors both end in
 * handlerFungusError.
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
import th.co.zaltefen.fungus.api.authentication.parameters.RegisterPublicIdParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.RegisterPublicIdResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.utils.Utilities;

/**
 * Registers the private id reserved by ServiceReservePublicId for a public id, so that the
 * device can log in with it.
 */
public class ServiceRegisterPublicId extends APIGWCoreService {

	private final RegisterPublicIdParameters _params;
	private final ICallbackService<RegisterPublicIdResponse> _callback;

	public ServiceRegisterPublicId(Activity activity, RegisterPublicIdParameters params, ICallbackService<RegisterPublicIdResponse> callback) {
		super(activity);
		this._params = params;
		this._callback = callback;
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(PropertiesApiAuthen.SERVICE_REGISTER_PUBLIC_ID);
	}

	@Override
	protected boolean isShowLoading() {
		return false;
	}

	/**
	 * Private id, client address, public id, login type and channel are required, else 90003.
	 */
	@Override
	protected void validateApiParam() throws FungusException {
		// The loop throws at the first null or empty value, so only one log line is written
		// however many fields are missing. For example, privateId "" with channel null throws on
		// privateId and never checks channel. Credential and getAnPublicId are not checked here.
		String[] values = { _params.getPrivateId(), _params.getClientIp(), _params.getPublicId(),
				_params.getAuthenType(), _params.getChannel() };
		for (String value : values) {
			if (value == null || value.isEmpty()) {
				Debugger.logE("Missing register parameter.");
				throw new FungusException(FungusCode.ERROR_CODE_90003);
			}
		}
	}

	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		HashMap<String, String> headers = new HashMap<String, String>();
		// The client address travels only in this header, not in the body.
		headers.put(StartUpParameter.ServiceHeader.CLIENT_IP.getName(), _params.getClientIp());
		headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return headers;
	}

	@Override
	protected String getRequestData() throws FungusException {
		// The package is named by getServiceName() from the base class, not by a literal command
		// string as in the login and logout services.
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, getServiceName());

		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.APP_NAME.getName(), FungusParameter.getPartnerAppName());
		frp.addParameter(StartUpParameter.ServiceRequestTag.DEVICE_ID.getName(), Utilities.getDeviceModel());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PRIVATE_ID.getName(), _params.getPrivateId());
		// The credential is not validated and may be null, so null is replaced with "" before it
		// is added.
		frp.addParameter(StartUpParameter.ServiceRequestTag.CREDENTIAL.getName(), _params.getCredential() == null ? "" : _params.getCredential());
		frp.addParameter(StartUpParameter.ServiceRequestTag.AUTHEN_TYPE.getName(), _params.getAuthenType());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CHANNEL.getName(), _params.getChannel());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PUBLIC_ID.getName(), _params.getPublicId());
		// getAnPublicId is optional as well, so null is replaced with "".
		frp.addParameter(StartUpParameter.ServiceRequestTag.AN_PUBLIC_ID.getName(), _params.getAnPublicId() == null ? "" : _params.getAnPublicId());

		return frp.getFullPackage();
	}

	@Override
	protected void handlerSuccessed(String response) {
		try {
			// RegisterPublicIdResponse parses the reply. A JSONException or FungusException from
			// it turns the success into an error callback.
			_callback.callbackServiceSuccessed(new RegisterPublicIdResponse(response));
		} catch (JSONException e) {
			Debugger.logE(e.getMessage());
			// A malformed reply becomes a bare 90005, without the command-name detail used by the
			// login and handshake services.
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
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
		// Logs the code and message, shows the FungusLog text, then passes the status to the
		// callback.
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + status.getResultCode() + ": " + status.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		FungusCode.showErrorLog(FungusLog.getLog());
		_callback.callbackServiceError(status);
	}
}
