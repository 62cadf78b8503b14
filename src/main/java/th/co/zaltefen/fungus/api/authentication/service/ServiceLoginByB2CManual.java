package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Manual login ("LoginB2CManual"), with the login page template the rule names. Both 20000 and
 * 40101 reach the success callback as a LoginB2CResponse: on 40101 the caller goes on by the ids
 * it carries (retry, or register a new private id for the public id).
 */
public class ServiceLoginByB2CManual extends ServiceLoginByB2C {

	public ServiceLoginByB2CManual(Activity activity, LoginB2CParameters params, ICallbackService<LoginB2CResponse> callback) {
		super(activity, params, callback);
	}

	@Override
	protected FungusServiceProperties getServiceProperties() {
		return PropertiesApiAuthen.getServiceProperties(PropertiesApiAuthen.SERVICE_LOGIN_B2C_MANUAL);
	}

	@Override
	protected String getCommand() {
		return "LoginB2CManual";
	}

	@Override
	protected FungusRequestPackage getRequestPackage() throws FungusException {
		FungusRequestPackage frp = super.getRequestPackage();
		frp.addParameter(StartUpParameter.ServiceRequestTag.TEMPLATE_NAME.getName(), _params.getTemplateName());
		frp.addParameter(StartUpParameter.ServiceRequestTag.DEFAULT_TEMPLATE.getName(), String.valueOf(_params.isDefaultTemplate()));
		frp.addParameter(StartUpParameter.ServiceRequestTag.LANG.getName(), FungusParameter.getAppLanguage());
		return frp;
	}

	@Override
	protected boolean isValidateApiGwResponse() {
		return false;
	}

	/**
	 * 20000 and 40101 count as answers of the login; anything else is an error.
	 */
	@Override
	protected boolean isValidateApiSuccess(String response) throws FungusException {
		try {
			String resultCode = new JSONObject(response).getString(StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName());
			return resultCode.equals(FungusCode.SUCCESS_CODE_20000.getCode())
					|| resultCode.equals(FungusCode.ERROR_CODE_40101.getCode());
		} catch (JSONException e) {
			return false;
		}
	}
}
