/*
 * Runs a rule-driven login as a chain of asynchronous service calls, where each success callback
 * starts the next request. fungusRequest validates parameters and then either hands off to a mock
 * service when offline or, in loginLogic, picks between a full pantry handshake (no token, or an
 * expired token) and a network check that may reuse the stored session. After the handshake and
 * key exchange, requestLogin uses the rule's authen type and channel to choose auto login, manual
 * login or rejection. Auto and manual results go through app authen, 40101 results loop back
 * through retryLogin, and a manual 40101 with only a publicId first runs the public-id
 * registration chain. The chain shares mRule, mCurrentNetwork, two retry counters and the progress
 * dialog, and mRule must be set before any rule lookup. Apart from validation errors and the
 * offline path, results reach the caller through onfinishSuccess or onfinishFailed.
 */
package th.co.zaltefen.fungus.api.authentication.service.biz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import java.io.IOException;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.admin.Interim;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckIpResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckNetworkResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckPublicIdParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckPublicIdResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.KeyExchangeResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.LoginB2CResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.PantryHandShakeResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.RegisterPublicIdParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.RegisterPublicIdResponse;
import th.co.zaltefen.fungus.api.authentication.parameters.ReservePublicIdParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.ReservePublicIdResponse;
import th.co.zaltefen.fungus.api.authentication.service.ServiceAppAuthen;
import th.co.zaltefen.fungus.api.authentication.service.ServiceCheckIp;
import th.co.zaltefen.fungus.api.authentication.service.ServiceCheckNetwork;
import th.co.zaltefen.fungus.api.authentication.service.ServiceCheckPublicId;
import th.co.zaltefen.fungus.api.authentication.service.ServiceKeyExchange;
import th.co.zaltefen.fungus.api.authentication.service.ServiceLoginByB2C;
import th.co.zaltefen.fungus.api.authentication.service.ServiceLoginByB2CManual;
import th.co.zaltefen.fungus.api.authentication.service.ServicePantryHandShake;
import th.co.zaltefen.fungus.api.authentication.service.ServiceRegisterPublicId;
import th.co.zaltefen.fungus.api.authentication.service.ServiceReservePublicId;
import th.co.zaltefen.fungus.api.authentication.utils.BasicAuthenUtils;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.BasicAuthenRule;
import th.co.zaltefen.fungus.data.FungusCacheData;
import th.co.zaltefen.fungus.data.FungusDataManager;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.data.LoginSession;
import th.co.zaltefen.fungus.data.RuleLogin;
import th.co.zaltefen.fungus.data.RuleLoginDetail;
import th.co.zaltefen.fungus.data.RuleProperties;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.fungus.utils.FungusUtilities;
import th.co.zaltefen.fungus.utils.ValidateFungusParameter;

/**
 * Keeps per-attempt state on the instance so that every anonymous callback in the chain reads and
 * updates the same rule, network and retry counts.
 */
public class LoginByRuleProcess {

	/**
	 * Authen types are compared against the rule value after it is lowercased and trimmed in
	 * getAuthenTypeByCurrentNetwork.
	 */
	private static final String AUTHEN_TYPE_NOT_ALLOW = "notallow";
	private static final String AUTHEN_TYPE_ALLOW = "allow";
	private static final String AUTHEN_TYPE_AIS_PARTNER = "aispartner";
	private static final String AUTHEN_TYPE_AIS_EMPLOYEE = "aisemployee";
	private static final String AUTHEN_TYPE_MSISDN_AUTO = "msisdnauto";
	private static final String AUTHEN_TYPE_MSISDN_MANUAL = "msisdnmanual";
	private static final String AUTHEN_TYPE_AIS_PARTNER_VERIFY = "aispartnerverify";
	private static final String AUTHEN_TYPE_AIS_EMPLOYEE_VERIFY = "aisemployeeverify";
	/**
	 * Matched as a substring, so any authen type containing it, such as "msisdnmanual_trust",
	 * counts as auto login when the channel is empty.
	 */
	private static final String AUTHEN_TYPE_TRUST = "_trust";
	private static final String AUTHEN_TYPE_MSISDN_MANUAL_TRUST = "msisdnmanual_trust";

	/**
	 * Event names are keys into the rule's login map. "logout" is used both for a returning user
	 * without a token and for a re-handshake requested by the network check.
	 */
	private static final String EVENT_NEW = "new";
	private static final String EVENT_OLD = "logout";
	private static final String EVENT_EXPIRED = "timeout";
	private static final String EVENT_EXISTED = "existed";
	private static final String EVENT_MISMATCH = "privateidmismatch";
	private static final String EVENT_MISSING = "privateidmissing";
	private static final String EVENT_REGITER_COMPLETE = "registercomplete";
	/**
	 * Fallback key for both rule logins and rule properties when the specific key has no entry.
	 */
	private static final String EVENT_DEFAULT = "default";

