package th.co.zaltefen.fungus.data;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.configuration.APIGWConfig;
import th.co.zaltefen.utils.Hex;

/**
 * Data component of StartUp API.
 */
public class ApiGwData {

	//-------- Instances ---------
	/**
	 * Instance of <code>ApiGwData</code>
	 */
	private static ApiGwData _instance = null;
	//----------------------------

	//-------- Variables ---------
	/**
	 * Key for encrypt/decrypt API.
	 */
	private byte[] secretKey = null;
	/**
	 * Initialization vector for encrypt/decrypt API.
	 */
	private String initialVector = null;
	/**
	 * Header data of the Host application. 
	 */
	private FungusHeader fungusHeader = new FungusHeader();
	/**
	 * Authentication data.
	 */
	private AuthenticationData authenData = null;
	/**
	 * Authentication code data.
	 */
	private String authCode = "";
	/**
	 * Application name.
	 */
	private static String applicationName="";
	/**
	 * Application version.
	 */
	private static String applicationVersion="";
	/**
	 * Redirect URL.
	 */
	private String redirectURL = "";
	/**
	 * Application environment.
	 */
	private String appEnvironment = "";
	/**
	 * Authen type.
	 */
	private String authenType = "";
	/**
	 * Private Id.
	 */
	private String privateId = "";
	/**
	 * Private Id lost.
	 */
	private String lostPrivateId = "";
	/**
	 * Public Id with API-Gateway.
	 */
	private String publicIdFromApiGw = "";
	/**
	 * Credential with API-Gateway.
	 */
	private String credentialFromApiGw = "";
	/**
	 * Basic ptsAuthen rule.
	 */
	private BasicAuthenRule rule;
	//----------------------------
	
	/**
	 * Constructor 
	 */
	public ApiGwData() {
		// Both objects exist from construction on, so isAuthenticationRequired and
		// isSessionExisted can call through them until a setter replaces them.
		fungusHeader = new FungusHeader();
		authenData = new AuthenticationData();
	}

	/**
	 * Get instance of Service Enveronment Data.
	 * 
	 * @return  instance of Service Enveronment Data.
	 */
	public static ApiGwData getInstance() {

		// Created on first use, and again after clearAuthentication has set the instance to null.
		if (_instance == null) {
			_instance = new ApiGwData();
		}
		
		return _instance;
	}

	public void setApiGwKey(byte[] key, String iv) {
		secretKey = key;
		initialVector = iv;
	}
	
	public boolean isApiGwKeyExisted() {
		
		// Only null counts as absent; an empty key array counts as existing.
		return (secretKey == null) ? false : true;
	}
	
	public String getHexApiGwKey() {
		
		return Hex.getHexString(secretKey);
	}

	public String getApiGwIv() {
		
		return initialVector;
	}
	
	public void setFungusHeader(FungusHeader fungusHeader) {
		this.fungusHeader = fungusHeader;
	}

	public FungusHeader getFungusHeader() {
		return fungusHeader;
	}

	public void setAuthenticationData(AuthenticationData authenData) {
		this.authenData = authenData;
	}

	public AuthenticationData getAuthenticationData() {
		return authenData;
	}

	/**
	 * Set application name.
	 * 
	 * @param appName  application name.
	 */
	public void setApplicationName(String  appName) {
		// applicationName and applicationVersion are static. They survive clearSession and
		// clearAuthentication, unlike every instance field.
		applicationName = appName;
	}
	
	/**
	 * Get application name.
	 * 
	 * @return name of application.
	 */
	public String getApplicationName() {
		return applicationName;
	}
	
	/**
	 * Set application version.
	 * 
	 * @param appVersion  application version.
	 */
	public void setApplicationVersion(String appVersion) {
		applicationVersion = appVersion;
	}
	
	/**
	 * Get application version.
	 * 
	 * @return version of application.
	 */
	public String getApplicationVersion() {
		
		return applicationVersion;
	}
	
	
	/**
	 * Set redirect URL value.
	 * 
	 * @param url redirect URL value.
	 */
	public void setRedirectURL(String url) {
		redirectURL = url;
	}
	
	/**
	 * Get redirect URL value.
	 * 
	 * @return The redirect URL value.
	 */
	public String getRedirectURL() {
		return redirectURL;
	}
	
	/**
	 * Set authentication code data.
	 * 
	 * @param authCode  authentication code data.
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	
	/**
	 * Get authentication code data.
	 * 
	 * @return authentication code data.
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * Set application enveronment.
	 * 
	 * @param applicationEnvironment  application environment.
	 */
	public void setAppEnveronment(String applicationEnvironment) {
		this.appEnvironment = applicationEnvironment;
	}

	/**
	 * Get application enveronment.
	 * 
	 * @return application environment.
	 */
	public String getAppEnveronment() {
		return appEnvironment;
	}

	/**
	 * Set private Id value.
	 * 
	 * @param privateId  private Id value.
	 * */
	public void setPrivateId(String privateId) {
		this.privateId = privateId;
	}

	/**
	 * Get private Id value.
	 * 
	 * @return private Id value.
	 * */
	public String getPrivateId() {
		return this.privateId;
	}
	
	/**
	 * Set private Id lost value.
	 * 
	 * @param lostpprivateId  lostPrivateId value.
	 */
	public void setLostPrivateId(String lostpprivateId) {
		this.lostPrivateId = lostpprivateId;
		Debugger.logE("Set lostPrivateId: "+ lostPrivateId);
	}
	
