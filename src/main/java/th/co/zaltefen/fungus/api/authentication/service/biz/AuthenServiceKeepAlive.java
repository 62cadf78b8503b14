/*
 * Answers a keep-alive request locally, from the cached login session, without calling the
 * gateway. fungusRequest validates the global parameters, the live key and the access token, and
 * reports a failure as an error callback. It then compares the cached expiry time with the clock,
 * but only to log it and to choose a toast text. After validation passes, the callback always
 * receives success with a response built from the cached session.
 */
package th.co.zaltefen.fungus.api.authentication.service.biz;

import android.app.Activity;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.AuthenParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.service.ServiceKeepAlive;
import th.co.zaltefen.fungus.api.authentication.utils.BasicAuthenUtils;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.FungusCacheData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.fungus.utils.FungusUtilities;
import th.co.zaltefen.fungus.utils.ValidateFungusParameter;

public class AuthenServiceKeepAlive {
	private static final String TAG = "AuthenServiceKeepAlive";

	private Activity _activity;
	private ICallbackService<AppAuthenResponse> _callback;
	private AuthenParameters _params;
	
	public AuthenServiceKeepAlive(Activity activity, AuthenParameters autheticationParams, ICallbackService<AppAuthenResponse> callback){
		this._activity = activity;
		this._params = autheticationParams;
		this._callback= callback; 
	}
	

	public void fungusRequest(){
		
			try {
				validateApiParam();
			} catch (FungusException e) {
				// Passes on the code carried by the exception, and the return stops a success
				// callback from following.
				_callback.callbackServiceError(new ResponseStatus(e.getFungusCode()));
				return;
			}
			

			//Calculate Remain Time
			long currentTimeMillis = System.currentTimeMillis();
			
			// lastExpireIn is an instant in epoch milliseconds; the session counts as expired once
			// that instant is earlier than now.
			boolean isOverExpireIn = FungusCacheData.getInstance().getLastExpireIn() < currentTimeMillis;
			
			//Show Debug info
			Debugger.log(TAG, "Current Time: " + FungusUtilities.getFungusTimeFormat(currentTimeMillis));
			Debugger.log(TAG, "Expire Time: " + FungusUtilities.getFungusTimeFormat(FungusCacheData.getInstance().getLastExpireIn()));
			// Integer division truncates: an expiry 90,500 ms ahead logs 90 seconds, and a past
			// expiry logs a negative number.
			Debugger.log(TAG, "Remain Time: " + ((FungusCacheData.getInstance().getLastExpireIn() - currentTimeMillis)/1000) + "(sec.)");
			Debugger.log(TAG, "isOverExpireIn: " + isOverExpireIn);
			
			//Request Keep-Alive
			requestKeepAliveOffline(isOverExpireIn);

	}
	
	/**
	 * request ApiGW Service 
	 */
	private void requestKeepAliveOnline(){
		AuthenParameters autheticationParams = new AuthenParameters(_params.getAccessToken()) ;
		
		ServiceKeepAlive service = new ServiceKeepAlive(_activity, autheticationParams, new ICallbackService<AppAuthenResponse>() {

			@Override
			public void callbackServiceSuccessed(AppAuthenResponse response) {
				_callback.callbackServiceSuccessed(response);
			}

			@Override
			public void callbackServiceError(ResponseStatus errorDescription) {
				_callback.callbackServiceError(errorDescription);
			}
		});
		
		service.fungusRequest();
	}
	
	/**
	 * will not request to ApiGW
	 * @param isExpire boolean
	 */
	private void requestKeepAliveOffline(boolean isExpire){
		
		// isExpire only changes the toast text; the response below is sent either way.
		if(isExpire){
			FungusLog.toast(_activity, "Excess token Expired.");
		} else {
			FungusLog.toast(_activity, "Request Offline Keep-Alive.");
		}
		
		// The response is rebuilt from the cached login session even when that session has
		// expired.
		AppAuthenResponse response = BasicAuthenUtils.getAppAuthenResponseFromLoginSession(FungusCacheData.getInstance().getLoginSession());
		_callback.callbackServiceSuccessed(response);
	}
	
	/**
	 * Checks run in order (global parameters, live key, access token), and the first failure is
	 * thrown.
	 */
	protected void validateApiParam() throws FungusException{
		
		//Validate Global Parameters first.
		ValidateFungusParameter.validateFungusParams();
		
		//Validate Live Key
		ValidateFungusParameter.validateLiveKey(FungusParameter.getLiveKey());
		
		// An empty access token gives error 90003.
		if(_params.getAccessToken().equals("")){
			FungusCode.showErrorLog("Missing Access Token.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}
}
