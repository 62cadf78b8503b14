/*
 * Sets up the shared encryption key with the API gateway. validateApiParam creates a KeyExchange
 * from the configured prime and primitive values, and getRequestData sends its public key with a
 * fresh command id. The response header supplies a session id, which is stored in the ApiGwData
 * header. handlerSuccessed reads the server's public key, the initial vector and the environment
 * type, derives the key with the same KeyExchange instance, creates the AES key through
 * FungusSecurity and stores it in ApiGwData. validateApiParam must run before getRequestData and
 * handlerSuccessed, because both use the keyExchange it creates.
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
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.KeyExchangeResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusHeader;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.fungus.security.FungusSecurity;
import th.co.zaltefen.security.KeyExchange;

/**
 * This class is responsible for exchanging keys with the API GW. It extends APIGWCoreService abstract class.
 */
public final class ServiceKeyExchange extends APIGWCoreService {
	
	/**
	 * Replaced on every validateApiParam call. The same instance must remain until
	 * handlerSuccessed, where getDHKeyExchanges combines it with the server's public key.
	 */
	private KeyExchange keyExchange;;
	private static final String TAG = "ServiceKeyExchange";
	private ICallbackService<KeyExchangeResponse> _callback;
	
	public ServiceKeyExchange(Activity activity, ICallbackService<KeyExchangeResponse> callback) {
		super(activity);
		this._callback = callback;
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(1);
	}

	@Override
	protected void validateApiParam() throws FungusException {
		keyExchange = new KeyExchange();
		// If the key cannot be initialised from the configured prime and primitive values, the
		// call stops with ERROR_CODE_90002 before anything is sent.
		if (!keyExchange.isInitialKeySuccessed(FungusParameter.getprimeValue(), FungusParameter.getPrimitiveValue())) {
			throw new FungusException(FungusCode.ERROR_CODE_90002);
		}
	}

	
	/**
	 * method to validate the key exchange header.
	 */
	@Override
	protected void validateAndSetFungusHeaderSuccess(String response) throws FungusException {
		Debugger.log("Validating KeyExchange Header...");
		try {
			JSONObject respJSON = new JSONObject(response);
			// A missing session id raises JSONException and becomes 90005. A present id replaces
			// the one in the shared header, where later services such as keep-alive read it.
			String sessionId = respJSON.getString(StartUpParameter.ServiceHeader.SESSION_ID.getName());
			if (sessionId.isEmpty()) {
				throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid header parameter. (KeyExchange)");
			} else {
				FungusHeader header = ApiGwData.getInstance().getFungusHeader();
				if (!sessionId.equals("")) {
					Debugger.log("App Session ID: " + sessionId);
					header.setSessionId(sessionId);
					ApiGwData.getInstance().setFungusHeader(header);
				}
			}
		} catch (JSONException e) {
			Debugger.log("Invalid KeyExchange Header: " + e.getMessage());
			throw new FungusException(FungusCode.ERROR_CODE_90005);
		}
	}
	
