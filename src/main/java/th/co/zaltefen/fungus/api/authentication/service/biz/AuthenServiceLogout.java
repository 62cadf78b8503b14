/*
 * Logs the user out and, once the parameters pass validation, always reports success to the
 * caller. When Debugger reports offline, it answers success at once and leaves cached data
 * untouched. Otherwise it calls ServiceLogout only while the cached token expiry is still in the
 * future. The clear step then records the event as logout, as forcelogout when the server call
 * fails, or as timeout when the expiry has already passed.
 */
package th.co.zaltefen.fungus.api.authentication.service.biz;

import android.app.Activity;
import android.util.Log;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.ServiceData;
import th.co.zaltefen.fungus.api.authentication.AuthenParameters;
import th.co.zaltefen.fungus.api.authentication.ClientAuthenService;
import th.co.zaltefen.fungus.api.authentication.service.ServiceLogout;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.FungusCacheData;
import th.co.zaltefen.fungus.data.FungusDataManager;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.fungus.utils.FungusUtilities;

public class AuthenServiceLogout {

	private static final String TAG = "AuthenServiceLogout";

	private Activity _activity;
	private ICallbackService<ServiceData> _callback;
	private AuthenParameters _params;
	
	public AuthenServiceLogout(Activity activity, AuthenParameters authenticationParams, ICallbackService<ServiceData> callback){
		this._activity = activity;
		this._callback= callback;
		this._params = authenticationParams;
	}
	
	public void fungusRequest(){
		try {
			validateParams();
		} catch (FungusException e) {
			_callback.callbackServiceError(new ResponseStatus(e.getFungusCode()));
			return;
		}

		//When in OFFLINE
		if(!Debugger.isOnline()){
			// The offline path skips the data clearing and the heartbeat stop that onfinishSuccess
			// performs.
			_callback.callbackServiceSuccessed(new ServiceData());
			return;
		}
		
		long currentTimeMillis = System.currentTimeMillis();
		
		// True when the cached expiry instant, in epoch milliseconds, is earlier than now; in that
		// case no server request is made.
		boolean isOverExpireIn = FungusCacheData.getInstance().getLastExpireIn() < currentTimeMillis;
		
		//Show Debug info
		Debugger.log(TAG, "Current Time: " + FungusUtilities.getFungusTimeFormat(currentTimeMillis));
		Debugger.log(TAG, "Expire Time: " + FungusUtilities.getFungusTimeFormat(FungusCacheData.getInstance().getLastExpireIn()));
		Debugger.log(TAG, "Remain Time: " + ((FungusCacheData.getInstance().getLastExpireIn() - currentTimeMillis)/1000) + "(sec.)");
		Debugger.log(TAG, "isOverExpireIn: " + isOverExpireIn);
		
		if(!isOverExpireIn){
			//Request Logout
			new ServiceLogout(_activity, _params, new ICallbackService<ServiceData>() {
	
				@Override
				public void callbackServiceSuccessed(ServiceData response) {					
					// Both server outcomes end in onfinishSuccess, so the caller sees success even
					// when the server logout fails.
					onfinishSuccess("logout");
				}
	
				@Override
				public void callbackServiceError(ResponseStatus errorDescription) {
					//Logout failed: finish with event "forcelogout".
					onfinishSuccess("forcelogout");
				}
			}).fungusRequest();
		} else {
			onfinishSuccess("timeout");
		}
	}
	
	private void validateParams() throws FungusException{
		// A null parameter object or an empty token gives error 90003, logged under the StartupSDK
		// tag.
		if (_params == null || _params.getAccessToken().isEmpty()) {
			Log.e("StartupSDK", "'accessToken' parameter is missing.");
			throw new FungusException(FungusCode.ERROR_CODE_90003);
		}
	}
	
	private void onfinishSuccess(String eventType){
		// Clears data first, so initialApplication runs on the cleared state; a failure there is
		// only printed, and logout still completes.
		FungusDataManager.clearAllData(_activity, eventType);

		try {
			ClientAuthenService.initialApplication(_activity);
		} catch (FungusException e1) {
			e1.printStackTrace();
		}
		
		FungusLog.toast(_activity, "Logout event: " + eventType);
		
		//Stop always keep-alive
		FungusHeartBeat.stopHeartBeat();
		// By the time the caller hears success, local data has been cleared and the background
		// keep-alive has been stopped.
		_callback.callbackServiceSuccessed(new ServiceData());
	}
}
