/*
 * Holds process-wide client configuration in static fields with paired setters and getters, and
 * most string getters turn a stored null into "". Only the user token and the permission table
 * belong to an instance, which is reached through a singleton that getInstance creates on first
 * use. initialize() first re-runs FungusServiceManagement.init, then zeroes the login levels kept
 * by FungusPermissionManagement, and only then replaces the singleton, so the old permission table
 * and token are dropped. FungusPermissionManagement reads the permission table through
 * getInstance().getPermissionList() to look up a permission by name.
 */
package th.co.zaltefen.fungus.data;

import java.util.Hashtable;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.management.FungusServiceManagement;

public final class FungusParameter{
	/**
	 * Shared singleton: initialize() always replaces it with a fresh object, and getInstance()
	 * creates it only if it is still null.
	 */
	private static FungusParameter _instance = null;
	private static String partnerAppName = "";
	private static String appLang = "";
	private static String partnerId = "";
	private static String email = "";
	private static String clientId = "";
	private static String primeValue = "";
	private static String primitiveValue = "";
	private static String liveKey = "";
	private String userToken = "";
	private static String registUrl = "";
	private static String backendURL = "";
	private static String loginUrlTest = "";
	/**
	 * Defaults to 3100 until setPortTest is called.
	 */
	private static int portTest = 3100;
	private static boolean dialogFlag = true;
	private static boolean defaultTemplate = true;
	/**
	 * Keyed by permission name; FungusPermissionManagement looks entries up by that name, and a
	 * missing key gives a null permission.
	 */
	private Hashtable<String, FungusPermission> permissionList = new Hashtable<String, FungusPermission>();
	
	public static void setRegistUrl(String _registUrl){
		registUrl = _registUrl;
	}
	
	public static String getRegistUrl(){
		// A null stored by the setter comes back as "", so callers can concatenate or compare
		// without a null check; the other string getters in this class follow the same pattern
		// unless noted.
		return registUrl != null ? registUrl : "";
	}
	
	public static void setBackendUrl(String _backendUrl){
		backendURL = _backendUrl;
	}
	
	public static String getBackendUrl(){
		return backendURL != null ? backendURL : "";
	}
	
	public static void setPartnerAppName(String appName){
		partnerAppName = appName;
	}
	
	public static String getPartnerAppName(){
		return partnerAppName!= null ? partnerAppName : "";
	}
	
	public static void setAppLanguage(String language){
		appLang = language;
	}
	
	public static String getAppLanguage(){
		return appLang != null ? appLang : "";
	}
	
	public static void setEmail(String strEmail){
		email = strEmail;
	}
	
	public static String getEmail(){
		return email != null ? email : "";
	}
	
	public static void setPartnerId(String partnerID){
		partnerId = partnerID;
	}
	
	public static String getPartnerId(){
		return partnerId != null ? partnerId : "";
	}
	
	public static void setClientId(String clientID){
		clientId = clientID;
	}
	
	public static String getClientId(){
		return clientId != null ? clientId : "";
	}

	public static void setLiveKey(String key){
		liveKey = key;
	}
	
	/**
	 * Unlike most getters here, this returns the stored value as is, so it is null if
	 * setLiveKey(null) was called.
	 */
	public static String getLiveKey(){
		return liveKey;
	}
	
	/**
	 * Both values are always replaced together in one call; getprimeValue and getPrimitiveValue
	 * read them back.
	 */
	public static void setAuthenKey(String value, String root){
		primeValue = value;
		primitiveValue = root;
	}

	public static String getprimeValue(){
		return primeValue != null ? primeValue : "";
	}
	
	public static String getPrimitiveValue(){
		return primitiveValue != null ? primitiveValue : "";
	}
	
	public static void setPortTest(int port){
		portTest = port;
	}
	
	public static int getPortTest(){
		return portTest;
	}
	
	public static void setLoginUrlTest(String loginUrl){
		loginUrlTest = loginUrl;
	}
	
	/**
	 * Returns the raw value without null-to-empty conversion.
	 */
	public static String getLoginUrlTest(){
		return loginUrlTest;
	}
	
	public static void setDialogFlag(boolean flag){
		dialogFlag = flag;
	}
	
	public static boolean getDialogFlag(){
		return dialogFlag;
	}
	
	/**
	 * Logs only the static settings; the instance's user token and permission table are not
	 * included.
	 */
	public static void logParameters(){
		Debugger.log(FungusParameter.class.getName(), "partnerId: "+partnerId);
		Debugger.log(FungusParameter.class.getName(), "clientId: "+clientId);
		Debugger.log(FungusParameter.class.getName(), "prime: "+primeValue);
		Debugger.log(FungusParameter.class.getName(), "primitiveRoot: "+primitiveValue);
		Debugger.log(FungusParameter.class.getName(), "email: "+email);
		Debugger.log(FungusParameter.class.getName(), "registUrl: "+registUrl);
		Debugger.log(FungusParameter.class.getName(), "backendUrl: "+backendURL);
		Debugger.log(FungusParameter.class.getName(), "appName: "+partnerAppName);
		Debugger.log(FungusParameter.class.getName(), "language: "+appLang);
		Debugger.log(FungusParameter.class.getName(), "defaultTemplate: "+defaultTemplate);
		Debugger.log(FungusParameter.class.getName(), "dialogFlag: "+dialogFlag);
		Debugger.log(FungusParameter.class.getName(), "portTest: "+portTest);
		Debugger.log(FungusParameter.class.getName(), "loginUrlTest: "+loginUrlTest);
	}

	
	/**
	 * The order matters: levels are cleared before the new instance exists, so no permission from
	 * the previous table can still count as already granted.
	 */
	public static void initialize() {
		FungusServiceManagement.init();
		FungusPermissionManagement.clearPermission();
		_instance = new FungusParameter();
	}
	
	/**
	 * Lazily creates the singleton if initialize() has not run yet; no service init or level reset
	 * happens on this path.
	 */
	public static FungusParameter getInstance(){
		if(_instance == null){
			_instance = new FungusParameter();
		}
		return _instance;
	}
	
	/**
	 * Read-only here; the flag starts as true and this class has no setter for it.
	 */
	public static boolean getDefaultTemplate(){
		return defaultTemplate;
	}
	
	// check if the user token is empty
	public boolean isRequestLogin(){
		// True while the token still holds its initial empty string.
		return userToken.equals("");
	}
	
	/**
	 * Stores the given table itself, so later changes the caller makes to that table are seen
	 * through getPermissionList.
	 */
	public void setPermissionList(Hashtable<String, FungusPermission> permissions){
		permissionList = permissions;
	}
	
	public Hashtable<String, FungusPermission> getPermissionList(){
		return permissionList;
	}
}