	/**
	 * Rule property name that holds the retry limit and delay for missing-privateId retries.
	 */
	private static final String RETRY_RULE_LOGIN = "login";

	/**
	 * Channel values from the rule detail. "app" forces auto login, "webview" forces manual, and
	 * an empty channel leaves the choice to the authen type.
	 */
	private static final String CHANNEL_APP = "app";
	private static final String CHANNEL_WEBVIEW = "webview";
	private static final String CHANNEL_WEB = "web";

	private static final String FUNGUS_LOGIN_TYPE_MSISDN = "msisdn";
	private static final String FUNGUS_LOGIN_TYPE_OPEN_ID = "open_id";
	private static final String FUNGUS_LOGIN_TYPE_PASSWORD = "user_password";

	/**
	 * Compared with the first three characters of a result code to decide whether an auto login is
	 * retried.
	 */
	private static final String ERROR_CODE_500 = "500";
	private static final String ERROR_CODE_502 = "502";
	private static final String ERROR_CODE_503 = "503";
	private static final String ERROR_CODE_504 = "504";

	private static final int ERROR_LENGTH_50000 = 50000;
	private static final int ERROR_LENGTH_50100 = 50100;
	private static final int ERROR_LENGTH_50200 = 50200;
	private static final int ERROR_LENGTH_50500 = 50500;

	private static final String NETWORK_TYPE_OTHERWISE = "OTHERWISE";

	/**
	 * mCountLoginRetry limits missing-privateId retries against the "login" property, and
	 * mCountConnectionRetry limits server-error retries against the "default" property; loginLogic
	 * resets both.
	 */
	private int mCountLoginRetry = 0;
	private int mCountConnectionRetry = 0;
	/**
	 * Set from the rule's current network or from the check-network response, and used as the key
	 * for the rule detail lookup.
	 */
	private String mCurrentNetwork = "";

	private String loginType = "";

	/**
	 * Only setRulePantryHandShake assigns this, and getRuleProperties and getLoginRule dereference
	 * it without a check.
	 */
	private BasicAuthenRule mRule;

	private ICallbackService<AppAuthenResponse> _callback;

	/**
	 * Read once at construction; when false, showProgress does nothing.
	 */
	private boolean mIsShowServiceLoadingDialog = true;

	private ProgressDialog mProgressDialog;
	private Activity _activity;

	private final static String TAG = "LoginByRuleProcess";

	public LoginByRuleProcess(Activity activity,
			ICallbackService<AppAuthenResponse> callback) {
		this._activity = activity;
		this._callback = callback;
		mIsShowServiceLoadingDialog = FungusParameter.getDialogFlag();
	}

	public void fungusRequest() {

		Debugger.log("Login new flow.");
		Debugger.log("isOnline: " + Debugger.isOnline());
		try {
			ValidateFungusParameter.validateFungusParams();
			ValidateFungusParameter
					.validateLiveKey(FungusParameter.getLiveKey());

		} catch (FungusException e) {
			// Validation failures go straight to the caller with the exception's code, before any
			// dialog or request is started.
			_callback.callbackServiceError(new ResponseStatus(e
					.getFungusCode()));
			return;
		}

		// When Debugger.isOnline() is false, the mock login path replaces the whole rule flow.
		if (!Debugger.isOnline()) {
			loginLoopbackLogin();

		} else {
			loginLogic();
		}
	}

	private void loginLoopbackLogin() {
		// Passes the mock results straight to the caller's callback, without touching the dialog,
		// rule or cache.
		MockLoginService mockApi = new MockLoginService(_activity,
				new ICallbackService<AppAuthenResponse>() {

					@Override
					public void callbackServiceSuccessed(
							AppAuthenResponse response) {
						_callback.callbackServiceSuccessed(response);
					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						_callback.callbackServiceError(status);
					}
				});

		mockApi.fungusRequest();
	}

	private void loginLogic() {
		// Resetting here gives each fresh login the full retry budget for both counters.
		mCountLoginRetry = 0;
		mCountConnectionRetry = 0;

		// Without a stored token, the handshake event is "new" on first login and "logout"
		// otherwise.
		if (!isExcessTokenExisted()) {
			String event = "";
			if (isFirstLogin()) {
				event = EVENT_NEW;
			} else {
				event = EVENT_OLD;
			}

			showProgress();

			requestPantryHandShake(event);

		} else {

			// With a token, the cached rule is reused if present, otherwise one is parsed from the
			// bundled default rule. If reading or parsing that fails, rule stays null and mRule is
			// not set.
			BasicAuthenRule rule = ApiGwData.getInstance().getRule();
			if (rule != null) {
				setRulePantryHandShake(rule);
			} else {
				try {
					Debugger.logD("Get Rult default");
					String defaultRule = ConstancePantryHandShake
							.getDefaultRule();
					rule = new BasicAuthenRule(defaultRule);
					setRulePantryHandShake(rule);
				} catch (IOException e) {
					Debugger.logE("Get Rult default error: " + e.getMessage());

				} catch (JSONException e) {
					Debugger.logE("Parsing Rult default error: "
							+ e.getMessage());
				}
			}

			// A null rule or an expired token forces a handshake with "timeout". Otherwise the
			// network check under "existed" decides whether the stored session can be kept.
			if ((rule == null) || isAccessTokenExpired()) {
				showProgress();

				requestPantryHandShake(EVENT_EXPIRED);

			} else {
				requestCheckNetwork(EVENT_EXISTED);
			}

		}

	}

