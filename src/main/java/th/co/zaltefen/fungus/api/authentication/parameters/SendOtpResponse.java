/*
 * Reads an OTP service JSON reply into result code, description, transaction id, success flag and
 * operator name, taking each key from StartUpParameter.ServiceResponseTag.
 */
package th.co.zaltefen.fungus.api.authentication.parameters;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.StartUpParameter;

public final class SendOtpResponse implements Serializable {
	private static final long serialVersionUID = 7183313383381330768L;
	protected boolean mIsSuccess = false;
	protected String mResultCode = "";
	protected String mMessage = "";
	protected String mDescription = "";
	protected String mTransactionId = "";
	protected String mOperatorName = "";
	
	public SendOtpResponse(String pResponseData) throws JSONException {
		JSONObject lResposeJo = new JSONObject(pResponseData);

		// Result code and description are required: a missing one throws JSONException out of the
		// constructor.
		mResultCode = lResposeJo.getString(StartUpParameter.ServiceResponseTag.OTP_CODE.getName());
		mDescription = lResposeJo.getString(StartUpParameter.ServiceResponseTag.OTP_DESCRIPTION.getName());
		// The transaction id is read, and then required, only when the result code is "000"; for
		// other codes it stays empty.
		if (mResultCode.equals("000")) {
			mTransactionId = lResposeJo.getString(StartUpParameter.ServiceResponseTag.OTP_TRANSACTION_ID.getName());
		}
		
		// Success flag and operator name share one try, so if the flag is missing or not boolean
		// the operator name is skipped too; the failure is only logged and mIsSuccess stays false.
		try {
			mIsSuccess = lResposeJo.getBoolean(StartUpParameter.ServiceResponseTag.OTP_IS_SUCCESS.getName());
			mOperatorName = lResposeJo.getString(StartUpParameter.ServiceResponseTag.OTP_OPERNAME.getName());
		} catch (Exception e) {
			Debugger.logE(e.getMessage());
		}
		
	}

	public boolean isSuccess() {
		return mIsSuccess;
	}
	
	public String getResultCode() {
		return mResultCode;
	}

	public String getDescription() {
		return mDescription;
	}
	
	public String getMessage() {
		return mMessage;
	}

	public String getTransactionId() {
		return mTransactionId;
	}

	@Override
	public String toString() {
		return String.format("description: %s, transactionId: %s", getDescription(), getTransactionId());
	}

}
