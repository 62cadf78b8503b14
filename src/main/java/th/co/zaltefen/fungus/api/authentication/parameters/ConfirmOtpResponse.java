package th.co.zaltefen.fungus.api.authentication.parameters;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.StartUpParameter;

/**
 * The OTP service's reply to a confirmation: code "000" with the transaction id on success,
 * another code with a description otherwise.
 */
public final class ConfirmOtpResponse {

	private final String resultCode;
	private final String message;
	private final String transactionId;

	/**
	 * code is required; description and transaction id are "" when missing.
	 */
	public ConfirmOtpResponse(String response) throws JSONException {
		JSONObject json = new JSONObject(response);
		resultCode = json.getString(StartUpParameter.ServiceResponseTag.OTP_CODE.getName());
		message = json.optString(StartUpParameter.ServiceResponseTag.OTP_DESCRIPTION.getName(), "");
		transactionId = json.optString(StartUpParameter.ServiceResponseTag.OTP_TRANSACTION_ID.getName(), "");
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getMessage() {
		return message;
	}

	public String getTransactionId() {
		return transactionId;
	}
}