	private String getPrivateId() {
		return ApiGwData.getInstance().getPrivateId();
	}

	private boolean isFirstLogin() {
		return FungusCacheData.getInstance().isFirstTimeLogin();
	}

	private LoginSession getLastLoginSession() {
		return FungusCacheData.getInstance().getLoginSession();
	}

	private boolean isExcessTokenExisted() {
		String lastAccessToken = getLastLoginSession().getAccessToken();
		// Only an empty token counts as absent.
		return !(lastAccessToken.isEmpty()); // exist when not empty
	}

	/**
	 * Compares the cached expiry time in epoch milliseconds with now. For example, an expiry 5,000
	 * ms in the past returns true and logs a remaining time of -5 sec.
	 */
	private boolean isAccessTokenExpired() {
		long currentTimeMilis = System.currentTimeMillis();

		boolean isOverExpireIn = (FungusCacheData.getInstance()
				.getLastExpireIn() < currentTimeMilis);

		Debugger.log(TAG,
				"Current Time: "
						+ FungusUtilities
								.getFungusTimeFormat(currentTimeMilis));
		Debugger.log(
				TAG,
				"Expire Time: "
						+ FungusUtilities.getFungusTimeFormat(FungusCacheData
								.getInstance().getLastExpireIn()));

		Debugger.log(TAG, "Remain Time: "
				+ (FungusCacheData.getInstance().getLastExpireIn() - currentTimeMilis)
				/ 1000L + "(sec.)");

		Debugger.log(TAG, "isOverExpireIn: " + isOverExpireIn);

		return isOverExpireIn;
	}

	private boolean isLoginAllowed(String authenType) {
		// Anything other than exactly "notallow" counts as allowed, including authen types unknown
		// to this class.
		return !(authenType.equals(AUTHEN_TYPE_NOT_ALLOW));
	}

	public void setCurrentNetwork(String currentNetwork) {
		this.mCurrentNetwork = currentNetwork;
	}

	public String getCurrentNetwork() {
		return mCurrentNetwork;
	}

	private String getAuthenTypeByCurrentNetwork(String tagCommand, String event) {
		String authenType = AUTHEN_TYPE_NOT_ALLOW;

		// In this test mode the rules are bypassed. It returns manual-trust until mCountLoginRetry
		// exceeds the "login" retry limit, then "notallow"; that limit still reads mRule.
		if (Interim.isForTestKiwiWatch()) {
			if (mCountLoginRetry > getMaxRetry(RETRY_RULE_LOGIN)) {
				return AUTHEN_TYPE_NOT_ALLOW;
			}
			return AUTHEN_TYPE_MSISDN_MANUAL_TRUST;
		}

		RuleLoginDetail ruleLoginDetail = getRuleDetail(tagCommand, event);

		if (ruleLoginDetail != null) {
			// Stays "notallow" when no rule detail is found for the current network.
			authenType = ruleLoginDetail.getAuthenType();

		}

		// Normalizes the rule value, so " MsisdnAuto " matches "msisdnauto".
		authenType = authenType.toLowerCase().trim();

		Debugger.log("Get authenType by currentNetwork:  '"
				+ getCurrentNetwork() + "' on event " + event + "is "
				+ authenType);

		return authenType;

	}

	/**
	 * Looks up the rule detail for the current network on the given event,
	 * falling back to the default event's rule.
	 */
	private RuleLoginDetail getRuleDetail(String tagCommand, String event) {

		String currentNetwork = getCurrentNetwork();

		Debugger.logD("Mapping Event " + event + " from currentNetwork "
				+ currentNetwork);

		FungusLog.appendLog("Command: " + tagCommand);
		FungusLog.appendLog("currentNetwork: " + currentNetwork);
		FungusLog.appendLog("Mapping with event: " + event);

		// First tries the event's own rule login for the current network, then falls through to
		// the "default" event below.
		RuleLogin ruleLogin = getLoginRule(event);

		if (ruleLogin != null) {
			RuleLoginDetail ruleLoginDetail = ruleLogin
					.getRuleLoginDetail(currentNetwork);
			if (ruleLoginDetail != null) {
				String msgRule = "currentNetwork '" + currentNetwork
						+ "' and Rule event '" + event + "' is 'MATCH'";

				Debugger.logD(msgRule);

				FungusLog.appendLog(msgRule);

				return ruleLoginDetail;
			} else {
				String msg = "currentNetwork '" + currentNetwork
						+ "' not found within Rule event '" + event + "'";
				Debugger.logE(msg);

				FungusLog.appendLog(msg);

			}
		} else {
			String msg = "Rule not found with event '" + event + "'";
			Debugger.logE(msg);

			FungusLog.appendLog(msg);
		}

		// A missing default rule login makes the chained call throw. The exception is logged and
		// null is returned, which callers treat as "notallow" or an empty channel.
		try {

			return getLoginRule(EVENT_DEFAULT).getRuleLoginDetail(
					currentNetwork);

		} catch (Exception e) {
			Debugger.logE("Get Rule authenType error: " + e.getMessage());
			FungusLog.appendLog("Rule default not found.");
		}

		return null;
	}