	/**
	 * method to get the request header parameters.
	 */
	@Override
	protected HashMap<String, String> getHeader() throws FungusException {
		HashMap<String, String> keyExchangeHeader = new HashMap<String, String>();
		// Unlike later services, this header carries only the requester, the session id and the
		// SDK version.
		keyExchangeHeader.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader().getRequester());
		keyExchangeHeader.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId());
		keyExchangeHeader.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());
		return keyExchangeHeader;
	}

	/**
	 * method to get the key exchange data.
	 */
	@Override
	protected String getRequestData() throws FungusException {
		FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, "KeyExchange");

		setCommandId();
		frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
		// The command id is also sent as the order reference, and handlerSuccessed logs the echoed
		// ORDER_REF next to it.
		frp.addParameter(StartUpParameter.ServiceRequestTag.ORDER_REF.getName(), getCommandId());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CLIENT_PUBLIC_KEY.getName(), keyExchange.getPublicKey());
		frp.addParameter(StartUpParameter.ServiceRequestTag.CLIENT_ID.getName(), FungusParameter.getClientId());
		
		return frp.getFullPackage();
	}
	
	@Override
	protected void handlerSuccessed(String response) {
		// In offline debug mode, success is reported at once with no key derived or stored.
		if ( !Debugger.isOnline() ) {
			_callback.callbackServiceSuccessed(null);
			return;
		}
		
		try {
			JSONObject responseJSON = new JSONObject(response);
			// A non-success result code sends the raw body to handlerServiceError. Only a
			// successful code goes on to read the key fields.
			if ( isResponseSuccessed(responseJSON.getString(StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName())) ) {
				Debugger.log("commandId: " + responseJSON.getString(StartUpParameter.ServiceResponseTag.ORDER_REF.getName()) + " / " + getCommandId());
				
				String DHPublicKey = responseJSON.getString(StartUpParameter.ServiceResponseTag.PUBLIC_KEY.getName());
				String initVector = responseJSON.getString(StartUpParameter.ServiceResponseTag.INITIAL_VECTOR.getName());
				String appEnvironment = responseJSON.getString(StartUpParameter.ServiceResponseTag.APP_ENVIRONMENT_TYPE.getName());
				
				// Each empty field is logged separately before a single 90005 error. For example,
				// an empty public key and an empty vector give two log lines and one error
				// callback.
				if ( DHPublicKey.isEmpty() || initVector.isEmpty() || appEnvironment.isEmpty() ) {
					if ( DHPublicKey.isEmpty() ) Debugger.logE("Missing " + StartUpParameter.ServiceResponseTag.PUBLIC_KEY.getName());
					if ( initVector.isEmpty() ) Debugger.logE("Missing " + StartUpParameter.ServiceResponseTag.INITIAL_VECTOR.getName());
					if ( appEnvironment.isEmpty() ) Debugger.logE("Missing " + StartUpParameter.ServiceResponseTag.APP_ENVIRONMENT_TYPE.getName());
					handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter. (KeyExchange)"));
				} else {
					Debugger.logI(TAG, StartUpParameter.ServiceResponseTag.PUBLIC_KEY.getName() + ": " + DHPublicKey);
					Debugger.logI(TAG, StartUpParameter.ServiceResponseTag.INITIAL_VECTOR.getName() + ": " + initVector);
					Debugger.logI(TAG, StartUpParameter.ServiceResponseTag.APP_ENVIRONMENT_TYPE.getName() + ": " + appEnvironment);
					
					// The environment type is stored before key derivation, so it stays set even
					// if creating the AES key fails.
					ApiGwData.getInstance().setAppEnveronment(appEnvironment);
					
					// The derived bytes become the AES key, and the vector is passed as bytes in
					// the platform default charset. The key and vector are saved to ApiGwData only
					// when creation succeeds.
					byte[] clientPublicKey = keyExchange.getDHKeyExchanges(DHPublicKey);
					if ( FungusSecurity.createFungusKeyAES(clientPublicKey, initVector.getBytes()) ) {
						ApiGwData.getInstance().setApiGwKey(clientPublicKey, initVector);
						_callback.callbackServiceSuccessed(null);
					} else {
						Debugger.logE("StartupSDK", "Key exchange initial key failed.");
						handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
					}
				}
			} else {
				handlerServiceError(response);
			}
		} catch (JSONException e) {
			Debugger.logE("StartupSDK", "Key exchange missing server parameter.");
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
		}
	}
	
	@Override
	protected void handlerServiceError(String response) {
		// The raw response is wrapped in a ResponseStatus, so server errors follow the same
		// logging and reset path as local failures.
		handlerFungusError(new ResponseStatus(response));
	}

	@Override
	protected void handlerFungusError(ResponseStatus error) {
		FungusLog.addLog("!!!!!!!!!!!!!!!! Error: " + error.getResultCode() + ": " + error.getDeveloperMessage() + " !!!!!!!!!!!!!!!!!!");
		FungusCode.showErrorLog(FungusLog.getLog());
		// FungusParameter is reinitialised before the caller is notified, so code in the error
		// callback already sees the reset values.
		FungusParameter.initialize();
		_callback.callbackServiceError(error);
	}
}
