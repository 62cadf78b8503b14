/*
 * Runs a self-rescheduling background keep-alive held in static state: one Handler, one pending
 * Runnable and a count of consecutive failures. heartbeating schedules a single keep-alive shortly
 * before the cached session expires. A successful keep-alive stores the renewed session, then
 * calls stopHeartBeat and heartbeating, which schedules the next run from the new expiry. Failures
 * are retried according to the gateway rule until the retry limit is passed or the token expires,
 * and then the cycle stops. Rules missing from ApiGwData fall back to background allowed, zero
 * retries and zero delay.
 */
package th.co.zaltefen.fungus.api.authentication.service.biz;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.AuthenParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.service.ServiceKeepAlive;
import th.co.zaltefen.fungus.api.authentication.utils.BasicAuthenUtils;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.BasicAuthenRule;
import th.co.zaltefen.fungus.data.FungusCacheData;
import th.co.zaltefen.fungus.data.FungusDataManager;

/**
 * Heart Beat runs the keep-alive service as a background process.
 * It is stopped on logout.
 *
 */
public class FungusHeartBeat {
	
	/**
	 * handler and runnable are set together while a keep-alive is pending, and stopHeartBeat
	 * clears them together.
	 */
	private static Handler handler;
	/**
	 * Counts consecutive failures; it is reset on success, on a new start and when retrying is
	 * given up.
	 */
	private static int countKeepAliveFailed = 0;
	
	private static Runnable runnable;

	
	public static void heartbeating(final Context context){
		// The rule type "new" decides whether background keep-alive is allowed at all.
		if(!isAutoKeepAlive("new")){
			Debugger.logD("StartupSDK", "No keep-alive background process.");
			return;
		}
		int expireIn = FungusCacheData.getInstance().getLoginSession().getExpireIn();
		
		// An existing cycle is left alone; to restart it, call stopHeartBeat first, as the success
		// path does.
		if(handler != null && runnable != null){
			Debugger.logE("Keep-Alive existed.");
			return ;
		}
		
		countKeepAliveFailed = 0;
		// A Handler built with no Looper argument uses the calling thread's Looper, so the
		// runnable later runs on that thread.
		handler = new Handler();
		runnable = new Runnable() {
			@Override
			public void run() {
				requestKeepAlive(context);
			}
		};
		
		//expireIn is in seconds; keep-alive 5 sec. before it ends.
		int keepAliveIn = (expireIn-5) * 1000; 
		// For example, expireIn 3600 gives (3600 - 5) * 1000 = 3,595,000 ms before the keep-alive
		// runs.
		handler.postDelayed(runnable, keepAliveIn);
		Debugger.logE("StartupSDK", "Start Keep-Alive.");
	}
	
	/**-------------------------------------------------------------------------------------------
	 * API-GW Rule.
	 * -------------------------------------------------------------------------------------------
	 */
	private static BasicAuthenRule getRule(){
		return ApiGwData.getInstance().getRule();
	}

	private static boolean isAutoKeepAlive(String ruleType){
		boolean isAutoKeepAlive;
		try {
			// Any exception, for example a missing rule, makes background keep-alive count as
			// allowed.
			isAutoKeepAlive = getRule().getRuleKeeplive(ruleType).isAllowBackgroundProcess(); 
		} catch (Exception e) {
			//When have an Exception that mean no rule 
			//so it mean is Auto-keep-alive.
			isAutoKeepAlive = true;
		}
		 return isAutoKeepAlive; 
	}
	
	private static int getMaxRetry(String ruleType){
		int maxRetry;
		try {
			// With no rule the limit is 0, so the first failure stops the cycle.
			maxRetry = getRule().getRuleProperty(ruleType).getRetry(); 
		} catch (Exception e) {
			maxRetry = 0;
		}
		 return maxRetry ; 
	}
	
	private static int getDelayRetry(String ruleType){
		int delayRetry;
		try {
			delayRetry = getRule().getRuleProperty(ruleType).getDelayRetry(); 
		} catch (Exception e) {
			delayRetry = 0;
		}
		 return delayRetry ; 
	}
	

	private static void delayRequest(String ruleType){
		try {
			// Blocks the calling thread for the rule's delay in milliseconds; a delay of 0 returns
			// at once.
			Thread.sleep(getDelayRetry(ruleType));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Keep-Alive Service.
	 * @param context
	 */
	private synchronized static void requestKeepAlive(final Context context){
		
		//Validate AccessToken before keep-alive.
		//If AccessToken is expire. Keep-Alive will make sense to return error.
		if(FungusCacheData.getInstance().getLoginSession().getAccessToken().isEmpty() || FungusCacheData.isAccessTokenExpire()){
			// An empty or expired cached token ends the cycle instead of sending a request.
			Debugger.logE("StartupSDK", "Can't Keep-Alive (AccessToken expired or missing).");
			stopHeartBeat();
			return ;
		}
		
		//Create Parameters
		AuthenParameters autheticationParams = new AuthenParameters(FungusCacheData.getInstance().getLoginSession().getAccessToken()) ;
		// The context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		new ServiceKeepAlive((Activity)context, autheticationParams, new ICallbackService<AppAuthenResponse>() {
			
			@Override
			public void callbackServiceSuccessed(AppAuthenResponse response) {
				Log.i("StartupSDK", "Keep-Alive succeeded.");
				countKeepAliveFailed = 0;
				
				// The renewed session is stored before restarting, so heartbeating reads the new
				// expireIn.
				FungusDataManager.storeUserData(context, BasicAuthenUtils.getLoginSessionFormAppAuthenResponse(response));
				
				//RE-Keep-Alive
				stopHeartBeat();
				// stopHeartBeat has to run first, because heartbeating returns early while handler
				// and runnable are still set.
				heartbeating(context);
			}
			
			@Override
			public void callbackServiceError(ResponseStatus errorDescription) {
				
				countKeepAliveFailed++;
				int maxRetry = getMaxRetry("keepAlive");
				boolean isAccessTokenExpire = FungusCacheData.isAccessTokenExpire();
				Log.i("StartupSDK", "Keep-Alive failed. (" + countKeepAliveFailed + "), Expired: " + isAccessTokenExpire);
				// With maxRetry 2, failures 1 and 2 are retried after the delay and failure 3
				// stops the cycle; an expired token stops it at once.
				if(countKeepAliveFailed<=maxRetry && !isAccessTokenExpire){
					Debugger.logE("StartupSDK", "Retry Keep-Alive (" + countKeepAliveFailed + " / " + maxRetry + ").");
					delayRequest("keepAlive");
					// The retry runs directly, right after the sleep, not through the handler.
					requestKeepAlive(context);
				} else {
					Debugger.logE("StartupSDK", "Cancel Keep-Alive (" + countKeepAliveFailed + " / " + maxRetry + ").");
					countKeepAliveFailed = 0;
					stopHeartBeat(); //Stop Keep-Alive
				}
			}
		}).fungusRequest();
	}
	
	public static void stopHeartBeat(){
		if(handler != null && runnable != null){
			// Removing the pending runnable and clearing both fields lets a later heartbeating
			// call schedule a fresh cycle.
			handler.removeCallbacks(runnable);
			runnable = null;
			handler = null;
			Debugger.logE("StartupSDK", "Stop Keep-Alive.");
		} else {
			Debugger.logE("No need to stop heart beat.");
		}
	}
}
