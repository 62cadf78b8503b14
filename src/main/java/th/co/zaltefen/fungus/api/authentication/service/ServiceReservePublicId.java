/*
 * Sends the reservation request for a public id and passes the parsed ReservePublicIdResponse to
 * the callback. validateApiParam checks the client address, public id, login type and channel.
 * getHeader then adds the client address and SDK version. getRequestPackage builds the body from
 * the partner id, partner app name, device model, login type, channel, public id and
 * getAnPublicId. getRequestPackage is private here, unlike the protected one in ServiceLoginByB2C,
 * so subclasses cannot extend the body. Reply parsing errors and service errors all reach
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
import th.co.zaltefen.fungus.api.authentication.parameters.ReservePublicIdParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.ReservePublicIdResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.utils.Utilities;

/**
 * Reserves a new private id for a public id; ServiceRegisterPublicId then registers it. The
 * client address travels as a header, the rest in the body.
 */
public class ServiceReservePublicId extends APIGWCoreService {

	private final ReservePublicIdParameters _params;
	private final ICallbackService<ReservePublicIdResponse> _callback;

	public ServiceReservePublicId(Activity activity, ReservePublicIdParameters params, ICallbackService<ReservePublicIdResponse> callback) {
		super(activity);
		this._params = params;
		this._callback = callback;
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(PropertiesApiAuthen.SERVICE_RESERVE_PUBLIC_ID);
	}

	@Override
	protected boolean isShowLoading() {
		return false;
	}

	/**
	 * Client address, public id, login type and channel are required; each missing one is logged
	 * and one 90003 is thrown.
	 */
	@Override
	protected void validateApiParam() throws FungusException {
		// Unlike ServiceRegisterPublicId, the check goes through all four fields before it throws.
		// For example, publicId "" with channel null logs "Parameter 'publicId' is missed." and
		// then "Parameter 'channel' is missed.".
		boolean missing = false;
		// Each row pairs the name used in the log message with the value being checked.
		String[][] values = {
				{ "clientIp", _params.getClientIp() },
				{ "publicId", _params.getPublicId() },
				{ "authenType", _params.getAuthenType() },
				{ "channel", _params.getChannel() } };
		for (String[] value : values) {
			if (value[1] == null || value[1].isEmpty()) {
				Debugger.logE("Parameter '" + value[0] + "' is missed.");
				missing = true;
			}
		}
		if (missing) {
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}

	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put(StartUpParameter.ServiceHeader.CLIENT_IP.getName(), _params.getClientIp());
		headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return headers;
	}

	/**
	 * Private, and used only by getRequestData below.
	 */
	private FungusRequestPackage getRequestPackage() throws FungusException {
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, getServiceName());

		// setCommandId runs before getCommandId is read, so the body carries this request's id.
		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.APP_NAME.getName(), FungusParameter.getPartnerAppName());
		frp.addParameter(StartUpParameter.ServiceRequestTag.DEVICE_ID.getName(), Utilities.getDeviceModel());
		frp.addParameter(StartUpParameter.ServiceRequestTag.AUTHEN_TYPE.getName(), _params.getAuthenType());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CHANNEL.getName(), _params.getChannel());
		frp.addParameter(StartUpParameter.ServiceRequestTag.PUBLIC_ID.getName(), _params.getPublicId());
		// getAnPublicId is optional and not validated, so null is replaced with "" before it is
		// added.
		frp.addParameter(StartUpParameter.ServiceRequestTag.AN_PUBLIC_ID.getName(), _params.getAnPublicId() == null ? "" : _params.getAnPublicId());
		return frp;
	}

	@Override
	protected String getRequestData() throws FungusException {
		return getRequestPackage().getFullPackage();
	}

	@Override
	protected void handlerSuccessed(String response) {
		try {
			// ReservePublicIdResponse parses the reply. A JSONException or FungusException from it
			// turns the success into an error callback.
			_callback.callbackServiceSuccessed(new ReservePublicIdResponse(response));
		} catch (JSONException e) {
			Debugger.logE(e.getMessage());
			// A malformed reply becomes a bare 90005, with the parser message only in the debug
			// log.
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