	private RuleProperties getRuleProperties(String name) {
		// Falls back to the "default" property and returns null only when neither entry exists.
		RuleProperties ruleProperties = mRule.getRuleProperty(name);

		if (ruleProperties == null) {
			ruleProperties = mRule.getRuleProperty(EVENT_DEFAULT);
		}

		return ruleProperties;
	}

	/**
	 * Returns 0 without a property, so with a limit of 0 the first missing-privateId retry still
	 * runs and the second switches to mismatch.
	 */
	private int getMaxRetry(String name) {
		RuleProperties ruleProperties = getRuleProperties(name);
		if (ruleProperties == null) {
			return 0;
		} else {
			return ruleProperties.getRetry();
		}
	}

	/**
	 * Delay is in seconds; callers multiply by 1000 for Handler.postDelayed.
	 */
	private int getDelayRetry(String name) {
		RuleProperties ruleProperties = getRuleProperties(name);
		if (ruleProperties == null) {
			return 0;
		} else {
			return ruleProperties.getDelayRetry();
		}
	}

	private void showProgress() {
		// Each call stores the newly shown dialog, and dissmissProgress acts on the most recently
		// stored one.
		if (mIsShowServiceLoadingDialog)
			mProgressDialog = ProgressDialog.show(_activity, "", "Loading");
	}

