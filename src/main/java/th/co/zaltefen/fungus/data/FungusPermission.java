/*
 * Turns one XML permission element into a record by reading its PermissionName text and slicing
 * its PermissionStatus text into four one-character codes. The first character becomes the secure
 * level and the second the API level, and both are later parsed as integers by
 * FungusPermissionManagement; the third and fourth are kept as reserve3 and reserve4. Each record
 * is logged on creation and is used as a value in the permission table held by FungusParameter.
 */
package th.co.zaltefen.fungus.data;

import org.w3c.dom.Element;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.utils.XMLParser;

public final class FungusPermission {
	private String apiName = "";
	private String apiLevel = "";
	private String secureLevel = "";
	private String reserve3 = "";
	private String reserve4 = "";
	
	public static final String PERMISSION_GET_MISIDN = "Get MSISDN";
	public static final String PERMISSION_PRIVATE_GET_MISIDN = "Excepted Permission";
	public static final String PERMISSION_PRIVILEGE = "AIS Privilege";
	public static final String PERMISSION_CUSTPROFILE = "AIS Exclusive";
	public static final String PERMISSION_CHARGING = "Charging";
	public static final String PERMISSION_CLICK_ADS = "Click Ads";
	public static final String PERMISSION_VEIW_ADS = "Mobile Ad";
	public static final String PERMISSION_PUSH_NOTIFICATION= "PushNotification";
	public static final String PERMISSION_GET_OTP = "Get OTP";
	public static final String PERMISSION_EXCEPTED = "Excepted Permission";
	
	private static final String TAG = "ApplicationPermission Param";
	
	private static final String LABEL_API_NAME = "API Name: ";
	private static final String LABEL_API_STATUS = "API Status: ";
	private static final String LABEL_API_LEVEL = "API Level: ";
	private static final String LABEL_SECURE_LEVEL = "Secure Level: ";
	private static final String LABEL_RESERVE3 = "Reserve3: ";
	private static final String LABEL_RESERVE4 = "Reserve4: ";
	
	/**
	 * Example: status "9300" gives secureLevel "9", apiLevel "3", reserve3 "0" and reserve4 "0". A
	 * status that is too short falls back to the whole string for every slice it cannot cut, so
	 * "5" gives "5" in all four fields, and a null status leaves all four null.
	 */
	public FungusPermission(Element _element){
		String tempApiName = XMLParser.getValue(_element, "PermissionName");
		String apiStatus = XMLParser.getValue(_element, "PermissionStatus");
		secureLevel = getSubString(apiStatus, 0, 1);
		apiLevel = getSubString(apiStatus, 1, 2);
		reserve3 = getSubString(apiStatus, 2, 3);
		reserve4 = getSubString(apiStatus, 3, 4);
		
		apiName = tempApiName;
		
		Debugger.logI(TAG, "###########################");
		Debugger.logI(TAG, LABEL_API_NAME+apiName);
		Debugger.logI(TAG, LABEL_API_STATUS+apiStatus);
		Debugger.logI(TAG, LABEL_API_LEVEL+apiLevel);
		Debugger.logI(TAG, LABEL_SECURE_LEVEL+secureLevel);
		Debugger.logI(TAG, LABEL_RESERVE3+reserve3);
		Debugger.logI(TAG, LABEL_RESERVE4+reserve4);
	}
	
	public String getApiName(){
		return apiName;
	}
	
	public String getApiLevel(){
		return apiLevel;
	}
	
	public String getSecureLevel(){
		return secureLevel;
	}
	
	public String getReserve3(){
		return reserve3;
	}
	
	public String getReserve4(){
		return reserve4;
	}
	
	/**
	 * Any failure of substring, such as an end index past the string or a null input, is swallowed
	 * and the input is returned unchanged.
	 */
	private String getSubString(String str, int start, int end){
		String result = str;
		try {
			result = str.substring(start, end);
		} catch (Exception ex){
		}
		return result;
	}
}
