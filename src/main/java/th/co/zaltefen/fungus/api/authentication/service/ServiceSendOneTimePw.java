/*
 * Sends a one-time-password request through the API gateway base class and reports the outcome to
 * a single callback. The base class drives the steps: validateApiParam rejects a missing parameter
 * object, access token or MSISDN; getHeader stamps a new command ID and builds headers from the
 * shared ApiGwData header plus the caller's access token; getRequestData packs a JSON
 * sendOnetimePassword body. Replies arrive through handlerSuccessed or handlerServiceError. Both
 * parse the body into SendOtpResponse and send every non-success case through handlerFungusError.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.ErrorMapping;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.SendOtpParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.SendOtpResponse;
import th.co.zaltefen.fungus.api.authentication.utils.OtpUtils;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.connection.FungusRequestPackage.DataFormat;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter.ServiceHeader;
import th.co.zaltefen.fungus.constance.StartUpParameter.ServiceRequestTag;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

public class ServiceSendOneTimePw extends APIGWCoreService{
	/**
	 * Tag for the Debugger line written when a reply body cannot be parsed.
	 */
	private static final String TAG = "ServiceSendOneTimePw";
	
	/**
	 * Used as the service field only when the caller's service value is empty.
	 */
	private final String DEFAULT_VALUE_SERVICE = "apiGWB2CService";
	/**
	 * This value and the three below are sent unchanged in every request; SendOtpParameters cannot
	 * override them.
	 */
	private final String DEFAULT_VALUE_ACCOUNT_TYPE = "all";
	private final String DEFAULT_VALUE_TIMEOUT_MIN = "15";
	private final String DEFAULT_VALUE_OTP_SMS = "sms";
	private final String DEFAULT_VALUE_WAIT_DR = "true";
	
	/**
	 * Receives either the parsed SendOtpResponse or a ResponseStatus describing the failure.
	 */
	private ICallbackService<SendOtpResponse> _service;
	/**
	 * Read by validation, header building and body building, so it must stay set for the whole
	 * request.
	 */
	private SendOtpParameters serviceParam;
	
	/**
	 * Stores its arguments without checking them; a null parameter object is rejected later, in
	 * validateApiParam.
	 */
	public ServiceSendOneTimePw(Activity activity,SendOtpParameters _serviceParam, ICallbackService<SendOtpResponse> service) {
		super(activity);
		this._service = service;
		serviceParam = _serviceParam ;
	}

	
	@Override
	protected FungusServiceProperties getServiceProperties() {
		// Selects this call's gateway properties by the fixed index 7 in PropertiesApiAuthen.
		return PropertiesApiAuthen.getServiceProperties(7);
	}
	
	@Override
	protected void validateApiParam() throws FungusException {
		// Checked before the getters below, which would otherwise be called on null.
		if(serviceParam == null){
			FungusCode.showErrorLog("SendOtpParameters is null.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		} 
		String accessToken = serviceParam.getAccessToken() ;
		String msisdn = serviceParam.getMsisdn() ;
		// Both fields are tested and each empty one is logged, so a request with neither value
		// gives two log lines but a single 90003 error.
		if(accessToken.isEmpty() || msisdn.isEmpty()){
			if(accessToken.isEmpty())
				FungusCode.showErrorLog("missing 'accessToken' parameters.");
			if(msisdn.isEmpty())
				FungusCode.showErrorLog("missing 'msisdn' parameters.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}
	
	@Override
	protected HashMap<String, String> getHeader() throws FungusException {

		// Runs before the headers are read, so each request carries a freshly generated command
		// ID.
		setCommandId(); //Generate & set new command ID

		HashMap<String, String> headers = new HashMap<>() ;
		// These five headers come from the shared ApiGwData header and reflect the cached session
		// at send time; only the access token comes from this call's parameters.
		headers.put(ServiceHeader.COOKIE.getName(),ApiGwData.getInstance().getFungusHeader().getCookie()) ;
		headers.put(ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId()) ;
		headers.put(ServiceHeader.APP.getName(),ApiGwData.getInstance().getFungusHeader().getApp()) ;
		headers.put(ServiceHeader.USER_ID.getName(),ApiGwData.getInstance().getFungusHeader().getUserId()) ;
		headers.put(ServiceHeader.REQUEST.getName(),ApiGwData.getInstance().getFungusHeader().getRequester()) ;
		headers.put(ServiceHeader.ACCESS_TOKEN.getName(),serviceParam.getAccessToken()) ;
		return headers ;
	}
	
	@Override
	protected String getRequestData() throws FungusException {
		// The command name sendOnetimePassword and the JSON format set the shape of the whole
		// body.
		FungusRequestPackage fungusRequest = new FungusRequestPackage(DataFormat.JSON, "sendOnetimePassword");
		
		//Extract parameters
		String service = serviceParam.getService().isEmpty() ? DEFAULT_VALUE_SERVICE : serviceParam.getService();
		
		//Set extract parameter
		fungusRequest.addParameter(ServiceRequestTag.MSISDN.getName(), OtpUtils.convertMSISDN(serviceParam.getMsisdn()) );
		// The email is read from the global FungusParameter, not from serviceParam.
		fungusRequest.addParameter(ServiceRequestTag.EMAIL.getName(), FungusParameter.getEmail());
		// service holds the caller's value, or apiGWB2CService when that value is empty; for
		// example, "" becomes apiGWB2CService.
		fungusRequest.addParameter(ServiceRequestTag.SERVICE.getName(), service);
		fungusRequest.addParameter(ServiceRequestTag.ACCOUNT_TYPE.getName(), DEFAULT_VALUE_ACCOUNT_TYPE);
		fungusRequest.addParameter(ServiceRequestTag.ADD_TIMEOUT_MIN.getName(), DEFAULT_VALUE_TIMEOUT_MIN);
		fungusRequest.addParameter(ServiceRequestTag.OTP_CHANNEL.getName(), DEFAULT_VALUE_OTP_SMS);
		fungusRequest.addParameter(ServiceRequestTag.WAIT_DR.getName(), DEFAULT_VALUE_WAIT_DR);
		// OtpUtils turns the security level into a digit count, and the concatenation with ""
		// sends it as a string.
		fungusRequest.addParameter(ServiceRequestTag.OTP_DIGIT.getName(), ""+OtpUtils.getOtpDigit(serviceParam.getSecurityLevel()));
		
		return fungusRequest.getFullPackage();
	}
	
	@Override
	protected boolean isValidateApiGwResponse() {
		// Answers false to the base class's gateway-response validation flag.
		return false;
	}

	@Override
	protected boolean isValidateApiSuccess(String successedBody)
			throws FungusException {
		// Accepts every success body here; the real decision is made in handlerSuccessed from the
		// result code.
		return true;
	}

	/**
	 * Logs a JSONException and turns it into a FungusException with code 90005, so callers only
	 * deal with FungusException.
	 */
	private SendOtpResponse getSendOtpResponse(String responseBody) throws FungusException{
		SendOtpResponse sendOtpResponse = null;
		try {
			sendOtpResponse = new SendOtpResponse(responseBody);
		} catch (JSONException e) {
			Debugger.logE(TAG, "Parsing sendOtpResponse error: " + e.getMessage());
			throw new FungusException(FungusCode.ERROR_CODE_90005);
		}
		return sendOtpResponse;
	}
	
	private ResponseStatus getMappingResponseStatus(SendOtpResponse response){
		// ErrorMapping's send-OTP table turns the gateway result code and message into the status
		// reported to the callback.
		ResponseStatus rs = ErrorMapping.mappingErrorServiceSendOtp(response.getResultCode(), response.getMessage());
		return rs;
	}
	
	@Override
	protected void handlerSuccessed(String responseBody) {
		try {
			SendOtpResponse response = getSendOtpResponse(responseBody);
			//Criteria
			if(response.getResultCode().equals("000")){
				// Success needs both result code 000 and a non-empty transaction ID; 000 with an
				// empty ID is reported as error 90005.
				if(response.getTransactionId().isEmpty()){
					handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
				} else {
					_service.callbackServiceSuccessed(response);
				}
			}else{	//output error code
				// Any other result code is reported with its mapped status.
				ResponseStatus rs = getMappingResponseStatus(response);
				handlerFungusError(rs);
			}
		} catch (FungusException e) {
			// An unparseable body gets the same 90005 as a success reply with no transaction ID.
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
		}
	}

	@Override
	protected void handlerServiceError(String errorBody) {
		try {
			// An error body is parsed like a success body, so the gateway's result code decides
			// the reported status.
			SendOtpResponse response = getSendOtpResponse(errorBody);
			ResponseStatus rs = getMappingResponseStatus(response);
			handlerFungusError(rs);
		} catch (FungusException e) {
			handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
		}
	}
	
	@Override
	protected void handlerFungusError(ResponseStatus errorDescription) {
		// The single exit for every error path in this class.
		_service.callbackServiceError(errorDescription);
	}
}