	private void dissmissProgress() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {

			// If dismiss throws, the dialog is hidden instead and the stack trace printed, so a
			// failing dismiss does not break the callback chain.
			try {
				Debugger.log("progressDialog", "dismiss");
				mProgressDialog.dismiss();

			} catch (Exception e) {
				mProgressDialog.hide();
				e.printStackTrace();
			}

		}
	}

	/*------------------------- Start Service Request-----------------------------*/
	/**
	 * Request the login rule and current network from the pantry handshake.
	 * 
	 * @param event
	 */	
	private void requestPantryHandShake(final String event) {
		ServicePantryHandShake api = new ServicePantryHandShake(_activity,
				new ICallbackService<PantryHandShakeResponse>() {
					
			@Override
			public void callbackServiceSuccessed(PantryHandShakeResponse response) {

				// A null response means no rule is available. The error is 90010 when a token was
				// stored and 90009 otherwise, the same split requestLogin uses for "notallow".
				if (response == null) {
					FungusLog.toast(_activity,
							"currentNetwork: " + "null");
					if (isExcessTokenExisted()) {
						onfinishFailed(new ResponseStatus(
								FungusCode.ERROR_CODE_90010));
					} else {
						onfinishFailed(new ResponseStatus(
								FungusCode.ERROR_CODE_90009));
					}
				} else {
					FungusLog.toast(
							_activity,
							"currentNetwork: "
									+ response.getBasicAuthenRule()
											.getCurrentNetwork());
					// The rule and its current network must be stored before key exchange, because
					// requestLogin reads both through mRule.
					setRulePantryHandShake(response.getBasicAuthenRule());
					requestKeyExchange(event);
				}

			}
					
			@Override
			public void callbackServiceError(ResponseStatus status) {
				onfinishFailed(status);
			}
		});
		// Service-level loading is switched off because this class manages its own dialog.
		api.setShowLoading(false);
		api.fungusRequest();
	}
	
	private void requestKeyExchange(final String event) {
		ServiceKeyExchange api = new ServiceKeyExchange(_activity,
				new ICallbackService<KeyExchangeResponse>() {
					@Override
					public void callbackServiceSuccessed(KeyExchangeResponse response) {
						// The key exchange response is not read; only its success lets login
						// proceed, with the original event.
						requestLogin(event);
					}
		
					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.setShowLoading(false);
		api.fungusRequest();
	}

	/**
	 * Request to get network type from Check Network.
	 * 
	 * @param event
	 */
	private void requestCheckNetwork(final String event) {
		ServiceCheckNetwork api = new ServiceCheckNetwork(_activity,
				new ICallbackService<CheckNetworkResponse>() {
					@Override
					public void callbackServiceSuccessed(
							CheckNetworkResponse response) {

						FungusLog.toast(_activity, "Check Current Network: "
								+ response.getNetworkType());

						// The checked network type replaces the one taken from the stored rule
						// before the authen type is looked up.
						setCurrentNetwork(response.getNetworkType());

						String authenType = getAuthenTypeByCurrentNetwork(
								"On checknetwork successed.", event);
						if (isLoginAllowed(authenType)) {
							// "allow" reuses the last session without saving it again. Any other
							// allowed type restarts with a handshake under "logout", and
							// "notallow" fails with 90010.
							if (authenType.equals(AUTHEN_TYPE_ALLOW)) {
								onfinishSuccess(getLastLoginSession(), false);

							} else {
								requestPantryHandShake(EVENT_OLD);

							}
						} else {
							// No Login allowed.
							onfinishFailed(new ResponseStatus(
									FungusCode.ERROR_CODE_90010));

						}

					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		// The dialog is shown before the request, and every outcome path of this callback either
		// continues the chain or dismisses it through onfinish.
		showProgress();
		api.setShowLoading(false);
		api.fungusRequest();
	}

	/**
	 * Process Auto or Manual login
	 * 
	 * @param event
	 */
	private void requestLogin(String event) {
		// login if ok AUTO or MANUAL
		RuleLoginDetail onLoginRuleDetail = getRuleDetail(
				"On Login Manual", event);
		// A missing rule detail gives an empty channel, which leaves the auto/manual choice to the
		// authen type alone.
		String channel = (onLoginRuleDetail == null) ? ""
				: onLoginRuleDetail.getChannel();
		String authenType = getAuthenTypeByCurrentNetwork("On requesting loginB2C", event);

		// msisdnauto sends an empty publicId; every other type sends the publicId stored from the
		// API gateway.
		String publicId = (authenType.equals(AUTHEN_TYPE_MSISDN_AUTO)) ? ""
				: ApiGwData.getInstance().getPublicIdFromApiGw();

		// The order matters: auto is tested first, then manual, then "notallow". A type matching
		// none, for example channel "web" with "allow", is retried under "default", and under
		// "default" it fails with 90005.
		if (isMatchRuleAutoLogin(authenType, channel)) {
			LoginB2CParameters params = new LoginB2CParameters(
					getPrivateId(),
					publicId,
					ApiGwData.getInstance().getCredentialFromApiGw(),
					authenType, "");

			requestLoginAuto(event, params);

		} else if (isMatchRuleManualLogin(authenType, channel)) {

			requestLoginManual(event, authenType);
			return;

		} else if (isNotAllowLogin(authenType)) {

			// The same 90010/90009 split as a null handshake: 90010 when a token was stored, 90009
			// otherwise.
			if (isExcessTokenExisted()) {
				onfinishFailed(new ResponseStatus(FungusCode.ERROR_CODE_90010));
			} else {
				onfinishFailed(new ResponseStatus(FungusCode.ERROR_CODE_90009));
			}

		}

		else if (!event.equals(EVENT_DEFAULT)) {
			// Call with default event.
			requestLogin(EVENT_DEFAULT);

		} else {
			Debugger.logE("Invalid Login Rule !!");
			onfinishFailed(new ResponseStatus(FungusCode.ERROR_CODE_90005,
					"Invalid Login Rule."));
		}

	}

	/**
	 * Channel "app" alone decides auto. With an empty channel, msisdnauto, any "_trust" type or
	 * either verify type qualifies; any other channel returns false.
	 */
	public boolean isMatchRuleAutoLogin(String authenType, String channel) {

		boolean condition2 = authenType.equals(AUTHEN_TYPE_MSISDN_AUTO)
				|| authenType.indexOf(AUTHEN_TYPE_TRUST) != -1;
		boolean condition3 = authenType.equals(AUTHEN_TYPE_AIS_PARTNER_VERIFY)
				|| authenType.equals(AUTHEN_TYPE_AIS_EMPLOYEE_VERIFY);

		if (channel.equals(CHANNEL_APP)) {
			return true;
		}

		if (channel.isEmpty()) {
			return condition2 || condition3;
		}

		return false;
	}

	/**
	 * Channel "webview" alone decides manual. With an empty channel, only the partner, employee or
	 * msisdnmanual types qualify. For example, "msisdnmanual" with "" returns true.
	 */
	public boolean isMatchRuleManualLogin(String authenType, String channel) {

		boolean condition2 = authenType.equals(AUTHEN_TYPE_AIS_PARTNER)
				|| authenType.equals(AUTHEN_TYPE_AIS_EMPLOYEE)
				|| authenType.equals(AUTHEN_TYPE_MSISDN_MANUAL);

		if (channel.equals(CHANNEL_WEBVIEW)) {
			return true;
		}

		if (channel.isEmpty() && condition2) {
			return true;
		}

		return false;
	}

	public boolean isNotAllowLogin(String authenType) {
		return authenType.equals(AUTHEN_TYPE_NOT_ALLOW);
	}

	private void retryLogin(String event, String privateId, String publicId,
			String credential) {

		boolean isReTry = false;
		String ret = event;
		String retPrivateId = privateId;

		// Only missing-privateId events are counted and delayed; mismatch events pass straight
		// through immediately.
		if (event.equals(EVENT_MISSING)) {
			int maxRetry = getMaxRetry(RETRY_RULE_LOGIN);
			// With a limit of 2, counts 0, 1 and 2 retry as missing, with no delay for the first
			// and a delay for the next two. Count 3 exceeds the limit and switches to mismatch
			// with an empty privateId.
			if (mCountLoginRetry > maxRetry) {
				// too many retries: fall back to the mismatch event
				ret = EVENT_MISMATCH;
				retPrivateId = "";

			} else {
				// No delay on the first missing retry (count 0); later ones wait the configured
				// delay.
				if (mCountLoginRetry > 0)
					isReTry = true;

			}

			mCountLoginRetry++;

		}

		if (isReTry) {
			final String lastEvent = ret;
			final String lastPrivateId = retPrivateId;

			int delay = getDelayRetry(RETRY_RULE_LOGIN);

			Debugger.logE(String.format(
					"Rule Login B2C event '%s', Retry event '%s' (%d/%d) with delay %d sec.",
					lastEvent, RETRY_RULE_LOGIN, mCountLoginRetry,
					getMaxRetry(RETRY_RULE_LOGIN), delay));

			// new Handler() binds to the calling thread's looper, so the delayed retry runs on the
			// thread where this callback was delivered.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					requestRetryLogin(lastEvent, lastPrivateId, publicId,
							credential);
				}
			}, (delay * 1000));

		} else {
			requestRetryLogin(ret, retPrivateId, publicId, credential);

		}

	}

	private void requestRetryLogin(String event, String privateId,
			String publicId, String credential) {
		// Unlike requestLogin, there is no separate manual rule check: an allowed type that is not
		// auto always goes to manual login.
		String authenType = getAuthenTypeByCurrentNetwork("On retry LoginB2C",
				event);

		RuleLoginDetail onLoginRuleDetail = getRuleDetail(
				"On Login Manual", event);
		String channel = (onLoginRuleDetail == null) ? ""
				: onLoginRuleDetail.getChannel();
		Debugger.log("retry login event: " + event + " & authenType: "
				+ authenType);
		if (isLoginAllowed(authenType)) {
			LoginB2CParameters params = new LoginB2CParameters(privateId,
					publicId, credential, authenType, "");

			if (isMatchRuleAutoLogin(authenType, channel)) {
				requestLoginAuto(event, params);
			} else {
				// Login manual
				requestLoginManual(event, authenType);
			}
		} else {
			// Login not allowed.
			onfinishFailed(new ResponseStatus(FungusCode.ERROR_CODE_40101));
		}

	}

	private void requestLoginAuto(final String event,
			final LoginB2CParameters params) {
		ServiceLoginByB2C api = new ServiceLoginByB2C(_activity, params,
				new ICallbackService<LoginB2CResponse>() {
					@Override
					public void callbackServiceSuccessed(LoginB2CResponse response) {
						// Keeps the request's credential when the response carries none, so app
						// authen can store it.
						if (!params.getCredential().isEmpty()
								&& response.getCredential().isEmpty()) {
							response.setCredential(params.getCredential());
						}

						requestAppAuthen(response);
					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						// 40101 without a privateId in the response data retries as mismatch with
						// empty ids. With a privateId, it retries as missing with the returned ids
						// and an empty credential.
						if (status.getResultCode().equals(
								FungusCode.ERROR_CODE_40101.getCode())) {
							String privateId = (String) status
									.getResponseData().get("privateId");

							String publicId = (String) status
									.getResponseData().get("publicId");

							if (privateId == null) {
								// 40101 with missing and mismatch privateId.
								// retry with Mismatch case.
								Debugger.log("40101 not privateId");
								retryLogin(EVENT_MISMATCH, "", "", "");
							} else {
								// 40101 with missing privateId.

								Debugger.log("40101 with privateId: "
										+ privateId);
								retryLogin(EVENT_MISSING, privateId, publicId,
										"");
							}

						} else if (isRetryLoginResultCodeMatching(status
								.getResultCode())
								&& (mCountConnectionRetry < getMaxRetry(EVENT_DEFAULT))) {
							mCountConnectionRetry++;

							int delay = getDelayRetry(EVENT_DEFAULT);

							String message = String.format(
									"Retry Login B2C event '%s' (%d/%d) with delay %d sec.",
									EVENT_DEFAULT, mCountConnectionRetry,
									getMaxRetry(EVENT_DEFAULT), delay);

							FungusLog.appendLog(message);

							Debugger.log(message);

							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									requestLoginAuto(event, params);
								}
							}, (delay * 1000));

						} else {
							// Some error with API.
							onfinishFailed(status);
						}
					}
				});
		api.setShowLoading(false);
		api.fungusRequest();
	}

	private boolean isRetryLoginResultCodeMatching(String resultCode) {
		try {
			// For example, "50301" gives "503" and is retried, and 90007 and 90107 match exactly.
			// A null code or one shorter than three characters throws, which is caught and returns
			// false.
			String resultCodeHead = resultCode.substring(0, 3);
			return resultCodeHead.equals(ERROR_CODE_500)
					|| resultCodeHead.equals(ERROR_CODE_502)
					|| resultCodeHead.equals(ERROR_CODE_503)
					|| resultCodeHead.equals(ERROR_CODE_504)
					|| resultCode.equals(FungusCode.ERROR_CODE_90007.getCode())
					|| resultCode.equals(FungusCode.ERROR_CODE_90107.getCode());
		} catch (Exception e) {
			Debugger.logE(TAG, "Integer parsing resultCode error: "
					+ e.getMessage());
		}
		return false;
	}

	private void requestLoginManual(final String event,
			final String authenType) {

		// The dialog is closed before manual login starts. It reopens only on 20000 or on a
		// missing-privateId retry.
		dissmissProgress();

		// Manual login sends empty ids and credential. The rule detail for the event supplies the
		// template choice when one exists.
		LoginB2CParameters params = new LoginB2CParameters("", "", "",
				authenType, "");

		RuleLoginDetail getOnLoginRuleDetail = getRuleDetail(
				"On Login Manual", event);

		if (getOnLoginRuleDetail != null) {
			params.setDefaultTemplate(getOnLoginRuleDetail.isDefualtTemplate());
			params.setTemplateName(getOnLoginRuleDetail.getTemplateName());
		}

		ServiceLoginByB2CManual api = new ServiceLoginByB2CManual(_activity,
				params, new ICallbackService<LoginB2CResponse>() {
					@Override
					public void callbackServiceSuccessed(LoginB2CResponse response) {
						String resultCode = response.getResultCode();

						Debugger.log(TAG, "ResultCode from manual login: "
								+ resultCode);

						// 20000 continues to app authen with the manual response.
						if (resultCode.equals(FungusCode.SUCCESS_CODE_20000
								.getCode())) {

							showProgress();

							requestAppAuthen(response);

						} else if (resultCode
								.equals(FungusCode.ERROR_CODE_40101.getCode())) {

							// For 40101, empty privateId and publicId retry as mismatch. An empty
							// privateId with a publicId starts registration through check IP. A
							// returned privateId retries as missing with the response's ids and
							// credential.
							if (response.getPrivateId().isEmpty()) {

								if (response.getPublicId().isEmpty()) {
									// mismatch privateId or missing privateId
									// & publicId case.
									retryLogin(EVENT_MISMATCH, "", "", "");

								} else {
									// missing privateId case. (create new
									// privateId)

									requestCheckIp(response.getPublicId(),
											authenType);
								}
							} else {
								showProgress();
								// missing privateId , but privateId from api.
								retryLogin(EVENT_MISSING,
										response.getPrivateId(),
										response.getPublicId(),
										response.getCredential());
							}

						} else {
							// out of scope
							onfinishFailed(new ResponseStatus(
									FungusCode.ERROR_CODE_90099,
									"Login  ResultCode out of scope."));
						}
					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.fungusRequest();
	}

	private void requestCheckIp(final String publicId, final String authenType) {
		ServiceCheckIp api = new ServiceCheckIp(_activity,
				new ICallbackService<CheckIpResponse>() {
					@Override
					public void callbackServiceSuccessed(CheckIpResponse response) {
						// The forwarded-for address from the response becomes the client IP for
						// the public-id checks.
						requestCheckPublicId(response.getForwaredFor(),
								publicId, authenType);
					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.fungusRequest();
	}

	private void requestCheckPublicId(final String clientIp,
			final String publicId, final String authenType) {

		// The channel is fixed to "app" for the check, reserve and register calls in the
		// registration chain.
		String channel = CHANNEL_APP;

		CheckPublicIdParameters params = new CheckPublicIdParameters(clientIp,
				publicId, channel, authenType);

		ServiceCheckPublicId api = new ServiceCheckPublicId(_activity, params,
				new ICallbackService<CheckPublicIdResponse>() {
					@Override
					public void callbackServiceSuccessed(
							CheckPublicIdResponse response) {
						// Only success matters here; the check response is not read before
						// reserving.
						requestReservePublicId(clientIp, publicId, authenType,
								channel);
					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.fungusRequest();
	}

	private void requestReservePublicId(final String clientIp,
			final String publicId, final String authenType, final String channel) {

		ReservePublicIdParameters params = new ReservePublicIdParameters(
				clientIp, publicId, channel, authenType);
		// Reservation sends an empty anPublicId.
		params.setAnPublicId("");

		ServiceReservePublicId api = new ServiceReservePublicId(_activity,
				params, new ICallbackService<ReservePublicIdResponse>() {
					@Override
					public void callbackServiceSuccessed(
							ReservePublicIdResponse response) {
						// The reserved privateId is registered with an empty credential and an
						// empty anPublicId.
						requestRegisterPublicId(response.getPrivateId(), "",
								"", clientIp, publicId, authenType, channel);
					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.fungusRequest();
	}

	private void requestRegisterPublicId(final String privateId,
			final String credential, final String anPublicId,
			final String clientIp, final String publicId,
			final String authenType, final String channel) {
		// register
		RegisterPublicIdParameters params = new RegisterPublicIdParameters(
				privateId, credential, clientIp, publicId, channel, authenType);
		params.setAnPublicId(anPublicId);

		ServiceRegisterPublicId api = new ServiceRegisterPublicId(_activity,
				params, new ICallbackService<RegisterPublicIdResponse>() {
					@Override
					public void callbackServiceSuccessed(
							RegisterPublicIdResponse response) {
						// store token.
						ApiGwData.getInstance().setPrivateId(privateId);
						ApiGwData.getInstance().setPublicIdFromApiGw(publicId);
						ApiGwData.getInstance().setCredentialFromApiGw(
								credential);

						// loginAgain
						requestLogin(EVENT_REGITER_COMPLETE);

					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.fungusRequest();
	}

	private void requestAppAuthen(final LoginB2CResponse loginResponse) {

		LoginB2CParameters params = new LoginB2CParameters(loginResponse
				.getPrivateId(), "");
		// The auth code from the login response is stored before app authen is requested.
		ApiGwData.getInstance().setAuthCode(loginResponse.getAuthCode());

		ServiceAppAuthen api = new ServiceAppAuthen(_activity, params,
				new ICallbackService<LoginSession>() {

					@Override
					public void callbackServiceSuccessed(LoginSession response) {

						String privateId = loginResponse.getPrivateId();
						String publicIdFromApiGw = loginResponse.getPublicId();
						String credentialFromApiGw = loginResponse
								.getCredential();

						// Only non-empty values overwrite the stored ids, so an empty field in the
						// login response keeps the previous value.
						if (!privateId.isEmpty()) {
							ApiGwData.getInstance().setPrivateId(privateId);
						}

						if (!publicIdFromApiGw.isEmpty()) {
							ApiGwData.getInstance().setPublicIdFromApiGw(
									publicIdFromApiGw);
						}

						if (!credentialFromApiGw.isEmpty()) {
							ApiGwData.getInstance().setCredentialFromApiGw(
									credentialFromApiGw);

						}

						// A new session from app authen is always saved, together with the current
						// rule.
						onfinishSuccess(response, true);

					}

					@Override
					public void callbackServiceError(ResponseStatus status) {
						onfinishFailed(status);
					}
				});
		api.setShowLoading(false);
		api.fungusRequest();
	}

	/*------------------------- End Service Request-----------------------------*/

	/*------------------------- Start set cache-----------------------------*/
	private void setRulePantryHandShake(BasicAuthenRule rule) {
		// Sets the rule and the current network together; every rule lookup depends on this having
		// run.
		Debugger.logE("Set Rule !!");
		this.mRule = rule;

		setCurrentNetwork(rule.getCurrentNetwork());
		Debugger.logE("currentNetwork: " + getCurrentNetwork());
		Debugger.logE("Rule:" + "\n" + this.mRule.toString());

	}

	private RuleLogin getLoginRule(String event) {
		// Returns null when the event has no rule login, which getRuleDetail handles by trying
		// "default".
		return mRule.getRuleLogin(event);
	}

	/*------------------------- End set cache-----------------------------*/

	/*-------------------------Success/Fail call back-----------------------------*/
	private void saveUserData(LoginSession loginSession) {
		// saveData
		ApiGwData.getInstance().setRule(mRule);
		FungusDataManager.storeUserData(_activity, loginSession);
	}

	private void onfinishSuccess(LoginSession loginSession,
			boolean isShouldSaveData) {

		// The network-check "allow" path passes false because that session is already stored.
		if (isShouldSaveData) {
			saveUserData(loginSession);
		}
		dissmissProgress();
		_callback.callbackServiceSuccessed(BasicAuthenUtils
				.getAppAuthenResponseFromLoginSession(loginSession));
		// The heartbeat starts only after the caller has been told of success.
		FungusHeartBeat.heartbeating(_activity);
	}

	private void onfinishFailed(ResponseStatus status) {
		// The dialog is closed before the error reaches the caller.
		dissmissProgress();
		_callback.callbackServiceError(status);
	}

}