	/**
	 * Get Private Id lost value.
	 * 
	 * @return lost private Id value.
	 */
	public String getLostPrivateId() {
		return lostPrivateId;
	}


	/**
	 * Set public Id which generated from API-Gateway.
	 * 
	 * @param publicId  public Id value.
	 */
	public void setPublicIdFromApiGw(String publicId) {
		this.publicIdFromApiGw = publicId;
		Debugger.logE("Set publicIdFromApiGw: "+ publicIdFromApiGw);
	}
	
	/**
	 * Get public Id from API-Gateway.
	 * 
	 * @return The public Id value.
	 */
	public String getPublicIdFromApiGw() {
		return publicIdFromApiGw;
	}

	/**
	 * Set credential which generated from API-Gateway.
	 * 
	 * @param credential  credential value.
	 */
	public void setCredentialFromApiGw(String credential) {
		this.credentialFromApiGw = credential;
		// Only whether a credential is set is logged, never its value.
		Debugger.logE("Set credentialFromApiGw: "+ ((credentialFromApiGw == null || credentialFromApiGw.isEmpty()) ? "" : "<hidden>"));
	}
	
	/**
	 * Get credential from API-Gateway.
	 * 
	 * @return The credential value.
	 */
	public String getCredentialFromApiGw() {
		return credentialFromApiGw;
	}
	
	/**
	 * Set authenType.
	 * 
	 * @param authenType  authenType
	 */
	public void setAuthenType(String authenType) {
		this.authenType = authenType;
	}
	
	/**
	 * Get authenType.
	 * 
	 * @return The authenType
	 */
	public String getAuthenType() {
		return authenType;
	}
	
	/**
	 * Check whether environment is production.
	 * 
	 * @return whether environment is production.
	 */
	public boolean isProduction() {
		
		// An empty environment, which is the default before setAppEnveronment is called, counts as
		// production. A null environment throws NullPointerException here.
		return (getAppEnveronment().equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName()) || 
				(getAppEnveronment().equals(""))) ? true : false;
	}
	
	/**
	 * Clear all session parameters. 
	 */
	public void clearSession() {
		// The singleton ends up null, because clearAuthentication runs right after and overwrites
		// the new instance. The next getInstance builds a fresh object. References already held by
		// callers still see the old fields.
		_instance = new ApiGwData();
		clearAuthentication();		
	}
	
	/**
	 * Check authentication.
	 * 
	 * @return authentication status. 
	 */
	public boolean isAuthenticationRequired() {
		// A default AuthenticationData has an empty access token, so a fresh instance always
		// reports that authentication is required.
		boolean status = getAuthenticationData().getAccessToken().equals("");
		return status;
	}
	
	/**
	 * Clear authentication parameters. 
	 */
	public void clearAuthentication() {
		
		_instance = null;
	}

	/**
	 * Check session. 
	 * 
	 * @return session status. 
	 */
	public static boolean isSessionExisted() {
		// Goes through getInstance, so it recreates the singleton if it was cleared. A cleared
		// session then has an empty session id in a new header.
		boolean status = !(ApiGwData.getInstance().getFungusHeader().getSessionId().equals(""));
		return status;
	}
	
	public static void logParameters() {
		// The secret key, authentication JSON and authCode are masked. The other values are logged
		// as they are.
		Debugger.log(ApiGwData.class.getName(), "Secret Key: "+ (getInstance().isApiGwKeyExisted() ? "<hidden>" : "null"));
		Debugger.log(ApiGwData.class.getName(), "Initial Vector: "+ getInstance().getApiGwIv());
		Debugger.log(ApiGwData.class.getName(), "Header Cookie: "+ getInstance().getFungusHeader().getCookie());
		Debugger.log(ApiGwData.class.getName(), "Header xMsisdn: "+ getInstance().getFungusHeader().getMsisdn());
		Debugger.log(ApiGwData.class.getName(), "Header xSessionId: "+ getInstance().getFungusHeader().getSessionId());
		Debugger.log(ApiGwData.class.getName(), "Header xUserId: "+ getInstance().getFungusHeader().getUserId());
		Debugger.log(ApiGwData.class.getName(), "Header xApp: "+ getInstance().getFungusHeader().getApp());
		
		// A failure reading the authentication JSON is caught so that the remaining parameters are
		// still logged.
		try {
			Debugger.log(ApiGwData.class.getName(), "Authentication Json: "+ (getInstance().getAuthenticationData().getJsonString().isEmpty() ? "" : "<hidden>"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Debugger.log(ApiGwData.class.getName(), "App Name: "+ getInstance().getApplicationName());
		Debugger.log(ApiGwData.class.getName(), "App Version: "+ getInstance().getApplicationVersion());
		Debugger.log(ApiGwData.class.getName(), "authCode: "+ ((getInstance().getAuthCode() == null || getInstance().getAuthCode().isEmpty()) ? "" : "<hidden>"));
		Debugger.log(ApiGwData.class.getName(), "App Environment: "+ getInstance().getAppEnveronment());
		Debugger.log(ApiGwData.class.getName(), "Redirect URL: "+ getInstance().getRedirectURL());
		Debugger.log(ApiGwData.class.getName(), "Private ID: "+ getInstance().getPrivateId());
		Debugger.log(ApiGwData.class.getName(), "Authen Type: "+ getInstance().getAuthenType());
	
	}
	
	/**
	 * The rule is not created by the constructor, so getRule returns null until this is called.
	 */
	public void setRule(BasicAuthenRule rule) {
		this.rule = rule;
	}
	
	public BasicAuthenRule getRule() {
		return rule;
	}
}
