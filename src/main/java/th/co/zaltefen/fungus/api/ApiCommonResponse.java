/*
 * Parses a gateway JSON reply into its result code, developer message, user message and more-info
 * text. It rejects replies whose code or developer message is missing or empty.
 */
package th.co.zaltefen.fungus.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.exception.FungusException;

public class ApiCommonResponse implements Serializable{

	private static final long serialVersionUID = 7183313383381330768L;
	
	protected String mResultCode = "";
	protected String mDeveloperMessage = "";
	protected String mUserMessage = "";
	protected String mMoreInfo = "";

	
	/**
	 * A missing result-code or developer-message key makes getString throw JSONException. Present
	 * but empty values throw ERROR_CODE_90005 with the raw reply attached. User message and more
	 * info are optional and stay empty strings when absent.
	 */
	public ApiCommonResponse(String response) throws JSONException, FungusException{
	
		JSONObject jsonObj = new JSONObject(response);		
		
		this.mResultCode = jsonObj.getString(StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName());
		this.mDeveloperMessage = jsonObj.getString(StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName());
		
		if ( mResultCode.isEmpty() || mDeveloperMessage.isEmpty() ) {

			throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing parameter." + "\n" + response );

		}
		
		try{
			mUserMessage = jsonObj.getString(StartUpParameter.APIGWResonseParameter.USER_MESSAGE.getName());
		}catch(JSONException e){}
		
		try{
			mMoreInfo = jsonObj.getString(StartUpParameter.APIGWResonseParameter.MORE_INFO.getName());
		}catch(JSONException e){}
	}
	
	public String getResultCode() {
		return mResultCode;
	}
	
	public String getDeveloperMessage() {
		return mDeveloperMessage;
	}
	
	public String getUserMessage() {
		return mUserMessage;
	}
	
	public String getMoreInfo() {
		return mMoreInfo;
	}
	
	/**
	 * Formats all four fields in a fixed order for logs.
	 */
	@Override
	public String toString() {		
		
		String sTemplate = "resultCode: %s, developerMessage: %s, userMessage: %s, moreInfo: %s";
		
		return String.format(sTemplate, getResultCode(), getDeveloperMessage(), getUserMessage(), getMoreInfo());
	}

}
